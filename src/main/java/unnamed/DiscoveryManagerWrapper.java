package unnamed;

import android.os.RemoteException;

public final class DiscoveryManagerWrapper {
    private static final CastLogger logger = new CastLogger("DiscoveryManager");
    private final IDiscoveryManager discoveryManager;

    DiscoveryManagerWrapper(IDiscoveryManager discoveryManager) {
        this.discoveryManager = discoveryManager;
    }

    public final IObjectWrapper getWrapped() {
        IObjectWrapper iObjectWrapper = null;
        try {
            // keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            iObjectWrapper = this.discoveryManager.getWrappedThis();
        } catch (RemoteException e) {
            logger.logError(e, "Unable to call %s on %s.", "getWrappedThis", IDiscoveryManager.class.getSimpleName());
        }
        return iObjectWrapper;
    }
}
