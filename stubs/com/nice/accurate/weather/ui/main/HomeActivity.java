// Stand-in for the weather module screen com.nice.accurate.weather.ui.main.HomeActivity (not served): a plain, empty
// screen that the host can open.
package com.nice.accurate.weather.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class HomeActivity extends Activity {
    private static final String EXTRA_FROM = "from";

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
