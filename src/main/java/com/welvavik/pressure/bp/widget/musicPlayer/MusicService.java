/*
 * Plays a list of SoundsModel sounds through one MediaPlayer and mirrors playback in an ongoing
 * foreground notification built from collapsed and expanded RemoteViews. Bound clients drive it
 * through MusicBinder, while notification buttons send package-scoped broadcasts that
 * actionReceiver routes to the same next, previous, play/pause and open-player methods. playAt is
 * the common path: it rewrites the notification views, resets the player onto the proxy-cache URL
 * and prepares asynchronously, after which onPrepared starts the sound and informs every
 * PlayerListener. notificationManager and both view sets are assigned only in startNotification,
 * so methods that re-post the notification expect onStartCommand to have run first.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.ui.info.MusicPlayActivity;
import com.pulse.heartrate.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implementing OnPreparedListener lets playAt register the service itself, so each asynchronous
 * prepare it starts ends in onPrepared below.
 */
public class MusicService extends Service implements MediaPlayer.OnPreparedListener {

    /**
     * One id is used for startForeground and every notify call, so each update replaces the same
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1111;

    // 通知栏相关常量
    private static final String CHANNEL_ID = StringDecryptor.decrypt("", "");

    // 播放器相关
    private MediaPlayer mediaPlayer;
    /**
     * Holds the reference passed to setPlaylist, not a copy, so the caller and the service share
     * the same list object.
     */
    private ArrayList<SoundsModel> playlist; // 当前播放列表
    /**
     * Starts at 0 and is changed only by playAt when the position is in range; getCurrentSound
     * returns null whenever it falls outside the list, as with an empty playlist.
     */
    private int currentIndex;

    /**
     * Defaults to 0, which equals PlayMode.MODE_ORDER; any value other than MODE_SINGLE_LOOP or
     * MODE_SHUFFLE takes the ordered branch in playNext and playPrevious.
     */
    private int playMode;

    /**
     * Callbacks run in registration order; a listener added twice is called twice per event.
     */
    private List<PlayerListener> listeners = new ArrayList<>();

    /**
     * Null until startNotification runs; setLoadingState with needNoti and the playback methods
     * call notify on it directly.
     */
    private NotificationManager notificationManager;

    // Notification
    private Notification notification;
    /**
     * Both view sets are edited in place by the playback methods, which then re-post notification
     * under NOTIFICATION_ID to push the change; each is null until startNotification and is
     * null-checked before edits.
     */
    private RemoteViews collapsedNotificationViews;
    private RemoteViews expandedNotificationViews;

    /**
     * Limits startNotification to one run per service instance; onDestroy clears it.
     */
    private boolean foregroundStarted;
    private boolean stopped; // stop() leaves the player unprepared until playAt prepares it again


