package unnamed;

/** Stand-in for the Cast SDK's context in which a session request runs. */
public class RequestContext {
}
