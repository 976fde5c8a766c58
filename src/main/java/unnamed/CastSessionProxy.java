package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

public final class CastSessionProxy extends BinderProxy implements ICastSession {
    CastSessionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String firstText, String secondText, boolean flag) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, applicationMetadata);
        obtainAndWriteInterfaceToken.writeString(firstText);
        obtainAndWriteInterfaceToken.writeString(secondText);
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, flag);
        transact(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, connectionResult);
        transact(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onSessionEnding(int sessionStatus) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(sessionStatus);
        transact(5, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onSessionStartFailed(int error) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        obtainAndWriteInterfaceToken.writeInt(error);
        transact(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onSessionStarted(Bundle bundle) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, bundle);
        transact(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onSessionStatusChanged(boolean flag, int code) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeBoolean(obtainAndWriteInterfaceToken, flag);
        obtainAndWriteInterfaceToken.writeInt(code);
        transact(6, obtainAndWriteInterfaceToken);
    }
}
