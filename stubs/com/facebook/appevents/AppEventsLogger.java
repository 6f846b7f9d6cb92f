// Stand-in for the Facebook SDK com.facebook.appevents.AppEventsLogger (not served): records nothing.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
