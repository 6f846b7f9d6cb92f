/*
 * Supplies the AI doctor screens with doctors, suggested questions, credits and a sign-in
 * countdown, all published through setValue, so callers must be on the main thread. Doctors are
 * parsed from JSON in preferences, with default doctors going to AiDoctorManager as the selection;
 * questions are then looked up there by doctor id. startCountdown keeps one ticking timer at a
 * time, writing the formatted remaining time to SettingsPrefs every second until the end, and
 * onCleared stops it.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vegoo.common.utils.PreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiDoctorViewModel extends ViewModel {

    private static final String tag = StringDecryptor.decrypt("", "");

    private final MutableLiveData<List<AiDoctorResponse.AiDoctor>> doctorsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AiQuestionResponse.AiQuestion>> questionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> creditsLiveData = new MutableLiveData<>();

    private Disposable timerDisposable;

    /**
     * 从存储中加载医生列表。默认医生不放入列表，
     * 而是缓存到 {@link AiDoctorManager}。
     */
    public void loadDoctors() {
        // Each load builds a fresh list; only a non-empty result is published, so an empty,
        // missing or unparsable store leaves the previous value in place.
        List<AiDoctorResponse.AiDoctor> allDoctors = new ArrayList<>();
        try {
            String doctorsJson = PreferenceUtils.getString(App.getInstance(),
                    StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(doctorsJson)) {
                Gson gson = new Gson();
                AiDoctorResponse response = gson.fromJson(doctorsJson, new TypeToken<AiDoctorResponse>() {}.getType());
                if (response != null) {
                    List<AiDoctorResponse.AiDoctor> doctors = response.getDoctorList();
                    if (doctors != null && doctors.size() > 0) {
                        for (AiDoctorResponse.AiDoctor doctor : doctors) {
                            // Default doctors go to AiDoctorManager in list order instead of into
                            // the list; with several, each one is passed in turn.
                            if (doctor.isDefaultDoctor()) {
                                AiDoctorManager.getInstance().setSelectedDoctor(doctor);
                            } else {
                                allDoctors.add(doctor);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any read or parse failure is logged and then treated like an empty store.
            e.printStackTrace();
        }
        if (allDoctors.size() > 0) {
            doctorsLiveData.setValue(allDoctors);
        }
    }

    public MutableLiveData<List<AiDoctorResponse.AiDoctor>> getDoctors() {
        return doctorsLiveData;
    }

    public MutableLiveData<List<AiQuestionResponse.AiQuestion>> getQuestions() {
        return questionsLiveData;
    }

    public MutableLiveData<Integer> getCredits() {
        return creditsLiveData;
    }

    /**
     * 从 {@link AiDoctorManager} 加载当前选中医生的问题列表。
     */
    public void loadQuestionsForCurrentDoctor() {
        // Relies on a doctor already being selected, which loadDoctors does when the stored list
        // has a default one.
        AiDoctorResponse.AiDoctor selectedDoctor = AiDoctorManager.getInstance().getSelectedDoctor();
        if (selectedDoctor != null) {
            AiQuestionResponse response = AiDoctorManager.getInstance().getQuestionByDoctorId(selectedDoctor.getUn_id());
            if (response != null) {
                List<AiQuestionResponse.AiQuestion> questions = response.getQuestionList();
                if (questions != null && questions.size() > 0) {
                    questionsLiveData.setValue(questions);
                }
            }
        }
    }

    /**
     * 加载指定医生ID的问题列表。
     */
    public void loadQuestions(String doctorId) {
        // Same lookup for an explicit id; empty ids and empty results emit nothing.
        if (!TextUtils.isEmpty(doctorId)) {
            AiQuestionResponse response = AiDoctorManager.getInstance().getQuestionByDoctorId(doctorId);
            if (response != null) {
                List<AiQuestionResponse.AiQuestion> questions = response.getQuestionList();
                if (questions != null && questions.size() > 0) {
                    questionsLiveData.setValue(questions);
                }
            }
        }
    }

    /**
     * 刷新当前点数。
     */
    public void refreshCredits() {
        RemoteConfigManager.getInstance().fetchConfig();
        int limit = RemoteConfigManager.getInstance().loadLimit();
        // Zero or negative limits are not published, so the credit observer never sees them.
        if (limit > 0) {
            creditsLiveData.setValue(limit);
        }
    }

    /**
     * 启动签到冷却的倒计时计时器。
     *
     * @param endTimeMillis 目标截止时间（毫秒时间戳）
     */
    public void startCountdown(long endTimeMillis) {
        // Only one countdown runs: a previous timer is stopped before a new one starts.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Text is written once right away so the display does not wait for the first tick.
        String timeString = DateUtils.formatDuration(System.currentTimeMillis(), endTimeMillis,
                StringDecryptor.decrypt("", ""));
        SettingsPrefs.getInstance().setTimeText(timeString);
        // take gets the remaining whole seconds: an end 90,500 ms away gives 90 ticks, one per
        // second, each recomputing the text from the current clock. The fragment only calls this
        // with an end not in the past, and a count of 0 completes at once. observeOn delivers the
        // ticks on the main thread, where SettingsPrefs is updated.
        Observable.interval(1L, TimeUnit.SECONDS)
                .take((endTimeMillis - System.currentTimeMillis()) / 1000L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the next call or onCleared can stop this timer.
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        String timeText = DateUtils.formatDuration(System.currentTimeMillis(), endTimeMillis,
                                StringDecryptor.decrypt("", ""));
                        SettingsPrefs.getInstance().setTimeText(timeText);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the ticking once the view model's owner is finished.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
