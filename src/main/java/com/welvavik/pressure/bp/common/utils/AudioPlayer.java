/*
 * Plays one looping audio stream from the app's proxy cache on a background HandlerThread shared
 * by every instance. Public methods record the wanted state in targetState and post messages.
 * handleMessage carries these out on the worker thread under a class-wide lock, and onPrepared
 * compares targetState with state to decide what to do once async preparation ends. Playback can
 * begin only through restart(), the one method that posts MSG_PREPARE. start() resumes only a
 * paused player.
 */
package com.welvavik.pressure.bp.common.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.nice.accurate.weather.widget.TextureVideoView;

import java.io.IOException;

public class AudioPlayer implements Handler.Callback, MediaPlayer.OnPreparedListener {

    private Handler mainHandler;
    private Handler workerHandler;

    private MediaPlayer mediaPlayer;

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;

    /**
     * Volatile because callers write targetState and read state on their own threads, while the
     * worker thread writes both.
     */
    private volatile int state = STATE_IDLE;
    private volatile int targetState = STATE_IDLE;

    private static final int MSG_PREPARE = 1;
    private static final int MSG_START = 2;
    private static final int MSG_PAUSE = 4;
    private static final int MSG_RELEASE = 6;

    /**
     * Created and started in the static initializer, so its looper exists before any instance
     * builds a Handler on it.
     */
    private static final HandlerThread playerThread = new HandlerThread(StringDecryptor.decrypt("", ""));

    static {
        playerThread.start();
    }

    public AudioPlayer() {
        initHandlers();
    }

    private void initHandlers() {
        state = STATE_IDLE;
        targetState = STATE_IDLE;

        mainHandler = new Handler(Looper.getMainLooper());
        // This object handles the worker messages, so every player operation runs on that thread.
        workerHandler = new Handler(playerThread.getLooper(), this);
    }

    private boolean isInPlaybackState() {
        // True once async preparation has finished and a player exists.
        return mediaPlayer != null && state != STATE_ERROR && state != STATE_IDLE && state != STATE_PREPARING;
    }

    private void openSource() {
        // Passing false keeps the caller's targetState, so a pending pause or play survives the
        // swap of players.
        releasePlayer(false);
        try {
            // Built on the worker thread, so MediaPlayer delivers onPrepared through that thread's
            // looper.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setDataSource(App.getProxyCache().getProxyUrl(""));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping keeps the sound repeating until it is paused or released.
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            // onPrepared arrives through this same looper, so it cannot run before these
            // assignments finish.
            state = STATE_PREPARING;
            targetState = STATE_PREPARING;
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from setDataSource marks the player as failed, so isInPlaybackState
            // stays false until the next prepare.
            state = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    private void releasePlayer(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // reset and release come before the listeners are cleared and the field is nulled.
            // Every path that drops a player passes through here.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnVideoSizeChangedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer = null;
            state = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    public boolean isPlaying() {
        boolean isValidState = false;
        try {
            // MediaPlayer.isPlaying can throw on a player in a bad state. The catch then reports
            // not playing.
            isValidState = isInPlaybackState() && mediaPlayer.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidState;
    }

    public void pause() {
        // If the player is still preparing, no message is sent, and onPrepared later sees PAUSED
        // and leaves the player unstarted.
        targetState = STATE_PAUSED;
        if (isPlaying()) {
            workerHandler.obtainMessage(MSG_PAUSE).sendToTarget();
        }
    }

    public void start() {
        targetState = STATE_PLAYING;
        // Posting MSG_START helps only when the player is paused, because handleMessage ignores it
        // in any other state.
        if (!isPlaying()) {
            workerHandler.obtainMessage(MSG_START).sendToTarget();
        }
    }

    public void restart() {
        // Trace: a release is posted and then a prepare. The release sets targetState to IDLE,
        // openSource sets it to PREPARING, and onPrepared then starts playback.
        targetState = STATE_PLAYING;
        if (isInPlaybackState()) {
            workerHandler.obtainMessage(MSG_RELEASE).sendToTarget();
        }
        workerHandler.obtainMessage(MSG_PREPARE).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Synchronizes on the TextureVideoView class object, so these steps never overlap with
        // other code holding that lock.
        synchronized (TextureVideoView.class) {
            switch (msg.what) {
                case MSG_PREPARE:
                    openSource();
                    break;
                case MSG_START:
                    if (state == STATE_PAUSED) {
                        mediaPlayer.start();
                        state = STATE_PLAYING;
                    }
                    break;
                case MSG_PAUSE:
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                        state = STATE_PAUSED;
                    }
                    break;
                case MSG_RELEASE:
                    releasePlayer(true);
                    break;
            }
        }
        return true;
    }

    public void stop() {
        // The release message passes true, so targetState ends up IDLE once it runs. While still
        // preparing no release is posted, and onPrepared matches neither branch, so the player is
        // not started.
        targetState = STATE_STOPPED;
        if (isInPlaybackState()) {
            workerHandler.obtainMessage(MSG_RELEASE).sendToTarget();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // A pause requested during preparation turns into PAUSED without starting, so a later
        // start() can resume through MSG_START.
        if (targetState == STATE_PAUSED && state == STATE_PREPARING) {
            state = STATE_PAUSED;
        }
        if ((targetState == STATE_PREPARING || targetState == STATE_PLAYING) && state == STATE_PREPARING) {
            state = STATE_PREPARED;
            if (isInPlaybackState()) {
                mediaPlayer.start();
                state = STATE_PLAYING;
                targetState = STATE_PLAYING;
            }
        }
    }
}
