/*
 * Server side of ISessionProvider: after handleCommonTransaction declines a call, onTransact maps
 * codes 1 to 3 onto the three methods in declared order. Each result is written after the
 * no-exception header.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class ISessionProviderStub extends BinderStub implements ISessionProvider {
    public ISessionProviderStub() {
        attachInterface(this, "com.google.android.gms.cast.framework.ISessionProvider");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (handleCommonTransaction(code, data, reply, flags)) {
            return true;
        }
        boolean result;
        switch (code) {
            case 1:
                // The session id is the only argument; the returned wrapper goes back as a strong
                // binder.
                IObjectWrapper session = createSession(data.readString());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, session);
                result = true;
                break;
            case 2:
                boolean enabled = isEnabled();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, enabled);
                result = true;
                break;
            case 3:
                String category = getCategory();
                reply.writeNoException();
                reply.writeString(category);
                result = true;
                break;
            case 4:
                // Code 4 needs no implementation method and replies with a fixed constant.
                reply.writeNoException();
                reply.writeInt(11020208);
                result = true;
                break;
            default:
                // Unmatched codes report false and leave the reply empty.
                result = false;
                break;
        }
        return result;
    }
}
