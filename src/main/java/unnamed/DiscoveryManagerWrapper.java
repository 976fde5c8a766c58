/*
 * Holds an IDiscoveryManager and exposes its wrapped self; a RemoteException from the call becomes
 * a logged error and a null result.
 */
package unnamed;

import android.os.RemoteException;

public final class DiscoveryManagerWrapper {
    private static final CastLogger logger = new CastLogger("DiscoveryManager");
    private final IDiscoveryManager discoveryManager;

    DiscoveryManagerWrapper(IDiscoveryManager discoveryManager) {
        this.discoveryManager = discoveryManager;
    }

    public final IObjectWrapper getWrapped() {
        IObjectWrapper wrapper = null;
        try {
            wrapper = this.discoveryManager.getWrappedThis();
        } catch (RemoteException e) {
            // Logs the method and interface names, then falls through to return null.
            logger.logError(e, "Unable to call %s on %s.", "getWrappedThis", IDiscoveryManager.class.getSimpleName());
        }
        return wrapper;
    }
}
