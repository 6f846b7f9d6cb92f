/*
 * Builds the AI doctor home screen: a credit view, a daily sign-in entry, a horizontal doctor
 * list, and either suggested questions or recent chat history. Data arrives as LiveData from
 * activity-scoped AiDoctorViewModel and ChatViewModel and from SettingsPrefs, and each observer
 * pushes its value into an adapter or view. onCreateView registers observers and starts loads
 * before initViews builds the adapters, which works because lifecycle-bound observers receive
 * values only once the fragment starts. refreshSignInState runs on every resume and unhide,
 * turning a pending notice into credits and starting the cooldown countdown.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentAidoctorBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.litetools.ad.util.DimenUtils;
import com.pulse.heartrate.R;

import java.util.List;

public class AiDoctorFragment extends BaseFragment {

    private FragmentAidoctorBinding binding;
    private AiDoctorViewModel doctorViewModel;
    private ChatViewModel chatViewModel;

    private AiDoctorAdapter doctorAdapter;
    private AiQuestionListAdapter questionAdapter;
    private ChatMainAdapter chatAdapter;

    /**
     * Any alert event, whatever its value, just redraws the credit view.
     */
    private void onPointsChanged(Boolean changed) {
        binding.creditView.refresh();
    }

    /**
     * Empty tips are ignored so the current text stays.
     */
    private void showSignInTip(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            binding.tvSignIn.setText(tip);
        }
    }

    /**
     * Credits come from refreshCredits; they are banked only while the notice is pending, and
     * clearing that flag first means a repeated value cannot add points twice.
     */
    private void onCreditsChanged(Integer credit) {
        // 积分变化时更新余额并刷新显示
        if (SettingsPrefs.isNoticePending(getContext()) && credit > 0) {
            SettingsPrefs.clearNoticePending(getContext());
            SettingsPrefs.setLastTimestampNow(getContext());
            SettingsPrefs.addPoints(getContext(), credit);
            binding.creditView.refresh();
        }
    }

    private void onDoctorsChanged(List<AiDoctorResponse.AiDoctor> doctors) {
        doctorAdapter.replaceItems(doctors);
    }

    private void onQuestionsChanged(List<AiQuestionResponse.AiQuestion> questions) {
        // Null or empty lists are ignored so the last shown questions stay.
        if (questions != null && questions.size() > 0) {
            questionAdapter.replaceItems(questions);
        }
    }

    private void onHistoryChanged(List<ChatMessage> messageList) {
        chatAdapter.replaceItems(messageList);
        updateHistoryVisibility(messageList);
    }

    /**
     * Only hides the entries; no branch makes them visible again for other levels.
     */
    private void onVipChanged(Integer level) {
        if (level == 2) {
            // 等级为 2 时隐藏点数和签到入口
            binding.creditView.setVisibility(View.GONE);
            binding.llSignIn.setVisibility(View.GONE);
        }
    }

    private void openDoctorChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.start(getActivity(), doctor);
    }

    private void openMessage(ChatMessage message) {
        ChattingActivity.startFromMessage(getActivity(), message);
    }

    private void openQuestion(AiQuestionResponse.AiQuestion question) {
        if (question != null) {
            ChattingActivity.startNewChatWithQuestion(getActivity(), question);
        }
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onGetCreditClick(View v) {
        GetMoreCreditDialogFragment.showCreditDialog(getChildFragmentManager());
    }

    private void onDoctorListClick(View v) {
        AiDoctorListActivity.start(getActivity());
    }

    private void onHistoryClick(View v) {
        AiDoctorHistoryListActivity.start(getActivity());
    }

    private void onChatClick(View v) {
        ChattingActivity.startNewChat(getActivity());
    }

    private void onSignInClick(View v) {
        showSignInDialog();
    }

    public static AiDoctorFragment newInstance() {
        return new AiDoctorFragment();
    }

    private void showSignInDialog() {
        SignInDialogFragment.show(getChildFragmentManager(), new SignInDialogFragment.DismissListener() {
            @Override
            public void onDismiss() {
                refreshSignInState();
            }
        });
    }


    /**
     * Non-empty history replaces the question list and shows the more link; null or empty history
     * falls back to the suggested questions.
     */
    private void updateHistoryVisibility(List<ChatMessage> messageList) {
        if (messageList != null && messageList.size() > 0) {
            binding.rvQuestions.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.VISIBLE);
            binding.tvHistoryMore.setVisibility(View.VISIBLE);
            binding.tvListTitle.setText(getResources().getString(R.string.ai_doctor_home_history));
        } else {
            binding.rvQuestions.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.GONE);
            binding.tvListTitle.setText(getResources().getString(R.string.ai_doctor_home_question_title));
            binding.tvHistoryMore.setVisibility(View.GONE);
        }
    }

    /**
     * Both view models come from the activity's store, so other fragments of the same activity
     * share their data and loads.
     */
    private void initViewModels() {
        doctorViewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);

        // 监听 VIP 等级变化以更新 UI
        SettingsPrefs.getInstance().liveData.getVipTypeData().observe(this, this::onVipChanged);

        // 监听积分变化
        SettingsPrefs.getInstance().events.getAlertData().observe(this, this::onPointsChanged);

        // 监听签到文本变化
        SettingsPrefs.getInstance().events.getTimeData().observe(this, this::showSignInTip);

        // 监听点数变化
        doctorViewModel.getCredits().observe(this, this::onCreditsChanged);

        // 监听医生列表变化
        doctorViewModel.getDoctors().observe(this, this::onDoctorsChanged);

        // 监听问题列表变化
        doctorViewModel.getQuestions().observe(this, this::onQuestionsChanged);

        // 监听历史聊天变化
        chatViewModel.getChatHistory().observe(this, this::onHistoryChanged);

        // 初始化数据
        doctorViewModel.loadDoctors();
        // Called after loadDoctors so the default doctor that loadDoctors hands to AiDoctorManager
        // is the one whose questions are loaded.
        doctorViewModel.loadQuestionsForCurrentDoctor();
        chatViewModel.loadHistory();
    }

    /**
     * When the notice is pending, refreshCredits may emit at once; with the fragment started, the
     * credit observer runs synchronously and stamps the time as now, so the read below then starts
     * a full 24-hour countdown.
     */
    private void refreshSignInState() {
        if (SettingsPrefs.isNoticePending(getContext())) {
            doctorViewModel.refreshCredits();
        }

        long lastTimestamp = SettingsPrefs.getLastTimestamp(getContext());

        // 24 小时 = 86400000 ms
        if (System.currentTimeMillis() - lastTimestamp > 86400000L) {
            binding.tvSignIn.setText(getResources().getString(R.string.ai_doctor_sign_in_collect));
        } else {
            // 签到后进行倒计时
            long nextSignInTime = lastTimestamp + 86400000L;
            if (doctorViewModel != null) {
                // The countdown text reaches tvSignIn through the SettingsPrefs time data and
                // showSignInTip.
                doctorViewModel.startCountdown(nextSignInTime);
            }
        }
    }

    private void initDoctorList() {
        // 20 dp transparent gaps between the horizontally laid out doctor cards; the two vertical
        // lists use 12 dp.
        int itemSpace = (int) DimenUtils.dpToPx(getResources(), 20.0F);
        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(getContext(),
                DividerItemDecoration.HORIZONTAL, itemSpace, getResources().getColor(R.color.transparent));
        binding.rvDoctors.addItemDecoration(divider);
        doctorAdapter = new AiDoctorAdapter(getContext());
        doctorAdapter.setOnItemClickCallback(this::openDoctorChat);
        binding.rvDoctors.setAdapter(doctorAdapter);
    }

    private void initChatList() {
        int itemSpace = (int) DimenUtils.dpToPx(getResources(), 12.0F);
        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL, itemSpace, getResources().getColor(R.color.transparent));
        binding.rvHistory.addItemDecoration(divider);
        // The home list passes false where the full history page passes true.
        chatAdapter = new ChatMainAdapter(false);
        chatAdapter.setOnMessageClickListener(this::openMessage);
        binding.rvHistory.setAdapter(chatAdapter);
    }

    private void initQuestionList() {
        int itemSpace = (int) DimenUtils.dpToPx(getResources(), 12.0F);
        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL, itemSpace, getResources().getColor(R.color.transparent));
        binding.rvQuestions.addItemDecoration(divider);
        questionAdapter = new AiQuestionListAdapter();
        questionAdapter.setOnItemClickCallback(this::openQuestion);
        binding.rvQuestions.setAdapter(questionAdapter);
    }

    /**
     * This check covers the state at view creation; later level changes are handled by
     * onVipChanged.
     */
    private void initViews() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        // VIP L2：隐藏免费点数和签到（一次性检查）
        if (SettingsPrefs.isVipLevelTwo(getContext())) {
            binding.creditView.setVisibility(View.GONE);
            binding.llSignIn.setVisibility(View.GONE);
        }

        // 免费点数标签的点击处理
        binding.creditView.refresh();
        binding.creditView.setOnClickListener(this::onGetCreditClick);
        binding.tvDoctorMore.setOnClickListener(this::onDoctorListClick);
        binding.tvHistoryMore.setOnClickListener(this::onHistoryClick);
        binding.btnChat.setOnClickListener(this::onChatClick);
        binding.llSignIn.setOnClickListener(this::onSignInClick);
        initDoctorList();
        initQuestionList();
        initChatList();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAidoctorBinding.inflate(inflater, container, false);
        // Observers and loads run before the adapters exist; LiveData holds the values and
        // delivers them once the fragment starts, after initViews has run.
        initViewModels();
        FitsSystemWindowFrameLayout root = binding.getRoot();
        initViews();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not kept by the fragment.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onResume, so the sign-in state and status bar are
        // refreshed here when the fragment reappears.
        if (!hidden) {
            // 当 Fragment 变为可见时设置状态栏
            refreshSignInState();
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 检查签到状态
        refreshSignInState();
        // A hidden fragment leaves the status bar to whatever is on screen.
        if (!isHidden()) {
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }
}
