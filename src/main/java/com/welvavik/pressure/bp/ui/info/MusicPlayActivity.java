/*
 * Plays a list of sounds through a bound MusicService while a ten-minute countdown drives the
 * on-screen arc and the remaining time. onCreate reads the list and start index from the intent,
 * starts and binds the service, and draws the first track. Once the connection arrives, the binder
 * gets the playlist, index and play mode, and musicListener starts receiving its events. Clicks go
 * through the binder, and refreshPlayer redraws the screen, resets the countdown and replays
 * soundIndex after each track change. Playback events from the service pause or resume the
 * countdown, and the countdown's own callbacks pause, resume or stop the binder in turn.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.CountdownTimer;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.musicPlayer.MusicService;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayMode;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayerListener;
import com.pulse.heartrate.R;

import java.util.ArrayList;
import java.util.Locale;

public class MusicPlayActivity extends BaseActivity {
    /**
     * 600,000 ms is ten minutes, the same 10 and 0 that refreshPlayer writes into the time text
     * before the countdown ticks.
     */
    private static final long COUNTDOWN_MILLIS = 600_000L;

    private ActivitySoundDetailBinding binding;
    private CountdownTimer countdownTimer;
    /**
     * Position in sounds of the track on screen. It is taken from the intent, replaced by onNext
     * and onPrevious, and passed to playAt.
     */
    private int soundIndex;
    /**
     * Sent to the binder on connect and advanced by switchPlayMode.
     */
    private int playMode = PlayMode.MODE_ORDER;
    private SoundsModel currentSound;
    private ArrayList<SoundsModel> sounds;
    /**
     * Null until onServiceConnected runs, so code that can run before the connection checks it
     * first.
     */
    private MusicService.MusicBinder musicBinder;
    /**
     * Registered with the binder on connect. It keeps the countdown in step with the playback the
     * service reports, and redraws the screen on track changes.
     */
    private PlayerListener musicListener = new PlayerListener() {
        @Override
        public void onStop(int index, SoundsModel soundsModel) {

        }

        @Override
        public void onPlay(int index, SoundsModel soundsModel) {
            // While the countdown still has time left, a play event only resumes it. After it has
            // finished, refreshPlayer resets it and asks the service to play soundIndex again.
            if (countdownTimer != null && !countdownTimer.isFinished()) {
                if (countdownTimer != null) {
                    countdownTimer.resume();
                }
            } else {
                refreshPlayer();
            }

        }

        @Override
        public void onPause(int index, SoundsModel soundsModel) {
            // Mirror of onPlay: an unfinished countdown is paused, and a finished one is reset
            // through refreshPlayer.
            if (countdownTimer != null && !countdownTimer.isFinished()) {
                if (countdownTimer != null) {
                    countdownTimer.pause();
                }
            } else {
                refreshPlayer();
            }
        }

        @Override
        public void onPrepared() {
            // The countdown starts only once the service reports the track as prepared, so the ten
            // minutes do not run while the audio is still loading.
            if (countdownTimer != null) {
                countdownTimer.start();
            }
        }

        @Override
        public void onNext(int index, SoundsModel soundsModel) {
            // The service supplies the new index and sound, and both are stored before
            // refreshPlayer so that it draws and replays that track.
            soundIndex = index;
            currentSound = soundsModel;
            refreshPlayer();
        }

        @Override
        public void onPrevious(int index, SoundsModel soundsModel) {
            soundIndex = index;
            currentSound = soundsModel;
            refreshPlayer();
        }

        @Override
        public void onFinish() {
            // Closes the screen when the service reports it is done.
            finish();
        }
    };


    /**
     * Receives the vip-type value: 0 shows the ad container and any other value hides it.
     */
    private void updateLoadingVisibility(Integer visibility) {
        binding.adContainer.setVisibility(visibility == 0 ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrevClick(View view) {
        playPrevious();
    }

    private void onNextClick(View view) {
        playNext();
    }

    /**
     * currentSound is read back from the binder after it moves on, so the redraw shows the track
     * the service chose.
     */
    public void playNext() {
        musicBinder.playNext();
        currentSound = musicBinder.getCurrentSound();
        refreshPlayer();
    }

    public void togglePlay() {
        // With time left on the countdown, the click pauses or resumes the binder directly and
        // swaps the icon; musicListener then pauses or resumes the countdown when the service
        // reports it. Once the countdown has finished, a click resets everything through
        // refreshPlayer instead.
        if (countdownTimer != null && !countdownTimer.isFinished()) {
            if (musicBinder.isPlaying()) {
                musicBinder.pause();
                binding.playButton.setImageResource(R.drawable.ic_play);
            } else {
                musicBinder.play();
                binding.playButton.setImageResource(R.drawable.ic_pause);
            }
        } else {
            refreshPlayer();
        }


    }


    private void onPlayClick(View view) {
        togglePlay();
    }

    public void playPrevious() {
        musicBinder.playPrevious();
        currentSound = musicBinder.getCurrentSound();
        refreshPlayer();
    }

    /**
     * Redraws the screen for currentSound and restarts the session. The arc goes back to 0 and the
     * time text to ten minutes, the timer is created on the first call and reset after that, and a
     * connected binder is told to play soundIndex. Before the service connects only the screen
     * changes, and onServiceConnected makes the first playAt call.
     */
    private void refreshPlayer() {
        updateSoundInfo();

        binding.arcProgressView.setProgress(0f);
        binding.timeText.setText(
                String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 10, 0));

        // If the track is not in the proxy cache, the spinner stays up until the countdown's
        // onStart swaps the play button back in.
        if (App.getProxyCache().isCached(currentSound.getMp3Url())) {
            //已经缓存好
            binding.playButton.setVisibility(View.VISIBLE);
            binding.loadingProgress.setVisibility(View.INVISIBLE);
        } else {
            binding.playButton.setVisibility(View.INVISIBLE);
            binding.loadingProgress.setVisibility(View.VISIBLE);
        }

        // The timer is built once and kept for the life of the screen, so its listener reads the
        // binding and musicBinder fields as they stand at each callback.
        if (countdownTimer == null) {
            countdownTimer = new CountdownTimer(
                    COUNTDOWN_MILLIS,
                    1000,
                    new CountdownTimer.NoOpCountdownListener() {
                        @Override
                        public void onProgress(float progress) {
                            // progress is the elapsed fraction. For example, 0.25 sets the arc to
                            // 25 and leaves ceil(0.75 * 600000 / 1000) = 450 seconds, passed as 7
                            // minutes and 30 seconds.
                            binding.arcProgressView.setProgress(progress * 100f);
                            int remainingSeconds =
                                    (int) Math.ceil((1f - progress) * COUNTDOWN_MILLIS / 1000f);
                            binding.timeText.setText(
                                    String.format(Locale.getDefault(),
                                            StringDecryptor.decrypt("", ""),
                                            remainingSeconds / 60, remainingSeconds % 60));
                        }

                        // Runs when onPrepared starts the timer. It shows the pause icon, replaces
                        // the spinner with the button and clears the service's loading state.
                        @Override
                        public void onStart() {
                            binding.playButton.setImageResource(R.drawable.ic_pause);
                            binding.playButton.setEnabled(true);

                            binding.playButton.setVisibility(View.VISIBLE);
                            binding.loadingProgress.setVisibility(View.INVISIBLE);
                            if (musicBinder != null) {
                                musicBinder.showLoading(false);
                            }
                        }

                        // At ten minutes playback stops and the play icon returns. Later play
                        // clicks and play events then go through refreshPlayer, because the
                        // countdown reports itself finished.
                        @Override
                        public void onFinish() {
                            musicBinder.stopPlayback();
                            binding.playButton.setImageResource(R.drawable.ic_play);
                            binding.playButton.setEnabled(true);
                        }

                        // The timer's pause and resume drive the binder, so pausing the countdown
                        // also pauses the audio.
                        @Override
                        public void onPause() {
                            musicBinder.pause();
                            binding.playButton.setImageResource(R.drawable.ic_play);
                            binding.playButton.setEnabled(true);
                        }

                        @Override
                        public void onResume() {
                            musicBinder.play();
                            binding.playButton.setImageResource(R.drawable.ic_pause);
                            binding.playButton.setEnabled(true);
                        }
                    });
        } else {
            countdownTimer.reset();
        }


        if (musicBinder != null) {
            musicBinder.playAt(soundIndex);
        }

    }


    public static void launch(Context context, ArrayList<SoundsModel> sounds, int position) {
        Intent intent = new Intent(context, MusicPlayActivity.class);
        // These two keys must match the ones onCreate reads back for the list and the position.
        intent.putExtra(StringDecryptor.decrypt("", ""), sounds);
        intent.putExtra(StringDecryptor.decrypt("", ""), position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);

        Intent intent = getIntent();
        // With no position extra the list starts at index 0. A missing or empty list closes the
        // screen before anything reads from it.
        soundIndex = intent.getIntExtra(StringDecryptor.decrypt("", ""), 0);
        sounds = intent.getParcelableArrayListExtra(StringDecryptor.decrypt("", ""));

        if (sounds == null || sounds.isEmpty()) {
            finish();
            return;
        }

        currentSound = sounds.get(soundIndex);
        bindClicks();
        observeSettings();
        // The service is bound before refreshPlayer, but its connection arrives later, so this
        // first refresh only draws the screen and creates the timer.
        bindMusicService();
        refreshPlayer();
    }

    /**
     * The binder is usable only from onServiceConnected on. It receives the full playlist, the
     * start index and the mode, then musicListener.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicBinder = (MusicService.MusicBinder) service;
            musicBinder.setPlaylist(sounds);
            musicBinder.playAt(soundIndex);
            musicBinder.setPlayMode(playMode);

            musicBinder.addListener(musicListener);

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBinder.removeListener(musicListener);
        }
    };

    private void bindMusicService() {
        Intent intent = new Intent(this, MusicService.class);
        // Starting the service as well as binding to it keeps it running apart from the binding,
        // and BIND_AUTO_CREATE creates it if needed.
        ContextCompat.startForegroundService(this, intent);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }


    /**
     * Without a connected binder the play icon is left as it is. With one, the icon shows pause
     * while audio plays and play otherwise.
     */
    private void updateSoundInfo() {
        binding.backgroundImage.setImageResource(currentSound.getBgId());
        binding.titleText.setText(currentSound.getTitle());
        binding.descText.setText(currentSound.getDesc());
        if (musicBinder != null) {
            if (musicBinder.isPlaying()) {
                binding.playButton.setImageResource(R.drawable.ic_pause);
            } else {
                binding.playButton.setImageResource(R.drawable.ic_play);
            }
        }
    }

    private void observeSettings() {
        // Observed with this activity as lifecycle owner, so updates stop when the screen is
        // destroyed.
        SettingsPrefs.getInstance().liveData.getVipTypeData().observe(this, this::updateLoadingVisibility);
    }

    private void bindClicks() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.previousButton.setOnClickListener(this::onPrevClick);
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.playButton.setOnClickListener(this::onPlayClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled first. Then, only if the connection ever arrived, the
        // listener is removed, the service's playback is terminated and the binding is released.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (musicBinder != null) {
            musicBinder.removeListener(musicListener);
            musicBinder.terminate();
            unbindService(serviceConnection);
        }
    }

    public void stopMusic(View view) {
        // After stopping, refreshPlayer resets the arc, the time text and the countdown for the
        // current track.
        musicBinder.stopPlayback();
        refreshPlayer();
    }

    public void switchPlayMode(View view) {
        // The mode value is stepped by one and passed through PlayMode.normalizeMode before the
        // binder gets it.
        playMode = PlayMode.normalizeMode(playMode + 1);
        PlayMode.getModeName(playMode);
        musicBinder.setPlayMode(playMode);
    }
}
