/*
 * Central access point for the app's health-record database. A single shared instance opens the
 * Room database the first time a DAO is requested and caches the two DAOs it hands out. Save and
 * delete calls pass the work to ThreadUtils.runOnBackground and return at once. Queries return
 * RxJava Observables from the DAO, and some are switched by RxSchedulers.ioToMain so results
 * arrive on the main thread. Chat-message methods use the second DAO and run synchronously on the
 * caller's thread, and getTodayMood narrows a day's moods to one value through MoodSubscriber.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.db.AuxRecordDao;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.RecordDao;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxutils.RxSchedulers;

public class BpRecordRepository {

    /**
     * Created once by getInstance and then shared by every caller.
     */
    private static BpRecordRepository instance;
    /**
     * Null until getMainDao first runs, then reused for every record query and write.
     */
    private RecordDao mainDao;
    /**
     * Null until getChatDao first runs; it comes from the same database object as mainDao.
     */
    private AuxRecordDao chatDao;
    /**
     * One database object backs both DAOs, so only one Room connection pool exists per repository.
     */
    private BPRecordDb database;

    /**
     * Opens the database once and reuses it. For an older file Room chains the registered steps in
     * order, so a version 3 file runs MIGRATION_3_4 and then each later step. When no chain
     * reaches the required version, fallbackToDestructiveMigration drops and recreates the tables,
     * and stored records are lost.
     */
    private BPRecordDb buildDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.context(), BPRecordDb.class, StringDecryptor.decrypt("", ""))
                    .fallbackToDestructiveMigration()
                    .addMigrations(BPRecordDb.MIGRATION_1_2)
                    .addMigrations(BPRecordDb.MIGRATION_2_3)
                    .addMigrations(BPRecordDb.MIGRATION_3_4)
                    .addMigrations(BPRecordDb.MIGRATION_4_5)
                    .addMigrations(BPRecordDb.MIGRATION_5_6)
                    .addMigrations(BPRecordDb.MIGRATION_6_7)
                    .addMigrations(BPRecordDb.MIGRATION_7_8)
                    .build();
        }
        return database;
    }


    /**
     * The unlocked check skips synchronization once the instance exists. The second check inside
     * the lock stops two threads that both saw null from building two repositories.
     */
    public static BpRecordRepository getInstance() {
        if (instance == null) {
            synchronized (BpRecordRepository.class) {
                if (instance == null) {
                    instance = new BpRecordRepository();
                }
            }
        }
        return instance;
    }


    /**
     * The first call from any method triggers buildDatabase, so the database is opened lazily on
     * that thread.
     */
    public RecordDao getMainDao() {
        if (mainDao == null) {
            mainDao = buildDatabase().recordDao();
        }
        return mainDao;
    }


    public AuxRecordDao getChatDao() {
        if (chatDao == null) {
            chatDao = buildDatabase().auxRecordDao();
        }
        return chatDao;
    }


    /**
     * Returns before the insert runs, and completion or failure is not reported back to the
     * caller.
     */
    public void saveWaters(WaterModel... list) {
        ThreadUtils.runOnBackground(() -> writeWaters(list));
    }


    public void saveMoods(MoodModel... moodModel) {
        ThreadUtils.runOnBackground(() -> writeMoods(moodModel));
    }


    public void saveAlarms(AlarmModel... alarmModels) {
        ThreadUtils.runOnBackground(() -> writeAlarms(alarmModels));
    }

    /**
     * Same background hand-off as saveWaters, but it takes a List and uses the DAO's list insert.
     */
    public void saveWaterList(List<WaterModel> waterModel) {
        ThreadUtils.runOnBackground(() -> writeWaterList(waterModel));
    }

    public void deleteWaters(WaterModel... list) {
        ThreadUtils.runOnBackground(() -> deleteWaterArray(list));
    }


    /**
     * Inserts a new step row through insertSteps, while saveStepInfo below changes an existing row
     * through updateSteps.
     */
    public void saveStep(StepInfo info) {
        ThreadUtils.runOnBackground(() -> writeStep(info));
    }

    public void saveStepInfo(StepInfo info) {
        ThreadUtils.runOnBackground(() -> writeStepInfo(info));
    }

    public Observable<List<StepInfo>> getStepRecords() {
        return getMainDao().observeAllSteps();
    }

    /**
     * Runs the query synchronously on the calling thread and returns the rows directly.
     */
    public List<WaterModel> getWaterList() {
        return getMainDao().loadRecentWater();
    }


    public Observable<List<BpRecordModel>> getBpRecords() {
        return getMainDao().observeAllBp();
    }


    public Observable<List<BsRecordModel>> getBsRecords() {
        return getMainDao().observeAllBs();
    }


    public Observable<List<BmiRecordModel>> getBmiRecords() {
        return getMainDao().observeAllBmi();
    }


    public Observable<List<HrRecordModel>> getHrRecords() {
        return getMainDao().observeAllHr();
    }

    public Observable<List<AlarmModel>> getAlarms() {
        return getMainDao().observeActiveAlarms();
    }

    public Observable<List<AlarmModel>> getWaterAlarms() {
        // Filters the alarm table by the fixed type value 4.
        return getMainDao().observeAlarmsByType(4);
    }


    public Observable<List<AlarmModel>> getAllAlarms() {
        return getMainDao().observeAllAlarms();
    }

    /**
     * ioToMain moves delivery to the main thread. The range queries below skip this step and leave
     * threading to the subscriber.
     */
    public Observable<List<WaterModel>> getWaterRecords() {
        return getMainDao().observeDailyWater().compose(RxSchedulers.ioToMain());
    }


    public Observable<List<WaterModel>> getRecentWaters(int count) {
        return getMainDao().observeWaterRecords(count).compose(RxSchedulers.ioToMain());
    }


    public Observable<List<WaterModel>> getWaterIntakes() {
        return getMainDao().observeMonthlyWater().compose(RxSchedulers.ioToMain());
    }

    /**
     * No scheduler is applied here, so the DAO's own Observable threading applies.
     */
    public Observable<List<WaterModel>> getWatersBetween(long startTs, long endTs) {
        return getMainDao().observeWaterBetween(startTs, endTs);
    }

    public Observable<List<WaterModel>> getWaters() {
        return getMainDao().observeTodayWater().compose(RxSchedulers.ioToMain());
    }


    public Observable<List<WaterModel>> getWaterLogs() {
        return getMainDao().observeWeeklyWater().compose(RxSchedulers.ioToMain());
    }


    public Observable<List<HrvRecordModel>> getHrvBetween(long startTime, long endTime) {
        return getMainDao().observeHrvBetween(startTime, endTime);
    }

    public Observable<List<HrRecordModel>> getHrBetween(long startTime, long endTime) {
        return getMainDao().observeHrBetween(startTime, endTime);

    }

    public Observable<List<BpRecordModel>> getBpRecordsBetween(long startTime, long endTime) {
        return getMainDao().observeBpBetween(startTime, endTime);
    }

    public Observable<List<BmiRecordModel>> getBmiBetween(long startTime, long endTime) {
        return getMainDao().observeBmiBetween(startTime, endTime);

    }

    public Observable<List<BsRecordModel>> getBsBetween(long startTime, long endTime) {
        return getMainDao().observeBsBetween(startTime, endTime);
    }


    public Observable<List<MoodModel>> getMoodsBetween(long startTime, long endTime) {
        return getMainDao().observeMoodBetween(startTime, endTime);
    }


    public Observable<List<StepInfo>> getStepsBetween(long startTime, long endTime) {
        return getMainDao().observeStepsBetween(startTime, endTime);
    }

    /**
     * The chat methods call the DAO directly and block the calling thread until the database work
     * finishes.
     */
    public void updateChatId(String oldChatId, String newChatId) {
        getChatDao().updateChatId(oldChatId, newChatId);
    }

    public void deleteChatMessage(ChatMessage msg) {
        getChatDao().delete(msg);
    }


    public void saveChatMessage(final ChatMessage message) {
        getChatDao().insert(message);
    }


    public List<ChatMessage> getChatMessages(String chatId, int limit) {
        return getChatDao().getRecentMessages(chatId, limit);
    }


    public Observable<List<ChatMessage>> getAllChatMessages() {
        // The DAO returns a different reactive type, and toObservable adapts it to the Observable
        // used by callers.
        return getChatDao().observeAllMessages().toObservable();
    }

    public Observable<List<ChatMessage>> getChatMessages(String chatId) {
        return getChatDao().observeMessagesByChatId(chatId).toObservable();
    }


    public void deleteChatMessages(String chatId) {
        getChatDao().deleteByChatId(chatId);
    }


    /**
     * Queries today's moods on the io scheduler. flatMap then turns each emitted list into one
     * MoodModel through MoodSubscriber. Each new list from the DAO yields one more item: the first
     * stored mood, or MoodModel.createEmpty() when the list is empty.
     */
    public Observable<MoodModel> getTodayMood() {
        final long firstDayTime = DateUtils.startOfDay(System.currentTimeMillis());
        // Range covers the day from its start up to 23:59:59
        return getMainDao().observeMoodBetween(firstDayTime, firstDayTime + 86399000L).subscribeOn(Schedulers.io()).flatMap(moodModels -> createMoodSource(moodModels)).compose(RxSchedulers.ioToMain());
    }

    private void writeMoods(MoodModel[] moodModel) {
        getMainDao().insertMood(moodModel);
    }


    private void writeWaters(WaterModel[] list) {
        getMainDao().insertWater(list);
    }


    private void writeAlarms(AlarmModel[] alarmModels) {
        getMainDao().insertAlarms(alarmModels);
    }

    private void writeWaterList(List<WaterModel> waterModels) {
        getMainDao().insertWaterList(waterModels);
    }

    private void deleteWaterArray(WaterModel[] list) {
        getMainDao().deleteWaterRecords(list);
    }


    /**
     * Uses updateAlarms, whereas saveAlarms inserts new rows through insertAlarms.
     */
    private void writeAlarm(AlarmModel model) {
        getMainDao().updateAlarms(model);
    }

    /**
     * The key is the current time passed through DateUtils.formatDate when this method is called.
     * A long-lived subscription keeps querying that date even after midnight.
     */
    public Observable<StepInfo> getTodaySteps() {
        return getMainDao().observeStepByDate(DateUtils.formatDate(System.currentTimeMillis())).compose(RxSchedulers.ioToMain());
    }

    private void writeStepInfo(StepInfo stepInfo) {
        getMainDao().updateSteps(stepInfo);
    }

    private void writeStep(StepInfo item) {
        getMainDao().insertSteps(item);
    }

    public void saveAlarm(AlarmModel model) {
        ThreadUtils.runOnBackground(() -> writeAlarm(model));
    }

    /**
     * Wraps the list in Observable.create so that flatMap in getTodayMood receives one MoodModel
     * per list.
     */
    private ObservableSource<MoodModel> createMoodSource(List<MoodModel> moodModels) throws Exception {
        return Observable.create(new MoodSubscriber(this, moodModels));
    }

}
