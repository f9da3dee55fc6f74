/*
 * Converts between date strings, Date and Calendar objects, and formats dates for display, with an
 * explicit time zone or the device's default. SimpleDateFormat objects are created inside each
 * call with Locale.ENGLISH, so month names do not depend on the device language. Most parsing
 * assumes UTC unless the method name says it ignores the time zone. Failed parses come back as
 * null instead of an exception. ValidateUtil decides whether a time zone string counts as empty,
 * and FormatUtil provides the current-time string that isExpired compares against.
 */
package com.selmezo.mymaxis.lib.util;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h1>DateUtil</h1>
 * <p>Date Time utility</p>
 */
public class DateUtil {
    private static final Logger LOG = LoggerFactory.getLogger(DateUtil.class);


    public static final long SECOND_MILLIS = 1000;
    public static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    /**
     * Fixed 365 days with no leap years, so it is only an approximation of a calendar year.
     */
    public static final long YEAR_MILLIS = 365 * DAY_MILLIS;

    ValidateUtil mValidateUtil;
    FormatUtil mFormatUtil;

    public DateUtil(ValidateUtil validateUtil, FormatUtil formatUtil) {
        mValidateUtil = validateUtil;
        mFormatUtil = formatUtil;
        LOG.trace("dagger, mValidateUtil=[{}]", mValidateUtil);
    }

    /**
     * Parses in UTC and returns null when the string does not match pattern. Calendar.add clamps
     * the day, so 31 Jan moves to the last day of February. The result is always in "d MMM yyyy"
     * UTC form, for example "28 Feb 2024".
     */
    public String AddOneMonthToDate(String stringdate, String pattern){
        Date date = convertStringToDate(stringdate,pattern);
        if (date == null) {
            return null;
        }
        Calendar c = DateToCalendar(date);
        c.add(Calendar.MONTH, 1);
        return convertDateToString(CalendarToDate(c), "d MMM yyyy", "UTC");
    }

    public Date CalendarToDate(Calendar c){
        return c.getTime();
    }

    public Calendar DateToCalendar(Date date){
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    public String convertDateToStringInLocalTimeZone(Date date, String pattern){
        return convertDateToString(date, pattern, null);
    }

    public String convertDateToStringInUtcTimeZone(Date date, String pattern){
        return convertDateToString(date, pattern, "UTC");
    }

    /**
     * A null or empty timezone leaves the formatter on the device default zone. An unknown ID
     * makes TimeZone fall back to GMT.
     */
    private String convertDateToString(Date date, String pattern, String timezone){
        DateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
        if(!mValidateUtil.isEmptyString(timezone)) {
            df.setTimeZone(TimeZone.getTimeZone(timezone)); //use timezone
        }
        return df.format(date);
    }

    public long convertSecondsToMilisecond(long seconds) {
        return seconds * 1000;
    }

    /**
     * DateFormat.parse reads from the start of the string and can ignore trailing text. A string
     * that does not match the pattern gives null.
     */
    public Date convertStringToDate(String stringDate, String pattern) {
        try {
            DateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            return df.parse(stringDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads the text as device-local time, so the same string gives different instants in
     * different zones.
     */
    public Date convertStringToDateIgnoreTimeZone(String stringDate, String pattern) {
        try {
            DateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
            return df.parse(stringDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Unlike convertDateToString, a null timezone here means UTC, not the local zone.
     */
    public Date convertStringToDate(String stringDate, String pattern, String timezone) {
        try {
            DateFormat df = new SimpleDateFormat(pattern, Locale.ENGLISH);
            if(timezone != null) {
                df.setTimeZone(TimeZone.getTimeZone(timezone));
            }else{
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            return df.parse(stringDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * If parsing fails, date is null and format throws; the catch turns that into a null return.
     */
    public String formatDate(String stringDate, String oldformat, String newformat) {
        try {
            Date date = convertStringToDate(stringDate, oldformat);
            DateFormat df = new SimpleDateFormat(newformat, Locale.ENGLISH);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            return df.format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both steps use the default zone, so the wall-clock text carries over unchanged and is only
     * re-patterned.
     */
    public String formatDateIgnoreTimezone(String stringDate, String oldformat, String newformat) {
        try {
            DateFormat simpleDateFormat = new SimpleDateFormat(oldformat, Locale.ENGLISH);
            Date date = simpleDateFormat.parse(stringDate);

            simpleDateFormat = new SimpleDateFormat(newformat, Locale.ENGLISH);
            return simpleDateFormat.format(date);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Today's timestamps become a lower-case time such as "3:05 pm", and others a short date such
     * as "Mar 7", both in the device's zone.
     */
    public String formatSameDayTime(long timestamp) {
        Date date = new Date(timestamp);
        if (DateUtils.isToday(timestamp)) {
            DateFormat df = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
            return df.format(date).toLowerCase(Locale.ENGLISH);
        } else {
            DateFormat df = new SimpleDateFormat("MMM d", Locale.ENGLISH);
            return df.format(date);
        }
    }

    /**
     * An empty expiry string counts as not expired. The comparison is of text, so it follows time
     * order only when expiryDate has the same fixed-width layout as formatCurrDateTo14's result.
     */
    public boolean isExpired(String expiryDate) {
        if(mValidateUtil.isEmptyString(expiryDate)) {
            return false;
        }

        return expiryDate.compareTo(mFormatUtil.formatCurrDateTo14()) < 0;
    }

    /**
     * Compare the time from two dates in day format
     */
    public static int daysDiff(Date firstDate, Date secondDate) {
        // Counts UTC midnights crossed, not full 24-hour spans: 23:00 on one day and 01:00 the
        // next give 1. A null date gives 0, and the result is negative when secondDate is earlier.
        if (firstDate != null && secondDate != null) {
            long firstTime = firstDate.getTime() / DAY_MILLIS;
            long secondTime = secondDate.getTime() / DAY_MILLIS;
            return (int)(secondTime - firstTime);
        }
        return 0;
    }

    /**
     * Compare the time from two dates in hour format
     */
    public static int hoursDiff(Date firstDate, Date secondDate) {
        // Counts hour boundaries crossed: 10:59 to 11:01 gives 1 although only two minutes pass. A
        // null date gives 0.
        if (firstDate != null && secondDate != null) {
            long firstTime = firstDate.getTime() / HOUR_MILLIS;
            long secondTime = secondDate.getTime() / HOUR_MILLIS;
            return (int)(secondTime - firstTime);
        }
        return 0;
    }
}
