package com.google.android.gms.cast;

import java.util.List;

/** Stand-in for the Cast SDK's media description (the Cast SDK is not served): it keeps its ad breaks. */
public class MediaInfo {
    public List<AdBreakInfo> adBreaks;

    public void setAdBreaks(List<AdBreakInfo> adBreaks) {
        this.adBreaks = adBreaks;
    }
}
