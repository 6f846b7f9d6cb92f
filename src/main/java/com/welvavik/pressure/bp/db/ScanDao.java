/*
 * Declares one insert and one delete by id for FoodBean rows. The read methods return RxJava
 * Observables, either of FoodBean or QRCodeModel lists or of a row count.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Scan history: scanned codes and the food products found for them. Written out in ScanDao_Impl.
 */
@Dao
public interface ScanDao {

    void insert(FoodBean food);

    void deleteById(String id);

    Observable<List<FoodBean>> queryByBarcode(String barcode);

    Observable<List<FoodBean>> observeAllFoods();

    /**
     * start and end are matched inclusively against the timestamps column.
     */
    Observable<List<FoodBean>> observeFoodsBetween(long start, long end);

    Observable<Integer> getScanCount();

    Observable<List<QRCodeModel>> observeQrHistory();

    Observable<List<QRCodeModel>> observeQrCodesByTime();

    Observable<List<QRCodeModel>> observeQrRecords();

    Observable<List<QRCodeModel>> observeAllQrCodes();
}
