/*
 * A queued session request that sends one JSON object on the controller's channel, and completes
 * with a failure status instead if sending throws.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

final class JsonRequestSimpleTask extends RemoteSessionController.SessionRequest {
    private RemoteSessionController controller;
    private JSONObject requestJson;

    JsonRequestSimpleTask(RemoteSessionController controller, ResultCallback resultCallback, JSONObject requestJson) {
        super(resultCallback);
        this.controller = controller;
        this.requestJson = requestJson;
    }

    @Override
    protected final void execute(RequestContext requestContext) {
        // The controller lock serialises this send with other work on that lock. Because of the
        // early return, setResult runs only after an IOException or a ChannelException.
        synchronized (this.controller.lock) {
            try {
                this.controller.castChannel.sendMessage(this.channel, this.requestJson);
                return;
            } catch (IOException e) {
            } catch (ChannelException e) {
            }
            setResult((RemoteSessionController.SessionResult) createFailedResult(new Status(2100)));
        }
    }
}
