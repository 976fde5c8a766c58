package unnamed;

/** Stand-in for the Cast SDK's failure to send on a message channel. */
public class ChannelException extends Exception {
    public ChannelException(String message) {
        super(message);
    }
}
