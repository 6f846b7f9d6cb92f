/*
 * Gives access to the scan-history database of QR codes and food entries. A single shared instance
 * opens the Room database lazily on the first DAO request, caches the DAO, and returns its
 * Observable queries unchanged, with no scheduler applied here.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.db.ScanDao;
import com.welvavik.pressure.bp.db.ScanHistoryDb;

import io.reactivex.Observable;

import java.util.List;

public class ScanHistoryRepository {

    /**
     * Created once by getInstance under a class lock with a second null check.
     */
    private static ScanHistoryRepository instance;
    private ScanHistoryDb database;
    private ScanDao scanDao;


    public static ScanHistoryRepository getInstance() {
        if (instance == null) {
            synchronized (ScanHistoryRepository.class) {
                if (instance == null) {
                    instance = new ScanHistoryRepository();
                }
            }
        }
        return instance;
    }

    /**
     * No migrations are registered, so any schema version change makes
     * fallbackToDestructiveMigration drop and recreate the tables, and all stored scans are lost.
     */
    private ScanHistoryDb buildDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.context(), ScanHistoryDb.class, StringDecryptor.decrypt("", "")).fallbackToDestructiveMigration().build();
        }

        return database;
    }


    /**
     * The first call opens the database on the calling thread, and later calls reuse the cached
     * DAO.
     */
    public ScanDao getScanDao() {
        if (scanDao == null) {
            scanDao = buildDatabase().scanDao();
        }

        return scanDao;
    }

    public Observable<List<QRCodeModel>> getQrHistory() {
         return getScanDao().observeQrHistory();
    }

    public Observable<List<FoodBean>> getFoods() {
        return getScanDao().observeAllFoods();
    }

    public Observable<List<QRCodeModel>> getQrCodesByTime() {
        return getScanDao().observeQrCodesByTime();
    }

    public Observable<List<QRCodeModel>> getQrRecords(){
        return getScanDao().observeQrRecords();
    }

    public Observable<List<QRCodeModel>> getQrAll(){
        return getScanDao().observeAllQrCodes();
    }

    /**
     * The start and end times are passed straight to the DAO, which decides how the range bounds
     * are applied.
     */
    public Observable<List<FoodBean>> getFoodsBetween(long startTime, long endTime) {
        return getScanDao().observeFoodsBetween(startTime, endTime);
    }


}
