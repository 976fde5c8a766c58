package unnamed;

import android.os.IInterface;

/** Stand-in for the Cast SDK's discovery manager interface. */
public interface IDiscoveryManager extends IInterface {
    IObjectWrapper getWrappedThis();
}
