/*
 * Runs a Runnable in one of several ways: delayed on the calling thread's looper, on the main
 * thread or a new thread through RxJava schedulers, when the main queue goes idle, or directly
 * with exceptions caught.
 */
package com.welvavik.pressure.bp.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {

    public static void postDelayed(Runnable runnable, long delay) {
        try {
            // new Handler() binds to the calling thread's Looper; on a thread without one it
            // throws, the catch prints it, and the runnable is never posted.
            final Handler handler = new Handler();
            handler.postDelayed(runnable, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void addIdleHandler(MessageQueue.IdleHandler handler) {
        final MessageQueue queue = Looper.myQueue();
        queue.addIdleHandler(handler);
    }

    public static void runOnMainThread(Runnable runnable) {
        AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static void runOnBackground(Runnable runnable) {
        Schedulers.newThread().scheduleDirect(runnable);
    }

    public static void runWhenIdle(MessageQueue.IdleHandler idleHandler) {
        // Looper.myQueue returns the queue of the thread it runs on, so hopping to the main thread
        // first attaches the idle handler to the main queue whatever thread called this.
        AndroidSchedulers.mainThread().scheduleDirect(() -> addIdleHandler(idleHandler));
    }

    public static void runSafely(Runnable runnable) {
        if (runnable != null) {
            try {
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
