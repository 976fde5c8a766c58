package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * The app's links and ad placements. Placement ids go to Facebook's audience network; unit ids go to
 * the other ad network, whose SDK is not served here (UnitInterstitialAd and UnitBannerView in stubs/
 * stand in for it). The ids are placeholders: the maker's own are not known.
 */
public class AdHelper {
    /** The app-list server; its stand-in in stubs/applist is served on this machine. */
    public static String appListUrl = "http://localhost:8000/applist.json";
    public static String appStoreUrl = "market://details?id=belnonor.audiovideomixer";
    public static String privacyPolicyUrl = "http://localhost:8000/privacy_policy.html";

    public static String interstitialUnitId = "unit-interstitial-1";
    public static String unusedUnitId = "unit-interstitial-2";
    public static String unusedUnitId2 = "unit-interstitial-3";
    public static String interstitialPlacementId = "0_1";
    public static String unusedPlacementId = "0_2";

    public static InterstitialAd interstitialAd;
    public static AdView bannerAd;
    public static UnitInterstitialAd interstitialAdView;

    public static void showInterstitialAd(Activity activity, String unitId) {
        interstitialAdView = new UnitInterstitialAd(activity, unitId);
        interstitialAdView.loadAd();
    }

    public static void showBannerAd(Activity activity, RelativeLayout container) {
        UnitBannerView banner = new UnitBannerView(activity, interstitialUnitId);
        container.addView(banner);
        banner.loadAd();
    }

    public static void showFacebookInterstitialAd(Activity activity, String placementId) {
        interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }

    public static void showFacebookBannerAd(Activity activity, RelativeLayout container) {
        bannerAd = new AdView(activity, unusedPlacementId, AdSize.BANNER_HEIGHT_50);
        container.addView(bannerAd);
        bannerAd.loadAd();
    }

    public static void loadNativeAdLarge(Activity activity, LinearLayout container) {
        loadNativeAd(activity, container, NativeAdView.Type.HEIGHT_400);
    }

    public static void loadNativeAdSmall(Activity activity, LinearLayout container) {
        loadNativeAd(activity, container, NativeAdView.Type.HEIGHT_300);
    }

    private static void loadNativeAd(final Activity activity, final LinearLayout container, final NativeAdView.Type type) {
        final NativeAd nativeAd = new NativeAd(activity, unusedPlacementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                container.addView(NativeAdView.render(activity, nativeAd, type));
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
