package unnamed;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.Iterator;
import java.util.List;

final class SessionEventDispatcher implements ISessionEventCallbacks {
    private RemoteSessionController controller;

    SessionEventDispatcher(RemoteSessionController controller) {
        this.controller = controller;
    }

    private final void refreshMediaInfo() {
        if (this.controller.adBreakProvider != null) {
            MediaStatus status = this.controller.getMediaStatus();
            if (status != null) {
                status.a(this.controller.adBreakProvider.getAdBreakStatus(status));
                List<AdBreakInfo> adBreaks = this.controller.adBreakProvider.getAdBreaks(status);
                MediaInfo mediaInfo = this.controller.getMediaInfo();
                if (mediaInfo != null) {
                    mediaInfo.a(adBreaks);
                }
            }
        }
    }

    @Override
    public final void onSessionStarted() {
        refreshMediaInfo();
        this.controller.notifyStatusUpdated();
        Iterator it = this.controller.listeners.iterator();
        while (it.hasNext()) {
            ((RemoteSessionController.SessionListener) it.next()).onSessionStarted();
        }
    }

    @Override
    public final void onSessionResumed() {
        refreshMediaInfo();
        Iterator it = this.controller.listeners.iterator();
        while (it.hasNext()) {
            ((RemoteSessionController.SessionListener) it.next()).onSessionResumed();
        }
    }

    @Override
    public final void onSessionSuspended() {
        Iterator it = this.controller.listeners.iterator();
        while (it.hasNext()) {
            ((RemoteSessionController.SessionListener) it.next()).onSessionSuspended();
        }
    }

    @Override
    public final void onSessionEnded() {
        Iterator it = this.controller.listeners.iterator();
        while (it.hasNext()) {
            ((RemoteSessionController.SessionListener) it.next()).onSessionEnded();
        }
    }

    @Override
    public final void onSessionError() {
        Iterator it = this.controller.listeners.iterator();
        while (it.hasNext()) {
            ((RemoteSessionController.SessionListener) it.next()).onSessionError();
        }
    }
}
