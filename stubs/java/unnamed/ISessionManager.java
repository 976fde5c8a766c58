package unnamed;

import android.os.IInterface;

/** Stand-in for the Cast SDK's session manager interface; nothing here calls into it. */
public interface ISessionManager extends IInterface {
}
