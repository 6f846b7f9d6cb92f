/*
 * Shows an explanation screen with an allow button that requests the permissions in its array and
 * closes itself once the request is settled. A click either finishes at once when everything is
 * already granted or asks with one of two request codes. The result handler then finishes, or
 * opens the notification settings and finishes on the next resume after that. Finishing clears the
 * intro flag and opens MainActivity when the fragment came from the splash, then always calls
 * goBack.
 */
package com.welvavik.pressure.bp.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsTracker;
import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentNotiPermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.pulse.heartrate.R;

public class NotiPermissionFragment extends BaseFragment {
    /**
     * Request code used when no rationale could be shown before asking.
     */
    private final int requestCodeNormal = 10;
    /**
     * Request code used when a rationale was showable before asking, meaning the user had declined
     * before; any denial under this code is accepted as done.
     */
    private final int requestCodeRationale = 11;

    private final String[] permissions;

    {
        permissions = new String[]{
                StringDecryptor.decrypt("", ""),
        };
    }

    private FragmentNotiPermissionBinding binding;
    private boolean fromSplash = false;
    private boolean settingsReturned = false;

    public static NotiPermissionFragment newInstance(boolean fromSplash) {
        NotiPermissionFragment fragment = new NotiPermissionFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotiPermissionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Returns true only if every entry is granted; an empty array counts as all granted.
     */
    private boolean hasAllPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void onPermissionsReady() {
        if (fromSplash) {
            SettingsPrefs.clearIntroPending(getContext());
            MainActivity.startWithMeasure(getContext());
        }
        goBack();
    }

    private boolean shouldShowRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvContent.setText(Html.fromHtml(getString(R.string.allow_noti)));
        binding.btnAllow.setOnClickListener(this::onAllowClick);
    }

    private void onAllowClick(View view) {
        // Already granted: finishes without logging or asking again.
        if (hasAllPermissions()) {
            onPermissionsReady();
        } else {
            AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
            // The code records whether the rationale case held before the dialog, because after a
            // denial shouldShowRationale alone cannot tell a first denial from one where the
            // system stops asking.
            requestPermissions(permissions, shouldShowRationale() ? requestCodeRationale : requestCodeNormal);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == requestCodeNormal || requestCode == requestCodeRationale) {
            // hasAllPermissions reads the field array, not the permissions parameter that shadows
            // it here.
            if (hasAllPermissions()) {
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                onPermissionsReady();
            } else if (requestCode == requestCodeRationale || shouldShowRationale()) {
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                onPermissionsReady();
            } else {
                // Only a code-10 request that still has no rationale after denial reaches here,
                // which usually means the system will not show the dialog again, so the settings
                // screen is opened instead.
                AnalyticsTracker.logDefaultEvent(StringDecryptor.decrypt("", ""));
                DeviceUtils.openNotificationSettings(getContext());
                // The flag is set after a short delay rather than at once, so a resume that
                // follows this callback right away is not taken as the return from settings.
                ThreadUtils.postDelayed(this::onSettingsReturned, 100L);
            }
        }
    }

    private void onSettingsReturned() {
        settingsReturned = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // True only after the settings branch ran, so coming back from the settings screen
        // finishes the flow.
        if (settingsReturned) {
            onPermissionsReady();
        }
    }
}
