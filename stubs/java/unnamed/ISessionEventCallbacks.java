package unnamed;

/** Stand-in for the Cast SDK's callbacks of a remote session's life. */
public interface ISessionEventCallbacks {
    void onSessionStarted();

    void onSessionResumed();

    void onSessionSuspended();

    void onSessionEnded();

    void onSessionError();
}
