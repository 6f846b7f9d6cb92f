/*
 * Lists the non-default doctors read from stored data; tapping one opens a chat with that doctor
 * and back finishes. It owns its AiDoctorViewModel, so loadDoctors runs again here, which also
 * hands any default doctor to AiDoctorManager.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.databinding.ActivityDoctorListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorSeeAllAdapter;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.litetools.ad.util.DimenUtils;
import com.pulse.heartrate.R;

import java.util.List;

/**
 * AI医生列表页面
 */
public class AiDoctorListActivity extends BaseActivity {

    private ActivityDoctorListBinding binding;
    private AiDoctorViewModel doctorViewModel;
    private AiDoctorSeeAllAdapter seeAllAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AiDoctorListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoctorListBinding.inflate(getLayoutInflater());
        ThemeUtils.setNightMode(this, true);
        // The load starts before the adapter exists; the value waits in LiveData until the
        // activity is started, after the adapter is set.
        initViewModel();
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(this::onBackClick);
        // The click callback is passed in the constructor rather than through a setter.
        seeAllAdapter = new AiDoctorSeeAllAdapter(this, this::onDoctorClick);
        int itemSpace = (int) DimenUtils.dpToPx(getResources(), 12.0F);
        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(this,
                DividerItemDecoration.VERTICAL, itemSpace, getResources().getColor(R.color.transparent));
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setAdapter(seeAllAdapter);
    }

    private void initViewModel() {
        doctorViewModel = new ViewModelProvider(this).get(AiDoctorViewModel.class);
        doctorViewModel.getDoctors().observe(this, this::onDoctorsLoaded);
        // If the stored data has no non-default doctors, nothing is emitted and the list stays
        // empty.
        doctorViewModel.loadDoctors();
    }

    private void onDoctorsLoaded(List<AiDoctorResponse.AiDoctor> doctors) {
        seeAllAdapter.replaceItems(doctors);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDoctorClick(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.start(this, doctor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropped so the binding is not held after the activity is destroyed.
        binding = null;
    }
}
