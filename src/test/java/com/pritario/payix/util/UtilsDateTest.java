/*
 * Pins the Utils date helpers: conversions between date patterns, with and without a shift out of
 * UTC, and the checks that refuse schedule dates and expired cards. Tests change the JVM default
 * time zone to show which conversions depend on it, and restoreZone puts the machine's zone back
 * after each test so later tests are not affected. The checks are fed dates built by dayFromToday,
 * relative to the real clock, so they hold on any day.
 */
package com.pritario.payix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The date conversions the lists and schedules use, and the schedule-date and card-expiry checks,
 * in time zones on both sides of UTC and relative to today.
 */
public class UtilsDateTest {

    /**
     * The server's timestamp pattern, down to microseconds.
     */
    private static final String SERVER = "yyyy-MM-dd HH:mm:ss.SSSSSS";

    /**
     * Captured when JUnit creates the instance for each test, before the test changes the default.
     */
    private final TimeZone machineZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(machineZone);
    }

    @Test
    public void serverDatesKeepTheirDayInAnyZone() {
        // One zone west and one east of UTC: a conversion shifting 23:59 out of UTC would land on
        // the 6th in GMT+09:00, so the 5th in both proves no shift is made.
        for (String zone : new String[]{"GMT-08:00", "GMT+09:00"}) {
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
            assertEquals("Mar", Utils.formatDateFromOnetoAnother("2020-03-05 23:59:59.999999", SERVER, "MMM"));
            assertEquals("05, 2020", Utils.formatDateFromOnetoAnother("2020-03-05 23:59:59.999999", SERVER, "dd, yyyy"));
            assertEquals("03-05-2020", Utils.formatDateFromOnetoAnotherWithoutConversion("2020-03-05 00:00:00.000000", SERVER, "MM-dd-yyyy"));
            assertEquals("2024-03-05", Utils.formatDateFromOnetoAnother("05-03-2024", "dd-MM-yyyy", "yyyy-MM-dd"));
            assertEquals("Mar 05, 2024", Utils.formatDateFromOnetoAnother("05-03-2024", "dd-MM-yyyy", "MMM dd, yyyy"));
            assertEquals("03/05/2024", Utils.formatDateFromOnetoAnotherWithoutConversion("Mar 05, 2024", "MMM dd, yyyy", "MM/dd/yyyy"));
        }
    }

    @Test
    public void chatTimesTurnFromUtcIntoTheDeviceZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-08:00"));
        // 02:30 UTC is 18:30 of the previous day in GMT-08:00, hence "06:30 PM" and day 04.
        assertEquals("06:30 PM", Utils.formatDateFromOnetoAnotherUTC("2020-03-05 02:30:00.000000", SERVER, "hh:mm a"));
        assertEquals("04.03.2020", Utils.formatDateFromOnetoAnotherUTC("2020-03-05 02:30:00.000000", SERVER, "dd.MM.yyyy"));
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
        // In GMT+05:30 the same instant is 08:00 on the same day.
        assertEquals("08:00 AM", Utils.formatDateFromOnetoAnotherUTC("2020-03-05 02:30:00.000000", SERVER, "hh:mm a"));
    }

    @Test
    public void scheduleDateMustBeAfterToday() throws Exception {
        // True means refused: yesterday and today are refused, tomorrow is accepted.
        assertTrue(Utils.compareDateTodayInclusive(dayFromToday(Calendar.DAY_OF_MONTH, -1)));
        assertTrue(Utils.compareDateTodayInclusive(dayFromToday(Calendar.DAY_OF_MONTH, 0)));
        assertFalse(Utils.compareDateTodayInclusive(dayFromToday(Calendar.DAY_OF_MONTH, 1)));
    }

    @Test
    public void scheduleDateMustBeWithinAYear() throws Exception {
        // Exactly one year ahead is accepted, 367 days is refused, and 30 days is accepted.
        assertFalse(Utils.compareDateForYear(dayFromToday(Calendar.YEAR, 1)));
        assertTrue(Utils.compareDateForYear(dayFromToday(Calendar.DAY_OF_MONTH, 367)));
        assertFalse(Utils.compareDateForYear(dayFromToday(Calendar.DAY_OF_MONTH, 30)));
    }

    @Test
    public void scheduleDateMustBeWithinTheClientsDayLimit() throws Exception {
        // With a limit of 7, a day 7 days ahead is accepted and one 8 days ahead is refused.
        assertFalse(Utils.compareDateForDays(dayFromToday(Calendar.DAY_OF_MONTH, 7), 7));
        assertTrue(Utils.compareDateForDays(dayFromToday(Calendar.DAY_OF_MONTH, 8), 7));
    }

    @Test
    public void cardExpiresAfterItsDate() throws Exception {
        // True means expired: yesterday is, today is not.
        assertTrue(Utils.compareDate(dayFromToday(Calendar.DAY_OF_MONTH, -1)));
        assertFalse(Utils.compareDate(dayFromToday(Calendar.DAY_OF_MONTH, 0)));
    }

    /**
     * A day relative to today as the calendar dialog writes it, e.g. "7/03/2018".
     */
    private static String dayFromToday(int field, int amount) {
        // The day is written without padding and the month with two digits, as in "7/03/2018".
        Calendar day = Calendar.getInstance();
        day.add(field, amount);
        return day.get(Calendar.DAY_OF_MONTH) + "/" + String.format("%02d", day.get(Calendar.MONTH) + 1)
                + "/" + day.get(Calendar.YEAR);
    }
}
