// Stand-in for the ad SDK com.litetools.ad.util.DimenUtils (not served): dp to pixels.
package com.litetools.ad.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimenUtils {
    public static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
