/*
 * Server side of ISessionProxy: onTransact lets handleCommonTransaction try each call first, then
 * routes codes 1 to 5 to the implementation. It reads Bundle or boolean arguments and writes a
 * wrapper or a long after the no-exception header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ISessionProxyStub extends BinderStub implements ISessionProxy {
    public ISessionProxyStub() {
        attachInterface(this, "com.google.android.gms.cast.framework.ISessionProxy");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (handleCommonTransaction(code, data, reply, flags)) {
            return true;
        }
        boolean result;
        switch (code) {
            // Code 1 is getWrappedSession, not the first declared method, so callers must use this
            // numbering.
            case 1:
                IObjectWrapper wrappedSession = getWrappedSession();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, wrappedSession);
                result = true;
                break;
            case 2:
                // startSession and resumeSession read their Bundle the same way and differ only by
                // code, 2 or 3.
                startSession(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                result = true;
                break;
            case 3:
                resumeSession(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                result = true;
                break;
            case 4:
                setActive(ParcelHelper.readBoolean(data));
                reply.writeNoException();
                result = true;
                break;
            case 5:
                long sessionTimestamp = getSessionTimestamp();
                reply.writeNoException();
                // The timestamp goes out as a long, so the caller must read it with readLong.
                reply.writeLong(sessionTimestamp);
                result = true;
                break;
            case 6:
                reply.writeNoException();
                // Code 6 answers with a fixed constant and calls nothing.
                reply.writeInt(11020208);
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
