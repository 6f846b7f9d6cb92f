/*
 * Shows a bottom-sheet list for picking a blood-sugar state code from 0 to 7, with an optional
 * leading -1 "all" entry. The fragment holds the current state and the listener. Its inner adapter
 * reads the state to tick the matching row, and on a tap it writes the new state, notifies the
 * listener and dismisses the sheet. The two static show methods set these fields before showing,
 * and onViewCreated fills the list according to showAll.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.common.utils.BloodPressureUtils;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.pulse.heartrate.R;

import java.util.Arrays;

public class BsStateDialogPicker extends BaseBottomSheetDialogFragment {


    /**
     * Kept as an inner class so rows can read and write the fragment's state field and call its
     * dismissAllowingStateLoss.
     */
    class StateListAdapter extends DataBoundListAdapter<Integer, ItemDialogSelectBinding> {

        private OnStateSelectedListener listener;

        StateListAdapter(OnStateSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            // Both comparisons return false, so the base adapter never sees two items as equal.
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected void bindItem(ItemDialogSelectBinding binding, Integer item) {
            // -1 is the "all" entry and appears only in lists built with showAll. Every other code
            // gets its icon and name from BloodPressureUtils.
            if (item == -1) {
                // icon for the "all" entry
                binding.ivIcon.setImageResource(R.drawable.ic_state_all);

                binding.tvName.setText(R.string.all);

            } else {
                Pair<Integer, String> p = BloodPressureUtils.getStateIconAndName(binding.tvName.getContext(), item);
                binding.ivIcon.setImageResource(p.first);
                binding.tvName.setText(p.second);
            }
            // Ticks the row whose code equals the fragment's state. For example, state 3 is the
            // fourth row without "all" and the fifth row with it.
            binding.ivSelected.setSelected(item.intValue() == state);
            binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
        }

        private void onItemClick(Integer item, View view) {
            // Stores the choice on the fragment before notifying the listener. A null listener
            // just leads to dismissal.
            state = item;
            if (listener != null) {
                listener.onStateSelected(state);
            }
            dismissAllowingStateLoss();
        }

        @NonNull
        @Override
        protected ItemDialogSelectBinding createBinding(ViewGroup parent) {
            return ItemDialogSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }

    private DialogBsStatePickerBinding binding;
    private OnStateSelectedListener listener;


    @BloodSugarState
    private int state;
    /**
     * False unless the sheet was opened through showStateWithAll.
     */
    private boolean showAll = false;

    /**
     * The try block catches exceptions from show, such as the IllegalStateException
     * FragmentManager throws when state is already saved.
     */
    public static void showState(@BloodSugarState int state, FragmentManager manager, OnStateSelectedListener listener) {
        try {
            BsStateDialogPicker fragment = new BsStateDialogPicker();
            fragment.state = state;
            fragment.listener = listener;
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showState, but sets showAll and uses a tag from StringDecryptor.
     */
    public static void showStateWithAll(@BloodSugarState int state, FragmentManager manager, OnStateSelectedListener listener) {
        try {
            BsStateDialogPicker fragment = new BsStateDialogPicker();
            fragment.showAll = true;
            fragment.state = state;
            fragment.listener = listener;
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.show(manager, StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBsStatePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets the listener when the view is created, so the listener must already be
        // set, as both static show methods do.
        StateListAdapter adapter = new StateListAdapter(listener);
        binding.recyclerView.setAdapter(adapter);
        if (showAll) {
            adapter.replaceItems(Arrays.asList(-1, 0, 1, 2, 3, 4, 5, 6, 7));

        } else {

            adapter.replaceItems(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));
        }
    }

    public interface OnStateSelectedListener {
        void onStateSelected(@BloodSugarState int state);
    }

}
