// Stand-in for the ad SDK view com.litetools.ad.view.NativeViewMulti (not served): a native-ad frame that never gets an
// ad, so its callback is never called.
package com.litetools.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeViewMulti extends FrameLayout {
    public NativeViewMulti(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(AdStateCallback callback) {
    }

    public void setPredicate(Predicate canShow) {
    }

    public void setShowEntrance(String entrance) {
    }

    public void loadAd() {
    }

    public void refreshAd() {
    }

    public void refresh() {
    }

    // The view's own animations run on ad content; there is none, so they have nothing to move.
    public void startGuide() {
    }

    public void startScroll() {
    }

    public void play() {
    }

    /** Whether the host is in a state to show an ad. */
    public interface Predicate {
        boolean canShow();
    }

    public abstract static class AdStateCallback {
        public void onAdLoaded() {
        }

        public void onAdShown() {
        }

        public void onAdClicked() {
        }

        public void onAdClosed() {
        }
    }

    public static class AdCallback extends AdStateCallback {
    }
}
