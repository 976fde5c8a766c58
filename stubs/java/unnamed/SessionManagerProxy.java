package unnamed;

import android.os.IBinder;

/** Stand-in for the Cast SDK's client of a remote session manager. */
public final class SessionManagerProxy extends BinderProxy implements ISessionManager {
    SessionManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISessionManager");
    }
}
