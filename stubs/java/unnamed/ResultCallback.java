package unnamed;

/** Stand-in for the Cast SDK's callback that receives a session request's result. */
public interface ResultCallback {
    void onResult(RemoteSessionController.SessionResult result);
}
