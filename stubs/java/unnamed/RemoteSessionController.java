package unnamed;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Stand-in for the Cast SDK's controller of a remote media session, with the members that the JSON
 * request tasks and SessionEventDispatcher use: its lock, channel, listeners, ad-break provider and
 * media state.
 */
public class RemoteSessionController {
    public interface MessageChannel {
        void sendMessage(long requestId, JSONObject message) throws IOException, ChannelException;

        void sendMessage(long requestId, int type, long position, String itemId, int resumeState, String customData,
                         JSONObject message) throws IOException, ChannelException;
    }

    public interface AdBreakProvider {
        boolean getAdBreakStatus(MediaStatus status);

        List<AdBreakInfo> getAdBreaks(MediaStatus status);
    }

    public interface SessionListener {
        void onSessionStarted();

        void onSessionResumed();

        void onSessionSuspended();

        void onSessionEnded();

        void onSessionError();
    }

    final Object lock = new Object();
    final MessageChannel castChannel;
    final List<SessionListener> listeners = new CopyOnWriteArrayList<SessionListener>();
    AdBreakProvider adBreakProvider;
    MediaStatus mediaStatus;
    MediaInfo mediaInfo;

    RemoteSessionController(MessageChannel castChannel) {
        this.castChannel = castChannel;
    }

    MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    void notifyStatusUpdated() {
        // no status listener is registered in this stand-in
    }

    public static class SessionResult implements Result {
        private final Status status;

        SessionResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    /** A request sent on the channel under its own id; its result goes to the callback. */
    public abstract static class SessionRequest {
        private static long nextRequestId;
        protected final long channel;
        private final ResultCallback resultCallback;

        protected SessionRequest(ResultCallback resultCallback) {
            this.resultCallback = resultCallback;
            synchronized (SessionRequest.class) {
                channel = ++nextRequestId;
            }
        }

        protected abstract void execute(RequestContext requestContext);

        protected Result createFailedResult(Status status) {
            return new SessionResult(status);
        }

        protected void setResult(SessionResult result) {
            resultCallback.onResult(result);
        }
    }
}
