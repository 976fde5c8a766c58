package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for the banner of the unit-id ad network, whose SDK is not served here: it never fills. */
public class UnitBannerView extends View {
    public UnitBannerView(Context context, String unitId) {
        super(context);
        setVisibility(GONE);
    }

    public void loadAd() {
    }
}
