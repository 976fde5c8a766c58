package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Cast SDK's server side of a binder interface (the Cast SDK is not served): the
 * stubs attach their interface, and handleCommonTransaction deals with what every stub shares.
 */
public class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Answers the binder's own transactions; for a call of the interface, checks its token and
     * returns false, so that the stub reads the arguments.
     */
    protected boolean handleCommonTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return false;
    }
}
