/*
 * Plays one sound at a time with its own MediaPlayer, looping the track through the app's proxy
 * cache while a ten-minute countdown drives the arc and the remaining time. loadSound sets up the
 * screen, the timer and a fresh player, and onPrepared starts the player and the timer together.
 * From then on, the timer's pause, resume and finish callbacks pause, start or release the player,
 * so the play button and onResume act on the timer rather than on the player. Previous and next
 * step through the SoundsRepository list with wrap-around, and a banner ad is loaded once in
 * onCreate.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.CountdownTimer;
import com.welvavik.pressure.bp.common.utils.SoundsRepository;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBinding;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.litetools.ad.manager.AdBannerMultiModeView;
import com.litetools.ad.util.Logger;
import com.pulse.heartrate.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class SoundDetailActivity extends BaseActivity implements
    MediaPlayer.OnPreparedListener {
    /**
     * 600,000 ms is ten minutes, matching the 10 and 0 that loadSound writes into the time text.
     */
    private static final long COUNTDOWN_MILLIS = 600_000L;
    /**
     * Key under which launch stores the sound and onCreate reads it back.
     */
    public static final String EXTRA_SOUND =
        StringDecryptor.decrypt("", "");

    private ActivitySoundDetailBinding binding;
    /**
     * Replaced on every loadSound call and set to null when the countdown finishes. onPlayClick
     * uses null to tell that the session must be loaded again.
     */
    private MediaPlayer mediaPlayer;
    private CountdownTimer countdownTimer;
    private SoundsModel currentSound;

    /**
     * A value of 0 from the vip-type data shows the ad container, and any other value hides it.
     */
    private void updateLoadingVisibility(Integer visibility) {
        binding.adContainer.setVisibility(visibility == 0 ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrevClick(View view) {
        ArrayList<SoundsModel> sounds = SoundsRepository.getSounds();
        int position = sounds.indexOf(currentSound);
        // Adding the size before the modulo keeps the index non-negative. At position 0 of 5
        // sounds, (0 - 1 + 5) % 5 = 4, the last one.
        loadSound(sounds.get((position - 1 + sounds.size()) % sounds.size()));
    }

    private void onNextClick(View view) {
        ArrayList<SoundsModel> sounds = SoundsRepository.getSounds();
        int position = sounds.indexOf(currentSound);
        // At the last position the modulo wraps to the first: (4 + 1) % 5 = 0 for 5 sounds.
        loadSound(sounds.get((position + 1) % sounds.size()));
    }

    private void onPlayClick(View view) {
        // With a live player and timer, the click only pauses or resumes the countdown, whose
        // callbacks pause or start the player. After the countdown has finished and released the
        // player, a click reloads the current sound instead.
        if (mediaPlayer != null && countdownTimer != null) {
            if (mediaPlayer.isPlaying()) {
                countdownTimer.pause();
            } else {
                countdownTimer.resume();
            }
        } else {
            loadSound(currentSound);
        }
    }


    /**
     * Each call restarts the session for the given sound. The screen is refilled, the timer is
     * created once or reset, the previous player is released, and a new one is prepared
     * asynchronously; playback and counting begin in onPrepared.
     */
    private void loadSound(SoundsModel sound) {
        currentSound = sound;
        try {
            binding.backgroundImage.setImageResource(currentSound.getBgId());
            binding.titleText.setText(currentSound.getTitle());
            binding.descText.setText(currentSound.getDesc());


            binding.arcProgressView.setProgress(0f);
            binding.timeText.setText(
                String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 10, 0));

            // For uncached tracks the spinner stays up until the countdown's onStart swaps in the
            // play button.
            if (App.getProxyCache().isCached(sound.getMp3Url())) {
                //已经缓存好
                binding.playButton.setVisibility(View.VISIBLE);
                binding.loadingProgress.setVisibility(View.INVISIBLE);
            } else {
                binding.playButton.setVisibility(View.INVISIBLE);
                binding.loadingProgress.setVisibility(View.VISIBLE);
            }

            if (countdownTimer == null) {
                countdownTimer = new CountdownTimer(
                    COUNTDOWN_MILLIS,
                    1000,
                    new CountdownTimer.NoOpCountdownListener() {
                        @Override
                        public void onProgress(float progress) {
                            // progress is the elapsed fraction. At 0.5 the arc is at 50 and
                            // ceil(0.5 * 600000 / 1000) = 300 seconds remain, passed as 5 minutes
                            // and 0 seconds.
                            binding.arcProgressView.setProgress(progress * 100f);
                            int remainingSeconds =
                                (int) Math.ceil((1f - progress) * COUNTDOWN_MILLIS / 1000f);
                            binding.timeText.setText(
                                String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                                    remainingSeconds / 60, remainingSeconds % 60));
                        }

                        @Override
                        public void onStart() {
                            binding.playButton.setImageResource(R.drawable.ic_pause);
                            binding.playButton.setEnabled(true);

                            binding.playButton.setVisibility(View.VISIBLE);
                            binding.loadingProgress.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFinish() {
                            // When the ten minutes are up, the player is released and set to null,
                            // which makes the next play click call loadSound.
                            mediaPlayer.pause();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            binding.playButton.setImageResource(R.drawable.ic_play);
                            binding.playButton.setEnabled(true);
                        }

                        @Override
                        public void onPause() {
                            // Pause and resume on the timer are where the player is actually
                            // paused and started.
                            mediaPlayer.pause();
                            binding.playButton.setImageResource(R.drawable.ic_play);
                            binding.playButton.setEnabled(true);
                        }

                        @Override
                        public void onResume() {
                            mediaPlayer.start();
                            binding.playButton.setImageResource(R.drawable.ic_pause);
                            binding.playButton.setEnabled(true);
                        }
                    });
            } else {
                countdownTimer.reset();
            }
            // The old player is released before the field is replaced, so its resources do not
            // outlive it.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            // The data source is the proxy cache's URL for the mp3, from the same cache that
            // isCached checks above.
            mediaPlayer.setDataSource(App.getProxyCache().getProxyUrl(sound.getMp3Url()));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping keeps the track repeating until the countdown ends it.
            mediaPlayer.setLooping(true);
            // prepareAsync returns at once, and onPrepared is called when the player is ready.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // The error is only printed; the screen stays drawn but the new player is never
            // prepared, so onPrepared does not start it.
            e.printStackTrace();
        }
    }

    public static void launch(Context context, SoundsModel model) {
        Intent intent = new Intent(context, SoundDetailActivity.class);
        intent.putExtra(EXTRA_SOUND, model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);

        // A missing sound extra closes the screen before any click, ad or player setup.
        currentSound = getIntent().getParcelableExtra(EXTRA_SOUND);
        if (currentSound == null) {
            finish();
            return;
        }
        // bindClicks also calls loadSound, so player preparation starts here, before the ad is set
        // up.
        bindClicks();
        setupAd();
        observeSettings();
    }

    private void observeSettings() {
        SettingsPrefs.getInstance().liveData.getVipTypeData()
            .observe(this, this::updateLoadingVisibility);
    }

    private void setupAd() {
        // Load and click events are logged, and a failed load does nothing.
        binding.bannerView.setCallback(new AdBannerMultiModeView.AdBannerListener() {
            @Override
            public void onAdLoaded() {
                Logger.logEvent(StringDecryptor.decrypt("", ""));
            }

            @Override
            public void onAdFailed() {

            }

            @Override
            public void onAdClicked() {
                Logger.logEvent(StringDecryptor.decrypt("", ""));
            }
        });
        binding.bannerView.setAId(StringDecryptor.decrypt("", ""));
        binding.bannerView.setAId2(StringDecryptor.decrypt("", ""));
        binding.bannerView.setFullWidthAd(this);
        binding.bannerView.loadAd();
    }


    private void bindClicks() {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.previousButton.setOnClickListener(this::onPrevClick);
        binding.nextButton.setOnClickListener(this::onNextClick);
        binding.playButton.setOnClickListener(this::onPlayClick);
        loadSound(currentSound);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onPrepared(MediaPlayer player) {
        // Only the current player is started; a player replaced by a later loadSound call is
        // ignored. The player and the countdown start together, so the ten minutes line up with
        // the audio.
        if (mediaPlayer != null && mediaPlayer == player) {
            if (countdownTimer != null) {
                player.start();
                countdownTimer.start();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground resumes the countdown, whose onResume callback, when the
        // timer calls it, starts the player again.
        if (countdownTimer != null) {
            countdownTimer.resume();
        }
    }
}
