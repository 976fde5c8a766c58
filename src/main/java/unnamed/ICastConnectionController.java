/*
 * Connection calls the stub serves: codes 1 to 4 reach join, launch, stop, then
 * setConnectionState, which is not the declared order.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.cast.LaunchOptions;

public interface ICastConnectionController extends IInterface {
    void joinApplication(String applicationId, String sessionId);

    void launchApplication(String applicationId, LaunchOptions launchOptions);

    void setConnectionState(int state);

    void stopApplication(String sessionId);
}
