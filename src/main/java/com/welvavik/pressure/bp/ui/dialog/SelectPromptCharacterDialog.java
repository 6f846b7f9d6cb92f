/*
 * Bottom sheet that shows a tab strip over a ViewPager2 whose pages come from a fragment list;
 * here the list gets a single prompt library page, built with the doctor and selection listener.
 * newInstance shows the dialog and returns it, and setDoctorAndListener has to run before
 * onCreateView, because that is where both values are handed to the page. Once the window is
 * shown, the sheet is pinned open at its full height.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBinding;
import com.welvavik.pressure.bp.ui.aidoctor.PromptLibraryFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pulse.heartrate.R;

import java.util.ArrayList;

public class SelectPromptCharacterDialog extends BottomSheetDialogFragment {
    public static final String ARG_TAB = StringDecryptor.decrypt("", "");

    public static final String TAB_PROMPT_LIBRARY = StringDecryptor.decrypt("", "");

    private DialogBottomSelectPromptCharacterBinding binding;

    private String selectedTab = StringDecryptor.decrypt("", "");

    /**
     * Backing list for the pager adapter; page positions index straight into it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Tab titles indexed by page position, so this array needs at least as many entries as
     * fragments.
     */
    private String[] tabTitles = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};

    private AiDoctorResponse.AiDoctor aiDoctor;

    private OnPromptSelectedListener listener;

    private PromptLibraryFragment promptLibraryFragment;

    private void initViews() {

    }

    /**
     * The casts rely on BottomSheetDialogFragment creating a BottomSheetDialog, and on the
     * library's design_bottom_sheet container sitting inside a CoordinatorLayout. A peek height
     * equal to the sheet's measured height makes the collapsed state show the whole sheet, and
     * turning hiding off stops a downward drag from closing it.
     */
    private static void configureBottomSheet(DialogInterface dialog) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(bottomSheet.getHeight());
        behavior.setHideable(false);

        // Asks the coordinator's parent to lay out again so the new peek height takes effect.
        coordinatorLayout.getParent().requestLayout();
    }

    /**
     * setStyle has to come before show, since the style is read when the dialog is created. If
     * show throws, the error is printed and the unshown dialog is still returned.
     */
    public static SelectPromptCharacterDialog newInstance(FragmentManager fragmentManager, String tabType) {
        SelectPromptCharacterDialog dialog = new SelectPromptCharacterDialog();
        try {
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.selectedTab = tabType;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void setDoctorAndListener(AiDoctorResponse.AiDoctor doctor, OnPromptSelectedListener dialogCallback) {
        this.aiDoctor = doctor;
        this.listener = dialogCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSelectPromptCharacterBinding.inflate(inflater, container, false);
        initViews();

        // 设置 Bottom Sheet 行为
        getDialog().setOnShowListener(dialog -> configureBottomSheet(dialog));

        // Reads listener and aiDoctor as they are at this moment, so values set after view
        // creation never reach the page.
        promptLibraryFragment = PromptLibraryFragment.newInstance(listener, aiDoctor);
        fragments.add(promptLibraryFragment);
        // Swiping is off, so pages change only through tab taps, which the mediator forwards, or
        // through setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the stored instances rather than new ones, so the page keeps the
                // listener it was built with.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // Calling equals on the constant lets a null selectedTab fall through without an
        // exception.
        if (TAB_PROMPT_LIBRARY.equals(selectedTab)) {
            binding.viewPager.setCurrentItem(1, true);
        }
        return binding.getRoot();
    }

    /**
     * Receives the question picked on the prompt library page.
     */
    public interface OnPromptSelectedListener {
        void onPromptSelected(AiQuestionResponse.AiQuestion question);
    }

}
