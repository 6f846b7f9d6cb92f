/*
 * Screen where the user sets sex, nickname and age. It serves either as a first-run step that
 * leads on to the main screen, or, when started with the edit-mode extra, as an editor that simply
 * closes. onCreate picks the layout variant from the extra, wires the listeners, then loads any
 * saved profile into the fields and views. The sex toggles and the two dialogs update the sex,
 * name and age fields, and Save writes all three in one call, while Skip only marks the profile as
 * set.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.DeviceUtils;
import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.databinding.ActivityUserProfileBinding;
import com.welvavik.pressure.bp.settings.NotiPermissionActivity;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.settings.SettingsPrefs.UserProfilePrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SetAgeDialog;
import com.welvavik.pressure.bp.ui.dialog.SetNameDialog;
import com.pulse.heartrate.R;

public class UserProfileActivity extends BaseActivity {

    private ActivityUserProfileBinding binding;

    /**
     * Sex codes passed to UserProfilePrefs and switched on by updateSexSelection.
     */
    private static final int SEX_MALE = 0;

    private static final int SEX_FEMALE = 1;

    // 用户性别
    private int sex = SEX_MALE;

    // 用户昵称
    private String name = null;

    // 用户年龄
    private int age = 0;

    /**
     * Intent extra key, decoded at class load. start omits it, so getBooleanExtra falls back to
     * false, while startForEdit sets it to true.
     */
    private static final String EXTRA_EDIT_MODE = StringDecryptor.decrypt("", "");
    private boolean editMode = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.setNightMode(this, true);
        binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        editMode = getIntent().getBooleanExtra(EXTRA_EDIT_MODE, false);

        // Edit mode hides the welcome block and the skip button with INVISIBLE, which keeps their
        // layout space, whereas first-run mode removes the edit title entirely with GONE.
        if (editMode) {
            binding.lyEditTitle.setVisibility(View.VISIBLE);
            binding.lyWelcome.setVisibility(View.INVISIBLE);
            binding.btnSkip.setVisibility(View.INVISIBLE);
        } else {
            binding.lyEditTitle.setVisibility(View.GONE);
            binding.lyWelcome.setVisibility(View.VISIBLE);
            binding.btnSkip.setVisibility(View.VISIBLE);
        }

        setupClickListeners();

        // setup UI.
        if (UserProfilePrefs.isProfileSet(this)) {
            // A saved profile is loaded only when one is marked as set; otherwise the fields keep
            // their defaults of male, a null name and age 0.
            this.sex = UserProfilePrefs.getSex(this);
            updateSexSelection(this.sex);
            this.name = UserProfilePrefs.getNickName(this);
            // An empty stored name or a non-positive age is kept in the field but not written to
            // its view, so the layout's default text stays.
            if (!TextUtils.isEmpty(name)) {
                setName(name);
            }
            this.age = UserProfilePrefs.getAge(this);
            if (age > 0) {
                setAge(age);
            }
        }
        // Runs after loading, so a restored name or age enables Save at once.
        updateSaveButton();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    private void updateSaveButton() {
        // Save stays disabled only while age is 0 and the name is empty. For example, age 30 with
        // no name enables it, but choosing a sex alone never does, because sex always holds a
        // value.
        if (age == 0 && TextUtils.isEmpty(name)) {
            binding.btnSave.setEnabled(false);
        } else {
            binding.btnSave.setEnabled(true);
        }
    }

    private void setupClickListeners() {
        // 返回
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        // Male
        binding.lyMale.setOnClickListener(this::selectMale);

        // Female
        binding.lyFemale.setOnClickListener(this::selectFemale);

        // Name
        binding.lyName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showNameDialog();
            }
        });

        // Age
        binding.lyAge.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showAgeDialog();
            }
        });

        // 保存
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // All three values are written even if only one was chosen: an unchosen age goes
                // in as 0, and the name as whatever the field holds, which is null by default.
                UserProfilePrefs.saveProfile(UserProfileActivity.this, sex, name, age);
                // In first-run mode the next screen is launched before finish(). In edit mode,
                // finishing just returns to the screen below in the task.
                if (!editMode) {
                    proceedToMain();
                }
                finish();
            }
        });

        // skip
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Marks the profile as set without saving any fields, so the next onCreate loads
                // whatever UserProfilePrefs returns for values that were never saved.
                UserProfilePrefs.setProfileSet(UserProfileActivity.this);
                if (!editMode) {
                    proceedToMain();
                }
                finish();
            }
        });
    }

    private void selectMale(View view) {
        updateSexSelection(SEX_MALE);
    }

    private void selectFemale(View view) {
        updateSexSelection(SEX_FEMALE);
    }

    private void updateSexSelection(int sex) {
        // The field is assigned before the switch, so a code other than the two constants is still
        // stored even though no view changes.
        this.sex = sex;
        switch (sex) {
            case SEX_MALE:
                binding.ivMale.setImageResource(R.drawable.ic_male_avatar_sel);
                binding.ivFemale.setImageResource(R.drawable.ic_female_avatar);
                // set checked
                binding.ivMaleChecked.setVisibility(View.VISIBLE);
                binding.ivFemaleChecked.setVisibility(View.GONE);
                break;
            case SEX_FEMALE:
                binding.ivMale.setImageResource(R.drawable.ic_male_avatar);
                binding.ivFemale.setImageResource(R.drawable.ic_female_avatar_sel);
                // set checked
                binding.ivMaleChecked.setVisibility(View.GONE);
                binding.ivFemaleChecked.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showNameDialog() {
        // The dialog is seeded with the current name, and the callback captures this dialog
        // instance so that onNameSet can dismiss it.
        final SetNameDialog dialog = SetNameDialog.showDialog(getSupportFragmentManager(), this.name);
        dialog.setCallback(name -> onNameSet(dialog, name));
    }

    private void onNameSet(SetNameDialog dialog, String name) {
        setName(name);
        // dismissAllowingStateLoss still dismisses after the activity's state has been saved, a
        // case where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
        // Recomputed after every edit so that Save reflects the new name.
        updateSaveButton();
    }

    private void setName(String name) {
        this.name = name;
        binding.tvName.setText(name);
    }

    private void showAgeDialog() {
        final SetAgeDialog dialog = SetAgeDialog.showDialog(getSupportFragmentManager(), this.age);
        dialog.setCallback(number -> onAgeSet(dialog, number));
    }

    private void onAgeSet(SetAgeDialog dialog, int age) {
        setAge(age);
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    /**
     * An age of 0 passed here shows as "0" but still counts as unset in updateSaveButton.
     */
    private void setAge(int age) {
        this.age = age;
        binding.tvAge.setText(String.valueOf(age));
    }

    private void proceedToMain() {
        // On API level 33 and up, disabled notifications send the user to NotiPermissionActivity
        // and return early. That path leaves the intro-pending flag set and does not start
        // MainActivity, and the caller still finishes this screen.
        if (DeviceUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (!manager.areNotificationsEnabled()) {
                NotiPermissionActivity.start(this);
                return;
            }
        }
        // The intro-pending flag is cleared only on the path that actually opens MainActivity.
        SettingsPrefs.clearIntroPending(this);
        MainActivity.startWithMeasure(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        context.startActivity(intent);
    }

    public static void startForEdit(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_EDIT_MODE, true);
        context.startActivity(intent);
    }

    // Back is ignored unless the profile is opened for editing.
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so in edit mode finish() alone closes the screen, and
        // in first-run mode the press is consumed, leaving Save or Skip as the only exits.
        if (editMode) {
            finish();
        }
    }
}
