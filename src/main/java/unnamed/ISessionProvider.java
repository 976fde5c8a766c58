/*
 * Three calls whose stub codes 1 to 3 follow this declared order.
 */
package unnamed;

import android.os.IInterface;

public interface ISessionProvider extends IInterface {
    IObjectWrapper createSession(String sessionId);

    boolean isEnabled();

    String getCategory();
}
