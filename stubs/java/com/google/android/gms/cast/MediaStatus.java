package com.google.android.gms.cast;

/** Stand-in for the Cast SDK's media status (the Cast SDK is not served): it keeps whether an ad plays. */
public class MediaStatus {
    public boolean playingAd;

    public void setPlayingAd(boolean playingAd) {
        this.playingAd = playingAd;
    }
}
