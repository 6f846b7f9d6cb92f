// Stand-in for Google Mobile Ads com.google.android.gms.ads.nativead.MediaView (not served): a plain frame in the ad layouts; no ad is ever put in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
