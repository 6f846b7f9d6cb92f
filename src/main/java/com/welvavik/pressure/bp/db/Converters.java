/*
 * Each pair turns a value into JSON text for a column and back. Room picks a pair by the Java type
 * of the field, and null passes through unchanged in both directions.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;

import java.util.List;

/**
 * Room type converters of BPRecordDb: lists, RR intervals and the chat's doctor are stored as JSON text.
 */
public class Converters {

    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String datesToString(List<String> dates) {
        return dates == null ? null : GSON.toJson(dates);
    }

    @TypeConverter
    public static List<String> datesFromString(String text) {
        // The anonymous TypeToken keeps the List<String> element type that erasure would drop, so
        // Gson builds a list of strings; for example, the text ["a","b"] comes back as a
        // two-element list.
        return text == null ? null : GSON.fromJson(text, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public static String rrDataToString(int[] rrData) {
        // An array such as {812, 790} is stored as the text [812,790].
        return rrData == null ? null : GSON.toJson(rrData);
    }

    @TypeConverter
    public static int[] toRrData(String text) {
        return text == null ? null : GSON.fromJson(text, int[].class);
    }

    @TypeConverter
    public static String toJson(AiDoctorResponse.AiDoctor aiDoctor) {
        return aiDoctor == null ? null : GSON.toJson(aiDoctor);
    }

    @TypeConverter
    public static AiDoctorResponse.AiDoctor fromJson(String text) {
        return text == null ? null : GSON.fromJson(text, AiDoctorResponse.AiDoctor.class);
    }
}
