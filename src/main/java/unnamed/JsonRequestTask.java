/*
 * Sends a JSON request through the seven-argument sendMessage overload, with every argument except
 * the channel and the JSON fixed. It reports a failure status if the send throws.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

final class JsonRequestTask extends RemoteSessionController.SessionRequest {
    private RemoteSessionController controller;
    private JSONObject requestJson;

    JsonRequestTask(RemoteSessionController controller, ResultCallback resultCallback, JSONObject requestJson) {
        super(resultCallback);
        this.controller = controller;
        this.requestJson = requestJson;
    }

    @Override
    protected final void execute(RequestContext requestContext) {
        synchronized (this.controller.lock) {
            try {
                // Success returns at once without setting a result here; only a caught IOException
                // or ChannelException reaches the failure status, still inside the lock.
                this.controller.castChannel.sendMessage(this.channel, 0, -1L, null, -1, null, this.requestJson);
                return;
            } catch (IOException e) {
            } catch (ChannelException e) {
            }
            setResult((RemoteSessionController.SessionResult) createFailedResult(new Status(2100)));
        }
    }
}
