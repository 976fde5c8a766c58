/*
 * Server side of ICastConnectionController: onTransact first offers each call to
 * handleCommonTransaction. It then decodes the arguments for codes 1 to 4, invokes the matching
 * method and writes an empty success reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;

public abstract class ICastConnectionControllerStub extends BinderStub implements ICastConnectionController {
    public ICastConnectionControllerStub() {
        attachInterface(this, "com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (handleCommonTransaction(code, data, reply, flags)) {
            return true;
        }
        boolean result;
        switch (code) {
            case 1:
                // Java evaluates arguments left to right, so the first string read becomes
                // applicationId and the second becomes sessionId.
                joinApplication(data.readString(), data.readString());
                reply.writeNoException();
                result = true;
                break;
            case 2:
                launchApplication(data.readString(), ParcelHelper.readParcelable(data, LaunchOptions.CREATOR));
                reply.writeNoException();
                result = true;
                break;
            case 3:
                stopApplication(data.readString());
                reply.writeNoException();
                result = true;
                break;
            case 4:
                setConnectionState(data.readInt());
                reply.writeNoException();
                result = true;
                break;
            case 5:
                reply.writeNoException();
                // Code 5 takes no arguments and answers with a fixed constant after the
                // no-exception header.
                reply.writeInt(11020208);
                result = true;
                break;
            default:
                // Unknown codes return false without writing anything into the reply.
                result = false;
                break;
        }
        return result;
    }
}
