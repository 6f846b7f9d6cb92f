/*
 * Binds AI doctor entries to the larger list rows, which add the doctor's introduction text under
 * the name, and reports a tapped row to the listener passed to the constructor. Images come from
 * AiDoctorManager paths keyed by sort id. They are loaded with Glide through the constructor's
 * context.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.bumptech.glide.Glide;

public class AiDoctorSeeAllAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterListBinding> {
    private Context context;
    public AiDoctorSeeAllAdapter(Context context, ItemClickListener doctorClickListener) {
        this.context = context;
        this.listener = doctorClickListener;
    }

    /**
     * Returns false for every pair, so each old and new entry are always treated as different
     * items.
     */
    @Override
    protected boolean areItemsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    /**
     * Guards against a null listener, which the constructor accepts as it is.
     */
    private void onItemClick(AiDoctorResponse.AiDoctor doctor, View view) {
        if (listener != null) {
            listener.onDoctorClick(doctor);
        }
    }

    private ItemClickListener listener;

    @Override
    protected void bindItem(ItemAiCharacterListBinding binding, AiDoctorResponse.AiDoctor item) {
        // The click handler is replaced on each bind, so a recycled row reports whichever doctor
        // it was bound to last.
        binding.getRoot().setOnClickListener(view -> onItemClick(item,view));
        binding.tvDoctorName.setText(item.getDoctor_name());
        binding.tvContent.setText(item.getIntroduce());
        String headUrl = AiDoctorManager.getInstance().getAvatarPath(item.getSort_id());
        Glide.with(context).load(headUrl).into(binding.ivIcon);
        String departmentUrl = AiDoctorManager.getInstance().getDepartmentPath(item.getSort_id());
        Glide.with(context).load(departmentUrl).into(binding.icDepartment);
    }

    @NonNull
    @Override
    protected ItemAiCharacterListBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    public interface ItemClickListener {
        void onDoctorClick(AiDoctorResponse.AiDoctor bean);
    }
}
