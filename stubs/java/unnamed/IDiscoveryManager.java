package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the Cast SDK's discovery manager interface. */
public interface IDiscoveryManager extends IInterface {
    IObjectWrapper getWrappedThis() throws RemoteException;
}
