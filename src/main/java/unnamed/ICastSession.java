/*
 * Binder contract for session callbacks, together with its server-side dispatcher. asInterface
 * resolves a binder to the in-process implementation or to a CastSessionProxy. onTransact decodes
 * codes 1 to 6 into one callback each, reading arguments in the order CastSessionProxy writes
 * them.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

public interface ICastSession extends IInterface {
    void onApplicationConnected(ApplicationMetadata applicationMetadata, String applicationStatus, String sessionId, boolean wasLaunched);

    void onConnectionFailed(ConnectionResult connectionResult);

    void onSessionEnding(int sessionStatus);

    void onSessionStartFailed(int error);

    void onSessionStarted(Bundle bundle);

    void onSessionStatusChanged(boolean flag, int code);

    abstract class ICastSessionStub extends BinderStub implements ICastSession {
        public ICastSessionStub() {
            attachInterface(this, "com.google.android.gms.cast.framework.ICastSession");
        }

        public static ICastSession asInterface(IBinder binder) {
            ICastSession result;
            if (binder == null) {
                result = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ICastSession");
                result = localInterface instanceof ICastSession ? (ICastSession) localInterface : new CastSessionProxy(binder);
            }
            return result;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (handleCommonTransaction(code, data, reply, flags)) {
                return true;
            }
            // Each case only calls its callback; the shared success reply after the switch covers
            // all six.
            switch (code) {
                case 1:
                    onSessionStarted(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                    break;
                case 2:
                    onSessionStartFailed(data.readInt());
                    break;
                case 3:
                    onConnectionFailed(ParcelHelper.readParcelable(data, ConnectionResult.CREATOR));
                    break;
                case 4:
                    // Reads metadata, two strings and a boolean in that order; the first string is
                    // applicationStatus and the second is sessionId.
                    onApplicationConnected(ParcelHelper.readParcelable(data, ApplicationMetadata.CREATOR), data.readString(), data.readString(), ParcelHelper.readBoolean(data));
                    break;
                case 5:
                    onSessionEnding(data.readInt());
                    break;
                case 6:
                    // The boolean is read before the int, matching the parameter order of
                    // onSessionStatusChanged.
                    onSessionStatusChanged(ParcelHelper.readBoolean(data), data.readInt());
                    break;
                default:
                    // An unknown code returns here, before any no-exception header is written.
                    return false;
            }
            // Reached only from a matched case, so every handled callback replies with an empty
            // success result.
            reply.writeNoException();
            return true;
        }
    }
}
