package com.facebook.ads;

/** Stand-in for the audience network's ad error (see Ad). */
public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
