/*
 * Hosts a single reminder screen inside a plain container layout. Callers start it either bare or
 * with a function type extra. onCreate reads that type, falling back to 0 when the extra is
 * absent. It then adds WaterAlarmFragment for type 4 or AlarmFragment for any other type, and only
 * on a fresh start.
 */
package com.welvavik.pressure.bp.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class AlarmActivity extends BaseActivity {
    /**
     * Extra key shared with AlarmFragment, which stores its own type argument under the same key.
     */
    static final String alarmTypeExtraKey = StringDecryptor.decrypt("", "");

    private ActivityContainerBinding binding;
    private @MainFunctionID
    int alarmType = 0;

    public AlarmActivity() {
    }

    private void showAlarmFragment() {
        // Type 4 is the water reminder, which has its own screen
        getSupportFragmentManager().beginTransaction()
                .add(binding.container.getId(),
                        alarmType == 4 ? WaterAlarmFragment.newInstance() : AlarmFragment.newInstance(alarmType))
                .commitAllowingStateLoss();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AlarmActivity.class));
    }

    public static void startWithAlarmType(Context context, @MainFunctionID int alarmType) {
        Intent intent = new Intent(context, AlarmActivity.class);
        // Without this extra, as with start, onCreate falls back to type 0.
        intent.putExtra(alarmTypeExtraKey, alarmType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        alarmType = getIntent().getIntExtra(alarmTypeExtraKey, 0);
        // Skipped on recreation because the fragment manager already restores the added fragment;
        // adding again would stack a second copy on the container.
        if (savedInstanceState == null) {
            showAlarmFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
