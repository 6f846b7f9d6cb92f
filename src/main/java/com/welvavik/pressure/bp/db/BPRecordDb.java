/*
 * Room database at schema version 8 over eleven entity tables, with Converters registered for
 * non-primitive columns and schema export turned off. It hands out the two DAOs. It also declares
 * seven migrations, each built by keepTables, that together walk a database from version 1 up to
 * 8.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

@Database(entities = {BpRecordModel.class, HrRecordModel.class, BsRecordModel.class, BmiRecordModel.class,
        HrvRecordModel.class, AlarmModel.class, ChallengeModel.class, StepInfo.class, ChatMessage.class,
        WaterModel.class, MoodModel.class}, version = 8, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class BPRecordDb extends RoomDatabase {

    // The schema steps of the earlier versions are not known: each step keeps the tables as they are.
    public static final Migration MIGRATION_1_2 = keepTables(1);
    public static final Migration MIGRATION_2_3 = keepTables(2);
    public static final Migration MIGRATION_3_4 = keepTables(3);
    public static final Migration MIGRATION_4_5 = keepTables(4);
    public static final Migration MIGRATION_5_6 = keepTables(5);
    public static final Migration MIGRATION_6_7 = keepTables(6);
    public static final Migration MIGRATION_7_8 = keepTables(7);

    // Builds a step from version from to from + 1; for example, keepTables(4) yields the 4 to 5
    // step. migrate runs no SQL, so after the last step the existing tables must already match the
    // version 8 entities. Room checks this after migrating and rejects a mismatch.
    private static Migration keepTables(int from) {
        return new Migration(from, from + 1) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
            }
        };
    }

    public abstract RecordDao recordDao();

    public abstract AuxRecordDao auxRecordDao();
}
