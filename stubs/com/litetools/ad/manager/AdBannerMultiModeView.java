// Stand-in for the ad SDK view com.litetools.ad.manager.AdBannerMultiModeView (not served): a banner frame that never
// gets an ad; each load answers its listener "failed to load".
package com.litetools.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdBannerMultiModeView extends FrameLayout {
    private AdBannerListener listener;

    public AdBannerMultiModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(AdBannerListener listener) {
        this.listener = listener;
    }

    public void setAId(String unitId) {
    }

    public void setAId2(String unitId) {
    }

    public void setFullWidthAd(Activity activity) {
    }

    public void loadAd() {
        final AdBannerListener l = listener;
        if (l != null) {
            NoAd.post(() -> {
                l.onAdFailedToLoad();
                l.onAdFailed();
            });
        }
    }

    public void release() {
        listener = null;
    }

    public interface AdBannerListener {
        default void onAdLoaded() {}

        default void onAdClicked() {}

        default void onAdFailedToLoad() {}

        default void onAdFailed() {}
    }
}
