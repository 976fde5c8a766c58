/*
 * Client side of ICastSession: each callback writes the interface token and then its arguments,
 * and sends them with transact under the code that ICastSessionStub.onTransact dispatches on, from
 * 1 for onSessionStarted to 6 for onSessionStatusChanged. None of these calls reads a reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

public final class CastSessionProxy extends BinderProxy implements ICastSession {
    CastSessionProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String applicationStatus, String sessionId, boolean wasLaunched) {
        Parcel data = obtainAndWriteInterfaceToken();
        // Write order here is the stub's read order in case 4: metadata, status, session id, then
        // the flag. Reordering either side garbles the values.
        ParcelHelper.writeParcelable(data, applicationMetadata);
        data.writeString(applicationStatus);
        data.writeString(sessionId);
        ParcelHelper.writeBoolean(data, wasLaunched);
        transact(4, data);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Parcel data = obtainAndWriteInterfaceToken();
        // Code 3 is decoded with ConnectionResult.CREATOR on the stub side.
        ParcelHelper.writeParcelable(data, connectionResult);
        transact(3, data);
    }

    @Override
    public final void onSessionEnding(int sessionStatus) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(sessionStatus);
        transact(5, data);
    }

    @Override
    public final void onSessionStartFailed(int error) {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(error);
        transact(2, data);
    }

    @Override
    public final void onSessionStarted(Bundle bundle) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(data, bundle);
        transact(1, data);
    }

    @Override
    public final void onSessionStatusChanged(boolean flag, int code) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The flag comes before the int, matching case 6 of the stub.
        ParcelHelper.writeBoolean(data, flag);
        data.writeInt(code);
        transact(6, data);
    }
}
