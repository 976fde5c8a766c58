package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Stand-in for the Cast SDK's client of a remote discovery manager. */
public final class DiscoveryManagerProxy extends BinderProxy implements IDiscoveryManager {
    DiscoveryManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.IDiscoveryManager");
    }

    @Override
    public IObjectWrapper getWrappedThis() {
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        IObjectWrapper wrapper = IObjectWrapper.IObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
