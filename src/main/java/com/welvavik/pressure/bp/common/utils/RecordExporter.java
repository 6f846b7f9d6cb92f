/*
 * Writes lists of health records as delimited text into a folder under the app's internal files
 * directory, then passes the file's Uri to ShareUtils. Each export method first builds all rows in
 * memory: date, time, values in the unit chosen in SettingsPrefs, and labels from
 * BloodPressureUtils. It then names the file after today's date, creates the folder if it is
 * missing, writes the bytes and shares the file. Failures while writing or sharing are printed and
 * the method returns normally. Exceptions raised while building rows are outside the try and reach
 * the caller.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.net.Uri;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.settings.SettingsPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public class RecordExporter {

    /**
     * This folder name is added under getFilesDir by all five export methods.
     */
    private static final String EXPORT_DIR_NAME = StringDecryptor.decrypt("", "");

    // 导出BMI记录
    public static void exportBmiRecords(Context context, List<BmiRecordModel> list) {
        // A header row starts the builder. Each loop pass then appends one row ending in "\n", in
        // list order.
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        for (int i = 0; i < list.size(); i++) {
            BmiRecordModel model = list.get(i);
            String date = DateUtils.formatDate(model.getDataChangesTime());
            // The time column uses a pattern given here rather than one of the DateUtils
            // constants. Both columns come from getDataChangesTime.
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            sb.append(date).append(StringDecryptor.decrypt("", ""));
            sb.append(time).append(StringDecryptor.decrypt("", ""));
            // A weight-unit setting of 0 writes the stored value; any other setting converts it
            // with kgToLb. The number is formatted in the device locale.
            sb.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), SettingsPrefs.getBodyWeightUnit(context) == 0 ? model.getWeight() : UnitConverter.kgToLb(model.getWeight()))).append(StringDecryptor.decrypt("", ""));
            // Height follows the same rule: setting 0 writes the stored value, and any other
            // setting converts it with cmToFeet.
            sb.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), SettingsPrefs.getBodyHeightUnit(context) == 0 ? model.getHeight() : UnitConverter.cmToFeet(model.getHeight()))).append(StringDecryptor.decrypt("", ""));
            sb.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), model.getBmi())).append(StringDecryptor.decrypt("", ""));
            sb.append(model.getUserTag()).append(StringDecryptor.decrypt("", ""));
            // The status text comes from the BMI value, whatever units were used for weight and
            // height.
            sb.append(BloodPressureUtils.getBmiStatus(context, model.getBmi()));
            sb.append("\n");
        }

        try {
            String csvContent = sb.toString();

            // File name from the current date
            String filename = StringDecryptor.decrypt("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");

            // Prepare directory
            String baseDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            // The directory path is built as baseDir + separator + folder name. The result of
            // mkdirs is ignored; if the folder is still missing, FileOutputStream throws
            // FileNotFoundException, which the catch below handles.
            File exportDir = new File(baseDir + StringDecryptor.decrypt("", "") + EXPORT_DIR_NAME);
            if (!exportDir.exists()) exportDir.mkdirs();

            // Write file
            String exportPath = exportDir.getAbsolutePath();
            File exportFile = new File(exportPath, filename);
            // Both exports from the same method on one day get the same name, and FileOutputStream
            // overwrites the earlier file.
            OutputStream stream = new FileOutputStream(exportFile);
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            stream.write(csvContent.getBytes());
            stream.close();

            // Share the exported file
            ShareUtils.shareImage(context, getFileUri(context, exportFile));

        } catch (Exception exception) {
            // The caller gets no signal that the export or share failed.
            exception.printStackTrace();
        }
    }

    // 导出血压记录
    public static void exportBpRecords(Context context, List<BpRecordModel> list) {
        // Each row has date, time, systolic, diastolic, pulse, tag and level.
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        for (int i = 0; i < list.size(); i++) {
            BpRecordModel model = list.get(i);
            String date = DateUtils.formatDate(model.getDataChangesTime());
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            sb.append(date).append(StringDecryptor.decrypt("", ""));
            sb.append(time).append(StringDecryptor.decrypt("", ""));
            // Systolic, diastolic and pulse are written as stored, with no unit conversion.
            sb.append(model.getSystolic()).append(StringDecryptor.decrypt("", ""));
            sb.append(model.getDiastolic()).append(StringDecryptor.decrypt("", ""));
            sb.append(model.getPulse()).append(StringDecryptor.decrypt("", ""));
            sb.append(model.getUserTag()).append(StringDecryptor.decrypt("", ""));
            // The level label is based on systolic and diastolic together.
            sb.append(BloodPressureUtils.getLevelText(context, model.getSystolic(), model.getDiastolic()));
            sb.append("\n");
        }

        try {
            String csvContent = sb.toString();

            // File name from the current date
            String filename = StringDecryptor.decrypt("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");

            // Prepare directory
            String baseDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            // Uses the same folder, file naming and overwrite behavior as exportBmiRecords.
            File exportDir = new File(baseDir + StringDecryptor.decrypt("", "") + EXPORT_DIR_NAME);
            if (!exportDir.exists()) exportDir.mkdirs();

            // Write file
            String exportPath = exportDir.getAbsolutePath();
            File exportFile = new File(exportPath, filename);
            OutputStream stream = new FileOutputStream(exportFile);
            stream.write(csvContent.getBytes());
            stream.close();

            // Share the exported file
            ShareUtils.shareImage(context, getFileUri(context, exportFile));

        } catch (Exception exception) {
            // Write or share errors are printed only, as in the other exports.
            exception.printStackTrace();
        }
    }

    // 导出血糖记录
    public static void exportBsRecords(Context context, List<BsRecordModel> list) {
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        // A blood-sugar unit setting of 0 sets isMgDl; any other value divides stored readings by
        // 18. The unit is read once, before the loop.
        boolean isMgDl = SettingsPrefs.getBloodSugarUnit(context) == 0;
        float conv = isMgDl ? 1.f : 18.0f;
        for (int i = 0; i < list.size(); i++) {
            BsRecordModel model = list.get(i);
            String date = DateUtils.formatDate(model.getDataChangesTime());
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            sb.append(date).append(StringDecryptor.decrypt("", ""));
            sb.append(time).append(StringDecryptor.decrypt("", ""));
            // A stored 108 with conv 18 is written as 108 / 18 = 6.0 through the format string.
            // With conv 1 it is written unchanged.
            sb.append(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), model.getBloodSugar() / conv)).append(StringDecryptor.decrypt("", ""));
            sb.append(BloodPressureUtils.getStateName(context, model.getState())).append(StringDecryptor.decrypt("", ""));
            // The level uses the raw stored reading and its state, so its thresholds do not depend
            // on the display unit.
            sb.append(BloodPressureUtils.getLevelText(context, model.getBloodSugar(), model.getState()));
            sb.append("\n");
        }

        try {
            String csvContent = sb.toString();

            // File name from the current date
            String filename = StringDecryptor.decrypt("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");

            // Prepare directory
            String baseDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            // Uses the same directory, name-by-date and overwrite steps as the other exports.
            File exportDir = new File(baseDir + StringDecryptor.decrypt("", "") + EXPORT_DIR_NAME);
            if (!exportDir.exists()) exportDir.mkdirs();

            // Write file
            String exportPath = exportDir.getAbsolutePath();
            File exportFile = new File(exportPath, filename);
            OutputStream stream = new FileOutputStream(exportFile);
            stream.write(csvContent.getBytes());
            stream.close();

            // Share the exported file
            ShareUtils.shareImage(context, getFileUri(context, exportFile));

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // 导出心率记录
    public static void exportHrRecords(Context context, List<HrRecordModel> list) {
        // Each row has date, time, bpm, tag and a level label.
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        for (int i = 0; i < list.size(); i++) {
            HrRecordModel model = list.get(i);
            String date = DateUtils.formatDate(model.getDataChangesTime());
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            sb.append(date).append(StringDecryptor.decrypt("", ""));
            sb.append(time).append(StringDecryptor.decrypt("", ""));
            sb.append(model.getBpm()).append(StringDecryptor.decrypt("", ""));
            sb.append(model.getUserTag()).append(StringDecryptor.decrypt("", ""));
            // The label depends only on bpm.
            sb.append(BloodPressureUtils.getLevelLabel(context, model.getBpm()));
            sb.append("\n");
        }

        try {
            String csvContent = sb.toString();

            // File name from the current date
            String filename = StringDecryptor.decrypt("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");

            // Prepare directory
            String baseDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            // Uses the same directory and write-and-share sequence as exportBmiRecords.
            File exportDir = new File(baseDir + StringDecryptor.decrypt("", "") + EXPORT_DIR_NAME);
            if (!exportDir.exists()) exportDir.mkdirs();

            // Write file
            String exportPath = exportDir.getAbsolutePath();
            File exportFile = new File(exportPath, filename);
            OutputStream stream = new FileOutputStream(exportFile);
            stream.write(csvContent.getBytes());
            stream.close();

            // Share the exported file
            ShareUtils.shareImage(context, getFileUri(context, exportFile));

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // 导出饮水记录
    public static void exportWaterRecords(Context context, List<WaterModel> list) {
        // Water rows have date, time and volume, with no tag or status column.
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("", ""));
        for (int i = 0; i < list.size(); i++) {
            WaterModel model = list.get(i);
            String date = DateUtils.formatDate(model.getDataChangesTime());
            String time = DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            // The unit setting is read again for every row, so a change made during the loop would
            // apply to the remaining rows.
            boolean isUnitMl = SettingsPrefs.getWaterCapacityUnit(context) == 0;
            // Math.round(float) gives the nearest int, so 8.45 fl oz is written as 8.
            int cupVol = Math.round(isUnitMl ? model.getCupVol() : UnitConverter.mlToFlOz(model.getCupVol()));
            String unit = isUnitMl ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            sb.append(date).append(StringDecryptor.decrypt("", ""));
            sb.append(time).append(StringDecryptor.decrypt("", ""));
            // The unit text is joined directly to the number before the separator.
            sb.append(cupVol + unit).append(StringDecryptor.decrypt("", ""));
            sb.append("\n");
        }

        try {
            String csvContent = sb.toString();

            // File name from the current date
            String filename = StringDecryptor.decrypt("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecryptor.decrypt("", "");

            // Prepare directory
            String baseDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            // Uses the same folder and overwrite behavior as the other exports.
            File exportDir = new File(baseDir + StringDecryptor.decrypt("", "") + EXPORT_DIR_NAME);
            if (!exportDir.exists()) exportDir.mkdirs();

            // Write file
            String exportPath = exportDir.getAbsolutePath();
            File exportFile = new File(exportPath, filename);
            OutputStream stream = new FileOutputStream(exportFile);
            stream.write(csvContent.getBytes());
            stream.close();

            // Share the exported file
            ShareUtils.shareImage(context, getFileUri(context, exportFile));

        } catch (Exception exception) {
            // Failures are printed, and the method still returns normally.
            exception.printStackTrace();
        }
    }

    /**
     * Returns a file-scheme Uri for the absolute path of the exported file.
     */
    private static Uri getFileUri(Context context, File file) {
        // Use file Uri directly
        return Uri.fromFile(file);
    }
}
