package unnamed;

import android.content.Context;

/**
 * Stand-in for the interstitial of the unit-id ad network, whose SDK is not served here: it never
 * fills, so it is never loaded or ready and show does nothing.
 */
public class UnitInterstitialAd {
    public UnitInterstitialAd(Context context, String unitId) {
    }

    public void loadAd() {
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
