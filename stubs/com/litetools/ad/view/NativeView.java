// Stand-in for the ad SDK view com.litetools.ad.view.NativeView (not served): a native-ad frame that never gets an ad.
package com.litetools.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeView extends FrameLayout {
    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reloadAd() {
    }
}
