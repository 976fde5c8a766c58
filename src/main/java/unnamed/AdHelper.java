package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The app's links and ad placements. Placement ids go to Facebook's audience network, unit ids to the
 * other ad network; both are stand-ins in stubs/ that never fill. The ids are placeholders: the
 * maker's own are not known.
 */
public class AdHelper {
    /** The app-list server; its stand-in in stubs/applist is served on this machine. */
    public static String appListUrl = "http://localhost:8000/applist.json";
    public static String appStoreUrl = "market://details?id=belnonor.audiovideomixer";
    public static String privacyPolicyUrl = "http://localhost:8000/privacy_policy.html";

    public static String interstitialUnitId = "unit-interstitial-1";
    public static String addAudioVideoUnitId = "unit-interstitial-2";
    public static String addAudioUnitId = "unit-interstitial-3";
    public static String interstitialPlacementId = "0_1";
    public static String placementId = "0_2";

    public static InterstitialAd interstitialAd;
    public static AdView bannerAd;
    public static UnitInterstitialAd unitInterstitialAd;

    public static void showInterstitialAd(Activity activity, String unitId) {
        unitInterstitialAd = new UnitInterstitialAd(activity, unitId);
        unitInterstitialAd.loadAd();
    }

    public static void showBannerAd(Activity activity, RelativeLayout container) {
        UnitBannerView banner = new UnitBannerView(activity, interstitialUnitId);
        container.addView(banner);
        banner.loadAd();
    }

    /** The activity hears of the ad: it shows it once loaded. */
    public static <A extends Activity & InterstitialAdListener> void showFacebookInterstitialAd(A activity, String placementId) {
        interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.setAdListener(activity);
        interstitialAd.loadAd();
    }

    public static void showFacebookBannerAd(Activity activity, RelativeLayout container) {
        bannerAd = loadPlacementAd(activity, container, AdSize.BANNER_HEIGHT_50);
    }

    public static void loadNativeAdLarge(Activity activity, LinearLayout container) {
        loadPlacementAd(activity, container, AdSize.RECTANGLE_HEIGHT_250);
    }

    public static void loadNativeAdSmall(Activity activity, LinearLayout container) {
        loadPlacementAd(activity, container, AdSize.BANNER_HEIGHT_90);
    }

    private static AdView loadPlacementAd(Activity activity, ViewGroup container, AdSize size) {
        AdView adView = new AdView(activity, placementId, size);
        container.addView(adView);
        adView.loadAd();
        return adView;
    }
}
