/*
 * Receives session lifecycle events for a RemoteSessionController and passes each one to every
 * listener of the controller, in iteration order. Start and resume first refresh ad-break data on
 * the current media status and media info. Start also calls notifyStatusUpdated before the
 * listeners run.
 */
package unnamed;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.List;

final class SessionEventDispatcher implements ISessionEventCallbacks {
    private RemoteSessionController controller;

    SessionEventDispatcher(RemoteSessionController controller) {
        this.controller = controller;
    }

    /**
     * Does nothing unless an ad-break provider is set and a media status exists.
     */
    private final void refreshMediaInfo() {
        if (this.controller.adBreakProvider != null) {
            MediaStatus status = this.controller.getMediaStatus();
            if (status != null) {
                // The status is marked as playing an ad or not before the ad-break list is
                // computed from the same status.
                status.setPlayingAd(this.controller.adBreakProvider.getAdBreakStatus(status));
                List<AdBreakInfo> adBreaks = this.controller.adBreakProvider.getAdBreaks(status);
                MediaInfo mediaInfo = this.controller.getMediaInfo();
                // Without media info, the computed list is discarded.
                if (mediaInfo != null) {
                    mediaInfo.setAdBreaks(adBreaks);
                }
            }
        }
    }

    @Override
    public final void onSessionStarted() {
        refreshMediaInfo();
        this.controller.notifyStatusUpdated();
        for (RemoteSessionController.SessionListener listener : this.controller.listeners) {
            listener.onSessionStarted();
        }
    }

    @Override
    public final void onSessionResumed() {
        refreshMediaInfo();
        // Unlike onSessionStarted, resume does not call notifyStatusUpdated.
        for (RemoteSessionController.SessionListener listener : this.controller.listeners) {
            listener.onSessionResumed();
        }
    }

    @Override
    public final void onSessionSuspended() {
        for (RemoteSessionController.SessionListener listener : this.controller.listeners) {
            listener.onSessionSuspended();
        }
    }

    @Override
    public final void onSessionEnded() {
        for (RemoteSessionController.SessionListener listener : this.controller.listeners) {
            listener.onSessionEnded();
        }
    }

    @Override
    public final void onSessionError() {
        for (RemoteSessionController.SessionListener listener : this.controller.listeners) {
            listener.onSessionError();
        }
    }
}
