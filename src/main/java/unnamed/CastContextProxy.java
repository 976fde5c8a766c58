package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class CastContextProxy extends BinderProxy implements ICastContext {
    CastContextProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ICastContext");
    }

    @Override
    public final void addVisibilityListener(IAppVisibilityListener iAppVisibilityListener) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iAppVisibilityListener);
        transact(3, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void clearWrappedContext(IObjectWrapper iObjectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
        transact(9, obtainAndWriteInterfaceToken);
    }

    @Override
    public final IDiscoveryManager getDiscoveryManager() {
        IDiscoveryManager iDiscoveryManager = null;
        Parcel transactAndReadException = transactAndReadException(6, obtainAndWriteInterfaceToken());
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.cast.framework.IDiscoveryManager");
            if (queryLocalInterface instanceof IDiscoveryManager) {
                iDiscoveryManager = (IDiscoveryManager) queryLocalInterface;
            } else {
                iDiscoveryManager = new DiscoveryManagerProxy(readStrongBinder);
            }
        }
        transactAndReadException.recycle();
        return iDiscoveryManager;
    }

    @Override
    public final Bundle getExtras() {
        Parcel transactAndReadException = transactAndReadException(1, obtainAndWriteInterfaceToken());
        Bundle bundle = ParcelHelper.readParcelable(transactAndReadException, Bundle.CREATOR);
        transactAndReadException.recycle();
        return bundle;
    }

    @Override
    public final ISessionManager getSessionManager() {
        ISessionManager iSessionManager = null;
        Parcel transactAndReadException = transactAndReadException(5, obtainAndWriteInterfaceToken());
        IBinder readStrongBinder = transactAndReadException.readStrongBinder();
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.cast.framework.ISessionManager");
            if (queryLocalInterface instanceof ISessionManager) {
                iSessionManager = (ISessionManager) queryLocalInterface;
            } else {
                iSessionManager = new SessionManagerProxy(readStrongBinder);
            }
        }
        transactAndReadException.recycle();
        return iSessionManager;
    }

    @Override
    public final IObjectWrapper getWrappedContext() {
        Parcel transactAndReadException = transactAndReadException(10, obtainAndWriteInterfaceToken());
        IObjectWrapper asInterface = IObjectWrapper.IObjectWrapperStub.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    @Override
    public final boolean isAppVisible() {
        Parcel transactAndReadException = transactAndReadException(2, obtainAndWriteInterfaceToken());
        boolean readBoolean = ParcelHelper.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return readBoolean;
    }

    @Override
    public final void removeVisibilityListener(IAppVisibilityListener iAppVisibilityListener) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iAppVisibilityListener);
        transact(4, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void setWrappedContext(IObjectWrapper iObjectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(obtainAndWriteInterfaceToken, iObjectWrapper);
        transact(8, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void tearDown() {
        transact(7, obtainAndWriteInterfaceToken());
    }
}
