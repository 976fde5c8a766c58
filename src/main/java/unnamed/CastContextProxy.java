/*
 * Client side of ICastContext: each method marshals its arguments into a parcel that begins with
 * the interface token and sends it under the transaction code that ICastContextStub.onTransact
 * dispatches on, for example 3 for addVisibilityListener and 10 for getWrappedContext. Methods
 * without a result send through transact. Methods with a result use transactAndReadException, read
 * the value from the reply, then recycle it. Binder results are turned back into interfaces: an
 * in-process object is used directly, and otherwise a proxy wraps it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class CastContextProxy extends BinderProxy implements ICastContext {
    CastContextProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ICastContext");
    }

    @Override
    public final void addVisibilityListener(IAppVisibilityListener listener) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, listener);
        // Code 3 must match the stub's case 3, which reads this binder and passes null on if none
        // was written.
        transact(3, data);
    }

    @Override
    public final void clearWrappedContext(IObjectWrapper wrappedContext) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, wrappedContext);
        transact(9, data);
    }

    @Override
    public final IDiscoveryManager getDiscoveryManager() {
        // Stays null when the reply carries no binder.
        IDiscoveryManager discoveryManager = null;
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        IBinder binder = reply.readStrongBinder();
        if (binder != null) {
            // queryLocalInterface hands back the implementation itself when the manager lives in
            // this process, so the proxy is built only for a remote binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.IDiscoveryManager");
            if (localInterface instanceof IDiscoveryManager) {
                discoveryManager = (IDiscoveryManager) localInterface;
            } else {
                discoveryManager = new DiscoveryManagerProxy(binder);
            }
        }
        // Recycle only after reading; the reply must not be used once it is returned to the pool.
        reply.recycle();
        return discoveryManager;
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        // Reads the Bundle that the stub's case 1 writes with writeReplyParcelable.
        Bundle bundle = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final ISessionManager getSessionManager() {
        ISessionManager sessionManager = null;
        // Same null, local or proxy resolution as getDiscoveryManager, keyed on the session
        // manager descriptor.
        Parcel reply = transactAndReadException(5, obtainAndWriteInterfaceToken());
        IBinder binder = reply.readStrongBinder();
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISessionManager");
            if (localInterface instanceof ISessionManager) {
                sessionManager = (ISessionManager) localInterface;
            } else {
                sessionManager = new SessionManagerProxy(binder);
            }
        }
        reply.recycle();
        return sessionManager;
    }

    @Override
    public final IObjectWrapper getWrappedContext() {
        Parcel reply = transactAndReadException(10, obtainAndWriteInterfaceToken());
        IObjectWrapper wrappedContext = IObjectWrapper.IObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedContext;
    }

    @Override
    public final boolean isAppVisible() {
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        // Reads the flag the stub writes with ParcelHelper.writeBoolean under code 2.
        boolean visible = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return visible;
    }

    @Override
    public final void removeVisibilityListener(IAppVisibilityListener listener) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, listener);
        // Code 4 is decoded by the stub exactly like code 3 but routed to
        // removeVisibilityListener.
        transact(4, data);
    }

    @Override
    public final void setWrappedContext(IObjectWrapper wrappedContext) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, wrappedContext);
        transact(8, data);
    }

    @Override
    public final void tearDown() {
        // Carries only the interface token, because the stub's case 7 reads no arguments.
        transact(7, obtainAndWriteInterfaceToken());
    }
}
