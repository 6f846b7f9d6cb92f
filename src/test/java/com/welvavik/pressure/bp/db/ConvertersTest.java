/*
 * Round-trips the database converters: each value is turned into column text and back, and must
 * come out equal. Date lists, RR interval arrays and a chat doctor object are covered. The list
 * and array cases also check that empty input returns empty, and that null returns null rather
 * than an empty value.
 */
package com.welvavik.pressure.bp.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    @Test
    public void listsAndRrDataSurviveTheColumnText() {
        List<String> dates = Arrays.asList("2026-12-17", "2026-12-18");
        // The text form is not inspected; only the round trip is checked.
        assertEquals(dates, Converters.datesFromString(Converters.datesToString(dates)));
        assertEquals(new ArrayList<String>(), Converters.datesFromString(Converters.datesToString(new ArrayList<>())));
        assertNull(Converters.datesFromString(Converters.datesToString(null)));

        int[] rr = {812, 790, 1604, 805};
        // The order and every value must survive, including 1604, which is about twice its
        // neighbours.
        assertArrayEquals(rr, Converters.toRrData(Converters.rrDataToString(rr)));
        assertArrayEquals(new int[0], Converters.toRrData(Converters.rrDataToString(new int[0])));
        assertNull(Converters.toRrData(Converters.rrDataToString(null)));
    }

    @Test
    public void chatDoctorSurvivesTheColumnText() {
        AiDoctorResponse.AiDoctor doctor = new AiDoctorResponse.AiDoctor();
        doctor.setUn_id("d7");
        doctor.setDoctor_name("Dr. Lee");
        doctor.setPrompt("You are a cardiologist.");
        doctor.setIntroduce("Heart health");
        doctor.setGreeting("Hello!");
        doctor.setSort_id(3);
        // Every field set above is compared after the round trip, including the int sort_id.
        AiDoctorResponse.AiDoctor back = Converters.fromJson(Converters.toJson(doctor));
        assertEquals("d7", back.getUn_id());
        assertEquals("Dr. Lee", back.getDoctor_name());
        assertEquals("You are a cardiologist.", back.getPrompt());
        assertEquals("Heart health", back.getIntroduce());
        assertEquals("Hello!", back.getGreeting());
        assertEquals(3, back.getSort_id());
        // A null doctor must come back as null.
        assertNull(Converters.fromJson(Converters.toJson(null)));
    }
}