    @Override
    public void onCreate() {
        super.onCreate();

        // A single player serves the whole service lifetime; playAt resets it for each new sound
        // instead of creating another.
        mediaPlayer = new MediaPlayer();

        // With an empty list the range checks fail, so playAt does nothing and getCurrentSound
        // returns null until setPlaylist supplies sounds.
        playlist = new ArrayList<>();

        // 注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt("", ""));
        filter.addAction(StringDecryptor.decrypt("", ""));
        filter.addAction(StringDecryptor.decrypt("", ""));
        filter.addAction(StringDecryptor.decrypt("", ""));
        filter.addAction(StringDecryptor.decrypt("", ""));
        // On Android 13 and later the receiver is registered as not exported, so broadcasts from
        // other apps are not delivered, which is why each notification intent calls setPackage; a
        // registration failure is printed and swallowed, leaving the buttons without a handler.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(actionReceiver, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(actionReceiver, filter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // 广播接收器（处理通知栏按钮点击）
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Branches are tested in order and the first equal action wins; this one only forwards
            // to notifyFinished, which signals the first listener and does not stop playback.
            if (action.equals(StringDecryptor.decrypt("", ""))) {
                notifyFinished();
            } else if (action.equals(StringDecryptor.decrypt("", ""))) {
                // 上一首
                playPrevious();
            } else if (action.equals(StringDecryptor.decrypt("", ""))) {
                // 下一首
                playNext();
            } else if (action.equals(StringDecryptor.decrypt("", ""))) {
                // 切换播放/暂停
                if (isPlaying()) {
                    // The toggle follows the player's actual state, and startPlayback re-prepares
                    // the current sound if stopPlayback ran before.
                    pausePlayback();
                } else {
                    startPlayback();
                }
            } else if (action.equals(StringDecryptor.decrypt("", ""))) {
                // 打开播放器
                openPlayerActivity();
            }
        }
    };

    //打开播放页面
    private void openPlayerActivity() {
        // Reads playlist and currentIndex at the moment of the broadcast, unlike the title
        // PendingIntent in startNotification, whose extras are fixed when the notification is
        // built.
        Intent intent = new Intent(this, MusicPlayActivity.class);
        // 传递当前播放列表和索引
        Bundle bundle =new Bundle();
        bundle.putParcelableArrayList(StringDecryptor.decrypt("", ""), playlist);
        bundle.putInt(StringDecryptor.decrypt("", ""), currentIndex);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 必需：应用在后台时，新任务栈需此标记
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);    // 可选：若Activity已存在，是否清除其上方Activity并复用
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);   // 可选：若Activity已在栈顶，是否复用当前实例（而非创建新的）
        startActivity(intent);
    }
    /**
     * 设置播放列表
     */
    private void setPlaylist(ArrayList<SoundsModel> songArrayList) {
        // Only swaps the list: currentIndex keeps its old value and nothing plays until playAt; if
        // the old index lies past the new list's end, getCurrentSound returns null meanwhile.
        this.playlist = songArrayList;
    }

    // 初始化通知栏
    private void startNotification() {
        // Repeated onStartCommand calls return here, so views, PendingIntents and the foreground
        // start are set up once per instance.
        if (foregroundStarted) {
            return;
        }
        notificationManager = getSystemService(NotificationManager.class);
        // 创建通知渠道（8.0+必需）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound; creating a channel whose id
            // already exists does not change its importance.
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.relax_sound),
                    NotificationManager.IMPORTANCE_LOW
            );
            notificationManager.createNotificationChannel(channel);
        }

        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent, and
        // Android 12 and later reject PendingIntents that state no mutability, hence
        // FLAG_IMMUTABLE.
        int intentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intentFlags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // 构建通知布局
        collapsedNotificationViews = new RemoteViews(getPackageName(), R.layout.notification_music);
        expandedNotificationViews = new RemoteViews(getPackageName(), R.layout.notification_music_big);

        // 获取当前歌曲并更新UI
        SoundsModel currentSound = getCurrentSound();
        // Before a playlist is set getCurrentSound returns null and the layouts keep their default
        // title text.
        if (currentSound != null) {
            collapsedNotificationViews.setTextViewText(R.id.tv_notification_title, currentSound.getTitle());
            expandedNotificationViews.setTextViewText(R.id.tv_notification_title_big, currentSound.getTitle());
        }

        // 下一首按钮的点击广播
        Intent nextIntent = new Intent(StringDecryptor.decrypt("", ""));
        // Limits the broadcast to the package from App.getInstance(), which the not-exported
        // receiver on Android 13+ accepts; the previous, play/pause and close intents below follow
        // the same pattern.
        nextIntent.setPackage(App.getInstance().getPackageName());
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, 0, nextIntent, intentFlags);
        collapsedNotificationViews.setOnClickPendingIntent(R.id.iv_next, nextPendingIntent);
        expandedNotificationViews.setOnClickPendingIntent(R.id.iv_next_big, nextPendingIntent);

        // 上一首按钮的点击广播
        Intent previousIntent = new Intent(StringDecryptor.decrypt("", ""));
        previousIntent.setPackage(App.getInstance().getPackageName());
        PendingIntent previousPendingIntent = PendingIntent.getBroadcast(this, 0, previousIntent, intentFlags);
        collapsedNotificationViews.setOnClickPendingIntent(R.id.iv_previous, previousPendingIntent);
        expandedNotificationViews.setOnClickPendingIntent(R.id.iv_previous_big, previousPendingIntent);

        // 播放/暂停按钮的点击广播
        Intent playPauseIntent = new Intent(StringDecryptor.decrypt("", ""));
        playPauseIntent.setPackage(App.getInstance().getPackageName());
        PendingIntent playPausePendingIntent = PendingIntent.getBroadcast(this, 0, playPauseIntent, intentFlags);
        collapsedNotificationViews.setOnClickPendingIntent(R.id.ly_play_pause_container, playPausePendingIntent);
        expandedNotificationViews.setOnClickPendingIntent(R.id.ly_play_pause_container_big, playPausePendingIntent);

        // 关闭按钮的点击广播
        Intent closeIntent = new Intent(StringDecryptor.decrypt("", ""));
        closeIntent.setPackage(App.getInstance().getPackageName());
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(this, 0, closeIntent, intentFlags);
        collapsedNotificationViews.setOnClickPendingIntent(R.id.iv_close, closePendingIntent);
        expandedNotificationViews.setOnClickPendingIntent(R.id.iv_close_big, closePendingIntent);

        // 点击标题和图片，打开播放界面
        Intent titleIntent = new Intent(this, MusicPlayActivity.class);
        titleIntent.setPackage(App.getInstance().getPackageName());
        // 传递当前播放列表和索引
        Bundle bundle =new Bundle();
        // These extras are captured once here because foregroundStarted keeps this method from
        // running again, so later track changes do not alter what a title tap passes.
        bundle.putParcelableArrayList(StringDecryptor.decrypt("", ""), playlist);
        bundle.putInt(StringDecryptor.decrypt("", ""), currentIndex);
        titleIntent.putExtras(bundle);
        titleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 必需：应用在后台时，新任务栈需此标记
        titleIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);    // 可选：若Activity已存在，是否清除其上方Activity并复用
        titleIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);   // 可选：若Activity已在栈顶，是否复用当前实例（而非创建新的）
        PendingIntent titlePendingIntent = PendingIntent.getActivity(this,0, titleIntent,intentFlags);
        collapsedNotificationViews.setOnClickPendingIntent(R.id.rl_notification_title_container, titlePendingIntent);
        // The collapsed layout opens the player from its title container, the expanded one from
        // its icon.
        expandedNotificationViews.setOnClickPendingIntent(R.id.iv_notification_icon_big, titlePendingIntent);

        // 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)                     // 禁止用户滑动移除
                .setAutoCancel(false)                 // 禁止点击通知后移除
                .setNotificationSilent() ;                     // 静默通知（无提示音/震动）
        // On Android 12 and later both layouts are supplied so the notification can expand;
        // earlier versions get only the expanded layout as the single content view.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            builder.setCustomContentView(collapsedNotificationViews)
                    .setCustomBigContentView(expandedNotificationViews);
        }else {
            builder.setCustomContentView(expandedNotificationViews);
        }
        notification = builder.build();

        // From Android 10 the call also declares the media-playback foreground service type; any
        // exception is printed and swallowed.
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            }else{
                startForeground(NOTIFICATION_ID, notification);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Set even when startForeground threw, so no retry happens until onDestroy clears it.
        foregroundStarted = true;
    }

    // Binder 实现（供 Activity 调用服务方法）
    public class MusicBinder extends Binder {

        /**
         * Every binder method below delegates directly to this service instance.
         */
        private MusicService service;

        public MusicBinder(MusicService service){
            this.service = service;
        }

        public void addListener(PlayerListener listener){
            service.addPlayerListener(listener);
        }

        public int getPosition(){
            return service.getCurrentPosition();
        }

        public SoundsModel getCurrentSound(){
            return service.getCurrentSound();
        }

        public int getCurrentIndex(){
            return service.getCurrentIndex();
        }

        public int getDuration(){
            return service.getDuration();
        }

        public boolean isPlaying(){
            return service.isPlaying();
        }

        /**
         * Passes needNoti true so the loading state is reposted at once; this needs
         * startNotification to have assigned notificationManager.
         */
        public void showLoading(boolean show){
            service.setLoadingState(show, true);
        }

        public void playNext(){
            service.playNext();
        }

        public void pause(){
            service.pausePlayback();
        }

        public void play(){
            service.startPlayback();
        }

        public void playPrevious(){
            service.playPrevious();
        }

        public void terminate(){
            service.terminate();
        }

        public void removeListener(PlayerListener listener){
            service.removePlayerListener(listener);
        }

        public void seekTo(int position){
            service.seekTo(position);
        }

        public void setPlayMode(int playMode){
            service.setPlayMode(playMode);
        }

        public void placeholder(){}
        public void stopPlayback(){ service.stopPlayback(); }

        public void playAt(int position){
            service.playAt(position);
        }

        public void setPlaylist(ArrayList<SoundsModel> songList){
            service.setPlaylist(songList);
        }

    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but all wrap this service, so listeners and playlist are
        // shared among clients.
        return new MusicBinder(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling the field makes onPrepared ignore a late callback from the released player.
            mediaPlayer = null;
        }

        // 注销广播接收器
        unregisterReceiver(actionReceiver);

        // 取消通知
        if (notificationManager != null) {
            // cancelAll removes every notification this app posted, not just NOTIFICATION_ID.
            notificationManager.cancelAll();
        }

        foregroundStarted = false;
    }

    // 启动前台通知
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request passes here, and the guard inside startNotification keeps setup to
        // the first; the super call returns the Service default restart mode.
        startNotification(); // 确保调用，初始化通知
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The default returns false, so onRebind is not called when clients bind again.
        return super.onUnbind(intent);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Positions and durations are in milliseconds as reported by MediaPlayer.
     */
    private int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    private int getDuration() {
        return mediaPlayer.getDuration();
    }

    private int getRandomIndex(){
        // nextInt(size) yields 0 to size-1, for example 0 to 4 for five sounds, and may repeat the
        // current index; an empty playlist makes nextInt throw IllegalArgumentException.
        Random random = new Random();
        return random.nextInt(playlist.size());
    }

    /**
     * 显示/隐藏通知栏播放按钮，true：显示Loading，false：显示播放/暂停按钮
     */
    private void setLoadingState(boolean isLoading, boolean needNoti) {
        if(collapsedNotificationViews != null) {
            collapsedNotificationViews.setViewVisibility(R.id.ly_play_pause_container, isLoading ? View.GONE : View.VISIBLE);
            collapsedNotificationViews.setViewVisibility(R.id.ly_loading_container, isLoading ? View.VISIBLE : View.GONE);
        }
        if(expandedNotificationViews != null) {
            expandedNotificationViews.setViewVisibility(R.id.ly_play_pause_container_big, isLoading ? View.GONE : View.VISIBLE);
            expandedNotificationViews.setViewVisibility(R.id.ly_loading_container_big, isLoading ? View.VISIBLE : View.GONE);
        }

        if(needNoti) {
            notificationManager.notify(NOTIFICATION_ID, notification); // 更新通知
        }
    }

    private void refreshNotification(boolean isPLaying){

    }

    private void seekTo(int currentPosition) {
        // The position is in milliseconds and goes to MediaPlayer unchanged.
        mediaPlayer.seekTo(currentPosition);
    }

    private void setPlayMode(int playMode) {
        // Stored without PlayMode.normalizeMode, so unknown values act as ordered mode.
        this.playMode = playMode;
    }

    public void stopPlayback() {
        // After this, startPlayback sees stopped and goes through playAt instead of calling start.
        mediaPlayer.stop();
        stopped = true;
        if(collapsedNotificationViews != null) {
            collapsedNotificationViews.setImageViewResource(R.id.iv_play_pause, R.drawable.icon_noti_play);
        }
        if(expandedNotificationViews != null) {
            expandedNotificationViews.setImageViewResource(R.id.iv_play_pause_big, R.drawable.icon_noti_play);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
    /**
     * 播放指定位置的歌曲
     * 注意：position 是当前播放列表的索引
     */
    public void playAt(int position) {
        // Out-of-range positions are ignored with no notification or listener call; with three
        // sounds, playAt(3) or playAt(-1) does nothing.
        if (position >= 0 && position < playlist.size()) {
            currentIndex = position;

            SoundsModel sound = playlist.get(position);

            if(collapsedNotificationViews != null) {
                collapsedNotificationViews.setTextViewText(R.id.tv_notification_title, sound.getTitle());
                collapsedNotificationViews.setImageViewResource(R.id.iv_play_pause, R.drawable.icon_noti_pause);
                collapsedNotificationViews.setImageViewResource(R.id.iv_notification_icon, sound.getIconId());
            }
            if(expandedNotificationViews != null) {
                expandedNotificationViews.setTextViewText(R.id.tv_notification_title_big, sound.getTitle());
                expandedNotificationViews.setImageViewResource(R.id.iv_play_pause_big, R.drawable.icon_noti_pause);
                expandedNotificationViews.setImageViewResource(R.id.iv_notification_icon_big, sound.getBgId());
            }

            // A sound already in the proxy cache shows the play/pause button at once; otherwise
            // the loading container shows, and in this class only setLoadingState, via a later
            // cached playAt or the binder's showLoading, hides it again.
            boolean cached = App.getProxyCache().isCached(sound.getMp3Url());
            setLoadingState(!cached, false);
            // One notify pushes the title, icon, play/pause image and loading changes together.
            notificationManager.notify(NOTIFICATION_ID, notification);

            try {
                // stop then reset returns the player to its idle state, which setDataSource
                // requires; stopped is cleared because a new prepare follows.
                mediaPlayer.stop();
                mediaPlayer.reset();
                stopped = false;
                mediaPlayer.setOnPreparedListener(this); // 设置准备监听器
                // 设置要播放的URL
                String url = App.getProxyCache().getProxyUrl(sound.getMp3Url());
                mediaPlayer.setDataSource(url);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Looping repeats the sound endlessly, so moving to another sound happens only
                // through playNext, playPrevious or playAt.
                mediaPlayer.setLooping(true);
                // Returns at once and onPrepared starts the sound; an IOException from
                // setDataSource is printed and swallowed.
                mediaPlayer.prepareAsync(); // 异步准备，避免阻塞UI
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void addPlayerListener(PlayerListener listener) {
        // Duplicates are not checked, so the same listener can be added and called more than once.
        listeners.add(listener);
    }

    public void notifyFinished(){
        // Only the first-registered listener receives onFinish; with no listeners nothing happens.
        if(listeners.size() > 0){
            listeners.get(0).onFinish();
        }
    }

    public SoundsModel getCurrentSound() {
        if (currentIndex >= 0 && currentIndex < playlist.size()) {
            return playlist.get(currentIndex);
        }
        return null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The identity check ignores callbacks from any other player and does nothing after
        // onDestroy nulls the field; listeners get onPrepared either way.
        if(mediaPlayer != null && mediaPlayer == mp){
            mediaPlayer.start();
        }
        for (PlayerListener listener : listeners) {
            listener.onPrepared();
        }
    }

    public void playNext(){
        // Single-loop prepares the current sound again from its start; shuffle picks any index,
        // possibly the same one.
        if(playMode == PlayMode.MODE_SINGLE_LOOP) {
            playAt(currentIndex);
        }else if(playMode == PlayMode.MODE_SHUFFLE) {
            playAt(getRandomIndex());
        }else{
            // Ordered mode wraps: with four sounds and currentIndex 3, nextIndex 4 exceeds 3 and
            // becomes 0; on an empty list it becomes 0 and playAt ignores it.
            int nextIndex = currentIndex + 1;
            nextIndex = (nextIndex > playlist.size() - 1) ? 0 : nextIndex;
            playAt(nextIndex);
        }
        // Runs right after playAt returns, before preparation finishes, with currentIndex already
        // updated; if playAt ignored the position, the old index and its sound or null are
        // reported.
        for (PlayerListener listener : listeners) {
            listener.onNext(currentIndex, getCurrentSound());
        }
    }

    public void pausePlayback() {
        // 如果正在播放，则暂停
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if(collapsedNotificationViews != null) {
            collapsedNotificationViews.setImageViewResource(R.id.iv_play_pause, R.drawable.icon_noti_play);
        }
        if(expandedNotificationViews != null) {
            expandedNotificationViews.setImageViewResource(R.id.iv_play_pause_big, R.drawable.icon_noti_play);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
        for (PlayerListener listener : listeners) {
            listener.onPause(currentIndex, getCurrentSound());
        }
    }

    public void startPlayback() {
        // 开始播放
        if(mediaPlayer.isPlaying()){
            return;
        }
        // After stopPlayback the player is unprepared, so the current sound is prepared again
        // through playAt; listeners then get onPrepared, not onPlay.
        if (stopped) {
            playAt(currentIndex);
            return;
        }
        // Resumes from the paused position.
        mediaPlayer.start();

        // 更新UI为暂停状态
        if(collapsedNotificationViews != null) {
            collapsedNotificationViews.setImageViewResource(R.id.iv_play_pause, R.drawable.icon_noti_pause);
        }
        if(expandedNotificationViews != null) {
            expandedNotificationViews.setImageViewResource(R.id.iv_play_pause_big, R.drawable.icon_noti_pause);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
        for (PlayerListener listener : listeners) {
            listener.onPlay(currentIndex, getCurrentSound());
        }
    }

    public void playPrevious(){
        if(playMode == PlayMode.MODE_SINGLE_LOOP) {
            playAt(currentIndex);
        }else if(playMode == PlayMode.MODE_SHUFFLE) {
            playAt(getRandomIndex());
        }else{

            // Ordered mode wraps backward: with four sounds and currentIndex 0, prevIndex -1
            // becomes 3; on an empty list it stays -1 and playAt ignores it.
            int prevIndex = currentIndex - 1;
            prevIndex = (prevIndex < 0) ? playlist.size() - 1 : prevIndex;
            playAt(prevIndex);
        }
        // As in playNext, this runs after playAt returns, before preparation completes.
        for (PlayerListener listener : listeners) {
            listener.onPrevious(currentIndex, getCurrentSound());
        }
    }

    public void terminate() {
        // stopForeground(true) removes the ongoing notification; stopSelf ends the service only
        // once no client is still bound, after which onDestroy releases the player.
        stopForeground(true);
        stopSelf();
    }

    public void removePlayerListener(PlayerListener listener) {
        // Removes only the first matching entry, so a listener added twice stays registered once.
        listeners.remove(listener);
    }
}
