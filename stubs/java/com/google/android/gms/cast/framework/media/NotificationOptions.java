package com.google.android.gms.cast.framework.media;

import java.util.List;

/**
 * Stand-in for the Cast SDK's media notification options (the Cast SDK is not served): it keeps what
 * it is given, the drawable and string ids in the order of their fields.
 */
public class NotificationOptions {
    public final List<String> actions;
    public final int[] compatActionIndices;
    public final long skipStepMs;
    public final String targetActivityClassName;
    public final int[] resourceIds;

    public NotificationOptions(List<String> actions, int[] compatActionIndices, long skipStepMs,
                               String targetActivityClassName, int... resourceIds) {
        this.actions = actions;
        this.compatActionIndices = compatActionIndices;
        this.skipStepMs = skipStepMs;
        this.targetActivityClassName = targetActivityClassName;
        this.resourceIds = resourceIds;
    }
}
