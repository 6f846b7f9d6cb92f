/*
 * Shows a list of suggested questions for one AI doctor and hands the tapped question to a
 * listener supplied at creation. onCreateView inflates the binding, then loadPrompts subscribes to
 * the activity-scoped AiDoctorViewModel and requests questions, either for the doctor passed to
 * newInstance or, when none was passed, for the view model's current doctor. setupRecyclerView
 * then builds the adapter. Question updates reach it through onQuestionsChanged and showQuestions,
 * and a row tap goes through onQuestionClick to the listener.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.FragmentChatPromptlibraryBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.litetools.ad.util.DimenUtils;
import com.pulse.heartrate.R;

import java.util.List;

public class PromptLibraryFragment extends BaseFragment {

    private FragmentChatPromptlibraryBinding binding;

    private AiDoctorViewModel viewModel;

    private AiQuestionListAdapter adapter;

    /**
     * Null unless a callback was given to newInstance; row taps are then ignored.
     */
    private SelectPromptCharacterDialog.OnPromptSelectedListener dialogCallback = null;

    private AiDoctorResponse.AiDoctor aiDoctor;

    private void loadPrompts() {
        // Scoped to the hosting activity, so the same view model instance and its question list
        // are shared with anything else in that activity that asks for it.
        viewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        // With the fragment as owner, values arrive only once it is started, which is after
        // initViews has created the adapter even though this call runs first.
        viewModel.getQuestions().observe(this, this::onQuestionsChanged);
        if (aiDoctor == null) {
            viewModel.loadQuestionsForCurrentDoctor();
        } else {
            viewModel.loadQuestions(aiDoctor.getUn_id());
        }

    }
    private void showQuestions(List<AiQuestionResponse.AiQuestion> questions) {
        if (questions != null) {
            adapter.replaceItems(questions);
        }
    }

    private void setupRecyclerView() {
        //上下间距
        LinearDividerItemDecoration itemDecoration = new LinearDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, (int) DimenUtils.dpToPx(getResources(), 12f), getResources().getColor(R.color.transparent));
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new AiQuestionListAdapter();
        adapter.setOnItemClickCallback(this::onQuestionClick);
        binding.recyclerView.setAdapter(adapter);
    }


    private void initViews() {
        setupRecyclerView();
    }


    /**
     * A null or empty list is dropped, so the rows already shown stay on screen instead of being
     * cleared.
     */
    private void onQuestionsChanged(List questions) {
        if (questions != null && questions.size() > 0) {
            showQuestions(questions);
        }
    }


    private void onQuestionClick(AiQuestionResponse.AiQuestion question) {
        if (dialogCallback != null) {
            dialogCallback.onPromptSelected(question);
        }
    }

    public static PromptLibraryFragment newInstance(SelectPromptCharacterDialog.OnPromptSelectedListener callback , AiDoctorResponse.AiDoctor aiDoctor) {
        PromptLibraryFragment fragment = new PromptLibraryFragment();
        // Both values are kept as plain fields on this instance; they are not put in the fragment
        // arguments.
        fragment.dialogCallback = callback;
        fragment.aiDoctor = aiDoctor;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatPromptlibraryBinding.inflate(inflater, container, false);
        loadPrompts();
        LinearLayoutCompat rootView = binding.getRoot();
        initViews();

        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released once the view is gone so the fragment no longer holds the old view hierarchy.
        binding = null;
    }
}
