// Stand-in for the weather module com.nice.accurate.weather.WeatherModule (a separate program's library, not served):
// the host registers with it; the stand-in has nothing to show.
package com.nice.accurate.weather;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;

public final class WeatherModule {
    public static void init(Application application) {
    }

    /** What the module asks of the program that hosts it. */
    public interface Host {
        Typeface getDefaultTypeface();

        Typeface getBoldTypeface();

        Typeface getMediumTypeface();

        Intent getLaunchIntent();
    }
}
