/*
 * Room database with the scan history and food tables at schema version 1; Room generates the
 * implementation behind scanDao.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

@Database(entities = {QRCodeModel.class, FoodBean.class}, version = 1, exportSchema = false)
public abstract class ScanHistoryDb extends RoomDatabase {

    public abstract ScanDao scanDao();
}
