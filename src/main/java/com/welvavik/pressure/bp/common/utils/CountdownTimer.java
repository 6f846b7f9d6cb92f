/*
 * Runs a countdown on a fixed 10 ms RxJava interval and reports start, tick, progress, pause,
 * resume, finish and cancel events to an optional listener. The public methods only change the
 * integer state or the counters. handleTick runs on the Android main thread for each emission,
 * reads that state and moves it on. Elapsed time is not read from a clock: it grows by 10 ms for
 * each processed emission. addPausedTime lengthens the total used for both progress and tick
 * counts. After a finish or cancel, start does nothing until reset or reconfigure returns the
 * state to idle.
 */
package com.welvavik.pressure.bp.common.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    /**
     * Holds the single active interval subscription. startTicker disposes any earlier one first,
     * so two emission streams never run at once.
     */
    private Disposable tickSubscription;
    private long totalMillis;   // 总倒计时时间
    private long intervalMillis;    // 触发onTick事件的间隔
    private long elapsedMillis;   // 已经过的时间
    private long pausedMillis;   // 额外追加的时间
    /**
     * Holds one of the STATE_ constants below. handleTick acts only on starting, running, resuming
     * and pausing, and ignores emissions in any other state.
     */
    private int state = -1; //当前的状态，-1-未启用，0-启动，1-正在执行，2-恢复执行，3-正在暂停，4-已暂停，5-完成，6-取消
    private int reportedTicks;  //已执行次数
    private final CountdownListener listener;

    public interface CountdownListener {
        void onCancel();
        void onFinish();
        void onPause();
        void onProgress(float progress);
        void onResume();
        void onStart();
        void onTick(int tickIndex, int totalTicks);
    }

    public static class NoOpCountdownListener implements CountdownListener {
        @Override public void onCancel() {}
        @Override public void onFinish() {}
        @Override public void onPause() {}
        @Override public void onProgress(float progress) {}
        @Override public void onResume() {}
        @Override public void onStart() {}
        @Override public void onTick(int tickIndex, int totalTicks) {}
    }

    private static final int STATE_IDLE = -1;
    private static final int STATE_STARTING = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_RESUMING = 2;
    private static final int STATE_PAUSING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_FINISHED = 5;
    private static final int STATE_CANCELLED = 6;
    /**
     * Sets the ticker period and the amount added to elapsedMillis per processed emission. It is
     * independent of the caller's tick interval.
     */
    private static final long INTERVAL_MILLIS = 10;

    public CountdownTimer(
        long countdownMillis,
        long countdownInterval,
        CountdownListener callback
    ) {
        totalMillis = countdownMillis;
        intervalMillis = countdownInterval;
        listener = callback;
    }
    // startTicker，停止ticker，更新ticker，处理ticker，取消ticker，完成
    private void startTicker() {
        stopTicker();
        // With an initial delay of 0 the first emission arrives at once, so start and resume take
        // effect without waiting a full period. Emissions are delivered on the main thread.
        tickSubscription = io.reactivex.Observable.interval(
            0L,
            INTERVAL_MILLIS,
            TimeUnit.MILLISECONDS
        )
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleTick);
    }

    private void stopTicker() {
        Disposable subscription = tickSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            tickSubscription.dispose();
        }
    }

    private void updateTick() {
        float total = (totalMillis + pausedMillis) * 1.0f;
        float elapsed = elapsedMillis * 1.0f;
        float progress = elapsed / total;

        // A tick is reported each time elapsed time crosses the next multiple of intervalMillis.
        // Example: with a 1000 ms total and a 100 ms interval, ticks 0 through 10 fire at elapsed
        // 0, 100, …, 1000, each with a total of 10, which makes eleven calls. intervalMillis must
        // be non-zero, or this division throws.
        if ((elapsedMillis / intervalMillis) >= reportedTicks) {
            int totalTicks = Math.round(total * 1.0F / intervalMillis);
            notifyTick(reportedTicks, totalTicks);
            reportedTicks++;
        }

        // Reaching or passing the total reports exactly 1.0 instead of the raw ratio, then stops
        // the ticker and notifies finish.
        if (progress >= 1.0f) {
            notifyProgress(1.0f);
            finish();
        } else {
            notifyProgress(progress);
        }

        // Time advances only after reporting, so the first emission reports elapsed 0 and progress
        // 0.
        elapsedMillis += INTERVAL_MILLIS;
    }

    private void handleTick(Long l) throws Exception {
        switch (state) {
            // This case has no break, so the first emission after start reports onStart and then
            // also performs the first update.
            case STATE_STARTING:
                state = STATE_RUNNING;
                notifyStart();
            case STATE_RUNNING:
                updateTick();
                break;
            case STATE_RESUMING:
                state = STATE_RUNNING;
                notifyResume();
                this.updateTick();
                break;
            // A requested pause takes effect only here. The state becomes paused, notifyPause
            // disposes the ticker, and this emission adds no time.
            case STATE_PAUSING:
                state = STATE_PAUSED;
                notifyPause();
        }
    }

    private void cancelTimer() {
        stopTicker();
        elapsedMillis = 0;
        pausedMillis = 0;
        reportedTicks = 0;

        if (listener != null) {
            listener.onCancel();
        }
    }

    private void finish() {
        stopTicker();
        state = STATE_FINISHED;

        if (listener != null) {
            listener.onFinish();
        }
    }

    private void notifyTick(int currentTicks, int totalTicks) {
        if (listener != null) {
            listener.onTick(currentTicks, totalTicks);
        }
    }

    private void notifyPause() {
        stopTicker();

        if (listener != null) {
            listener.onPause();
        }
    }

    private void notifyProgress(float progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    private void notifyResume() {
        if (listener != null) {
            listener.onResume();
        }
    }

    private void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Accepted in every state except finished and cancelled, including idle and paused. Reset,
     * reconfigure and cancel drop the extra time.
     */
    public void addPausedTime(long extraMillis) {
        switch (state) {
            case STATE_CANCELLED:
            case STATE_FINISHED:
                break;
            default:
                pausedMillis += extraMillis;
        }
    }

    public void cancel() {
        switch (state) {
            case STATE_CANCELLED:
            case STATE_FINISHED:
                break;
            default:
                state = STATE_CANCELLED;
                cancelTimer();
        }
    }

    /**
     * Reports progress 1.0 and finish at once without waiting for an emission, even if the timer
     * was never started.
     */
    public void completeNow() {
        switch (state) {
            case STATE_CANCELLED:
            case STATE_FINISHED:
                break;
            default:
                state = STATE_FINISHED;
                notifyProgress(1.0f);
                finish();
        }
    }

    /**
     * Example: a 1000 ms total, 200 ms of extra time and a 100 ms interval give round(12) = 12
     * ticks. With 5 already reported, 7 remain.
     */
    public int getPendingTicks() {
        float total = (totalMillis + pausedMillis) * 1.0f;
        int totalTicks = Math.round(total / intervalMillis);
        return totalTicks - reportedTicks;
    }

    public boolean isFinished() {
        return state == STATE_FINISHED || state == STATE_CANCELLED;
    }

    /**
     * Only requests the pause. The ticker keeps emitting until handleTick sees the pausing state,
     * and an idle timer is left unchanged.
     */
    public void pause() {
        switch (state) {
            case STATE_CANCELLED:
            case STATE_FINISHED:
            case STATE_PAUSING:
            case STATE_PAUSED:
                break;
            case STATE_RUNNING:
            case STATE_STARTING:
            case STATE_RESUMING:
                state = STATE_PAUSING;
                break;
            default:
                break;
        }
    }

    /**
     * Returns to idle without notifying the listener, so start can run a fresh countdown with the
     * same length and interval.
     */
    public void reset() {
        state = STATE_IDLE;
        stopTicker();
        elapsedMillis = 0;
        pausedMillis = 0;
        reportedTicks = 0;
    }

    public void reconfigure(long totalMillis, long intervalMillis) {
        state = STATE_IDLE;
        stopTicker();
        elapsedMillis = 0;
        pausedMillis = 0;
        reportedTicks = 0;
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Restarting the ticker delivers an immediate emission in the resuming state, which calls
     * onResume and then updates. When resuming from pausing, the old ticker is disposed before the
     * pause was applied, so onPause is not reported.
     */
    public void resume() {
        switch (state) {
            case STATE_CANCELLED:
            case STATE_FINISHED:
            default:
                break;
            case STATE_PAUSING:
            case STATE_PAUSED:
                state = STATE_RESUMING;
                startTicker();
                break;
        }
    }

    /**
     * Acts only when idle, so calls while running, or after a finish or cancel without a reset,
     * are ignored.
     */
    public void start() {
        if (state == STATE_IDLE) {
            state = STATE_STARTING;
            startTicker();
        }
    }

    // 将已经过的时间直接设为总时长
    public void skipToEnd() {
        switch (state) {
            case STATE_CANCELLED:
            case STATE_FINISHED:
                break;
            default:
                // Takes effect only when an emission is processed. The next updateTick computes
                // progress 1.0 and finishes. While paused, this waits for resume.
                elapsedMillis = totalMillis + pausedMillis;
        }
    }
}
