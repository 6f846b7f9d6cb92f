// Stand-in for the weather module view com.nice.accurate.weather.WeatherWidgetView (not served): an empty frame in the
// home layout.
package com.nice.accurate.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WeatherWidgetView extends FrameLayout {
    public WeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
