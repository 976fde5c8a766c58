package com.facebook.ads;

/**
 * Stand-in for Facebook's audience network SDK, whose served build (5.1.0) can't run on a JVM: most
 * of its classes carry no stack map frames and fail verification. Every ad of this stand-in never fills.
 */
public interface Ad {
    void loadAd();

    void destroy();
}
