// Stand-in for the ad SDK view com.litetools.ad.manager.AdRectBannerView (not served): a banner frame that never gets an ad.
package com.litetools.ad.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdRectBannerView extends FrameLayout {
    public AdRectBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No ad is ever loaded, so the callback is never called.
    public void setCallback(AdCallback callback) {
    }

    public interface AdCallback {
        void onAdLoaded();

        void onAdFailedToLoad();

        void onAdClicked();
    }
}
