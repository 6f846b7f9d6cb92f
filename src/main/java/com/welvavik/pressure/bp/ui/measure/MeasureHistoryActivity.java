/*
 * Lists stored HRV records from the history LiveData of MeasureViewModel and lets the user start a
 * new measurement. The views and the adapter are built before the view model is wired, because
 * renderList needs the adapter and an observer may get a value as soon as it is registered. Taps
 * on single records are handled by MeasureHistoryAdapter.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureHistoryBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.List;

/**
 * Measure History
 */

public class MeasureHistoryActivity extends BaseActivity {

    private ActivityMeasureHistoryBinding binding;
    private MeasureViewModel viewModel;

    private MeasureHistoryAdapter adapter;


    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(MeasureViewModel.class);

        viewModel.getHistory().observe(this, this::renderList );
        viewModel.loadHistory();
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnMeasure.setOnClickListener(this::onAddClick);

        adapter = new MeasureHistoryAdapter();
        binding.recycleView.setAdapter(adapter);
    }

    private void renderList(List<HrvRecordModel> list) {

       // INVISIBLE rather than GONE keeps the layout space of both views, so swapping between the
       // empty state and the list does not shift the screen.
       binding.noItemsView.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
       binding.recycleView.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);

       adapter.replaceItems(list);
       
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onAddClick(View v) {
        // Passing false skips the guide step, so the measurement screen opens directly.
        MeasureHrActivity.start(this, false);
    }



    public static void start(Context context) {
        Intent starter = new Intent(context, MeasureHistoryActivity.class);

        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // status bar font color
        StatusBarUtils.setLightStatusBar(this, true);


        setupViews();
        setupViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An ad request runs on every resume, including the return from a measurement started
        // here.
        AdDisplayUtils.showAdWithFallback(
                this,
                StringDecryptor.decrypt("", ""));
    }



}
