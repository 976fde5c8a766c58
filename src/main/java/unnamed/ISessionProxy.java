/*
 * Five session calls; the stub numbers them 1 to 5 in an order unlike this declaration.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ISessionProxy extends IInterface {
    void startSession(Bundle bundle);

    long getSessionTimestamp();

    void setActive(boolean active);

    void resumeSession(Bundle bundle);

    IObjectWrapper getWrappedSession();
}
