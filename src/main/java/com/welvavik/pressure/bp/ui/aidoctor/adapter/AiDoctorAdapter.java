/*
 * Binds AI doctor entries to item rows that show the name, an avatar and a department icon, and
 * forwards a row tap to the callback set through setOnItemClickCallback. bindItem looks up both
 * image paths from AiDoctorManager by the doctor's sort id. It loads them with Glide using the
 * context given to the constructor.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

public class AiDoctorAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterBinding> {
    private Context context;
    public AiDoctorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both comparisons return false for every pair, so no old and new item are ever treated as the
     * same entry or as having equal contents.
     */
    @Override
    protected boolean areItemsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    private void onItemClick(AiDoctorResponse.AiDoctor doctor, View view) {
        if (clickCallback != null) {
            clickCallback.onDoctorClick(doctor);
        }
    }

    @Override
    protected void bindItem(ItemAiCharacterBinding binding, AiDoctorResponse.AiDoctor item) {
        binding.tvTitle.setText(item.getDoctor_name());
        binding.getRoot().setOnClickListener(view -> onItemClick(item, view));
        // Avatar and department images are keyed by sort id, not by the doctor's unique id.
        String headUrl = AiDoctorManager.getInstance().getAvatarPath(item.getSort_id());
        Glide.with(context).load(headUrl).into(binding.ivIcon);
        String departmentUrl = AiDoctorManager.getInstance().getDepartmentPath(item.getSort_id());
        Glide.with(context).load(departmentUrl).into(binding.icDepartment);
    }

    @NonNull
    @Override
    protected ItemAiCharacterBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    /**
     * Null until setOnItemClickCallback is called; taps before that are ignored.
     */
    private AiDoctorAdapter.ItemClickCallback clickCallback;

    public void setOnItemClickCallback(AiDoctorAdapter.ItemClickCallback onItemClickCallBack) {
        this.clickCallback = onItemClickCallBack;
    }
    public interface ItemClickCallback {
        void onDoctorClick(AiDoctorResponse.AiDoctor bean);

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

}
