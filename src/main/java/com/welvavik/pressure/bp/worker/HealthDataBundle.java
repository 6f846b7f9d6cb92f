/*
 * Holds three record lists, reports whether a measurement type has any records, and renders blood
 * sugar or blood pressure records into a 720x320 bar chart bitmap. Bars are scaled so the largest
 * value reaches the full height. The lists are read in reverse, so the last entry is drawn at the
 * left and the first at the right.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.pulse.heartrate.R;

import java.util.List;

/**
 * The latest blood pressure, heart rate and blood sugar records, zipped from the three record streams.
 */
public class HealthDataBundle {
    public final List<BpRecordModel> bpRecords;
    public final List<HrRecordModel> hrRecords;
    public final List<BsRecordModel> bsRecords;

    public HealthDataBundle(List<BpRecordModel> bpRecords, List<HrRecordModel> hrRecords, List<BsRecordModel> bsRecords) {
        this.bpRecords = bpRecords;
        this.hrRecords = hrRecords;
        this.bsRecords = bsRecords;
    }

    /** type: 0 blood pressure, 1 blood sugar, 2 heart rate */
    public boolean hasData(@MainFunctionID int type) {
        switch (type) {
            case 0:
                // A null list and an empty list both count as no data.
                return bpRecords != null && !bpRecords.isEmpty();
            case 1:
                return bsRecords != null && !bsRecords.isEmpty();
            case 2:
                return hrRecords != null && !hrRecords.isEmpty();
            default:
                return false;
        }
    }

    /**
     * A bar chart of the blood sugar records (type 1) or else the blood pressure records (systolic and diastolic),
     * oldest first. Its one caller, ReportPushWorker.loadReport, only reports these two types.
     */
    public Bitmap createReportBitmap(Context context, @MainFunctionID int type) {
        int width = 720;
        int height = 320;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Any type other than 1 uses the blood pressure list, and the chosen list must not be
        // null.
        int count = type == 1 ? bsRecords.size() : bpRecords.size();
        if (count == 0) {
            // With no records, the freshly created bitmap is returned still transparent.
            return bitmap;
        }
        float max = 0;
        for (int i = 0; i < count; i++) {
            // For blood pressure, only systolic values set the scale.
            max = Math.max(max, type == 1 ? bsRecords.get(i).getBloodSugar() : bpRecords.get(i).getSystolic());
        }
        // Example: 4 records give 180 px slots and 60 px bars, starting 60 px into each slot.
        float slot = (float) width / count;
        float barWidth = slot / 3;
        for (int i = 0; i < count; i++) {
            int index = count - 1 - i;
            float left = i * slot + barWidth;
            if (type == 1) {
                paint.setColor(ContextCompat.getColor(context, R.color.color_bs_level_1));
                drawBar(canvas, paint, left, barWidth, bsRecords.get(index).getBloodSugar() / max, height);
            } else {
                paint.setColor(ContextCompat.getColor(context, R.color.color_bp_level_4));
                // The systolic bar spans left-30..left+30 and the diastolic bar left+30..left+90
                // (for 60 px bars), so the pair sits side by side, centred in the slot.
                drawBar(canvas, paint, left - barWidth / 2, barWidth, bpRecords.get(index).getSystolic() / max, height);
                paint.setColor(ContextCompat.getColor(context, R.color.blue_color));
                drawBar(canvas, paint, left + barWidth / 2, barWidth, bpRecords.get(index).getDiastolic() / max, height);
            }
        }
        return bitmap;
    }

    private static void drawBar(Canvas canvas, Paint paint, float left, float width, float ratio, int height) {
        // The top is height*(1-ratio): a ratio of 1 reaches the top edge, and 0.5 reaches y=160.
        canvas.drawRect(left, height * (1 - ratio), left + width, height, paint);
    }
}
