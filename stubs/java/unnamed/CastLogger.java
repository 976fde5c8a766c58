package unnamed;

import android.util.Log;

/** Stand-in for the Cast SDK's logger: formats the message and logs it under its tag. */
public class CastLogger {
    private final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void logError(Throwable throwable, String format, Object... args) {
        Log.e(tag, String.format(format, args), throwable);
    }
}
