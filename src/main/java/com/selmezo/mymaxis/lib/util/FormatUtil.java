package com.selmezo.mymaxis.lib.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Formats money, dates, numbers and phone numbers for display, and parses numbers leniently
 * (a value that does not parse gives the caller's default).
 */
public class FormatUtil {
    private static final Logger LOG = LoggerFactory.getLogger(FormatUtil.class);

    /** Date and time to the second in 14 digits, the form the app stores dates in. */
    private static final String FORMAT_14 = "yyyyMMddHHmmss";

    private final ValidateUtil mValidateUtil;

    public FormatUtil(ValidateUtil validateUtil) {
        mValidateUtil = validateUtil;
    }

    /**
     * Formats amount with a DecimalFormat pattern such as "'RM'###,##0.00". When absolute is
     * true the sign is dropped. An amount that does not parse is formatted as zero.
     */
    public String formatMoney(String amount, String pattern, boolean absolute) {
        return formatMoney(stringToDouble(amount, 0.0), pattern, absolute);
    }

    public String formatMoney(double amount, String pattern, boolean absolute) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(absolute ? Math.abs(amount) : amount);
    }

    /** As formatMoney, with "RM" in front of the number (and after a minus sign). */
    public String formatMoneyWithRm(String amount, String pattern, boolean absolute) {
        return formatMoneyWithRm(stringToDouble(amount, 0.0), pattern, absolute);
    }

    public String formatMoneyWithRm(double amount, String pattern, boolean absolute) {
        String number = formatMoney(Math.abs(amount), pattern, true);
        return (!absolute && amount < 0 ? "-RM" : "RM") + number;
    }

    /** The whole-number part of amount, without decimals or grouping, e.g. "30.00" gives "30". */
    public static String formatNoDecimal(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "0";
        }
        try {
            return new BigDecimal(amount.trim()).toBigInteger().toString();
        } catch (NumberFormatException e) {
            LOG.error("#formatNoDecimal() {}", amount, e);
            return "0";
        }
    }

    public static String formatNoDecimal(double amount) {
        return formatNoDecimal(String.valueOf(amount));
    }

    public double stringToDouble(String value, double defaultValue) {
        if (value == null || mValidateUtil.isEmpty(value.trim())) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public int stringToInteger(String value, int defaultValue) {
        if (value == null || mValidateUtil.isEmpty(value.trim())) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long stringToLong(String value, long defaultValue) {
        if (value == null || mValidateUtil.isEmpty(value.trim())) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** null becomes "", anything else is returned as it is. */
    public String reduceToEmptyString(String value) {
        return value == null ? "" : value;
    }

    /**
     * Reformats date from fromPattern to toPattern. A date that does not parse is returned
     * unchanged.
     */
    public String formatDate(String date, String fromPattern, String toPattern) {
        Date parsed = formatToDate(date, fromPattern);
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
    }

    /**
     * As formatDate, with date read as GMT (the server's "Z" times) and written in the device's
     * time zone.
     */
    public String formatDATE4FormatWithGMT(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.ENGLISH);
        from.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(from.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** Parses date with pattern; null when it does not parse. */
    public Date formatToDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Epoch milliseconds as text in pattern; "" for null. */
    public String convertLongDateToStringFormat(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /** The current date and time as yyyyMMddHHmmss. */
    public String formatCurrDateTo14() {
        return new SimpleDateFormat(FORMAT_14, Locale.ENGLISH).format(new Date());
    }

    /** The moment millis before now, as yyyyMMddHHmmss. */
    public String getXDateBeforeToday(long millis) {
        return new SimpleDateFormat(FORMAT_14, Locale.ENGLISH).format(new Date(System.currentTimeMillis() - millis));
    }

    /**
     * Whole days from date2 to date1 (both yyyyMMddHHmmss), counting calendar days only; negative
     * when date1 is earlier. Dates that do not parse give 0.
     */
    public long diffTwoDateDaysBy14IgnoreTime(String date1, String date2) {
        Date d1 = formatToDate(date1, FORMAT_14);
        Date d2 = formatToDate(date2, FORMAT_14);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return Math.round((startOfDay(d1) - startOfDay(d2)) / (24.0 * 60 * 60 * 1000));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** "?" placeholders for an SQL IN list of count values: 3 gives "?,?,?". */
    public String makePlaceholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    /** An MSISDN as "+" and its digits, e.g. "60123456789" gives "+60123456789". */
    public String formatMsisdnNumber(String msisdn) {
        if (msisdn == null || msisdn.trim().isEmpty()) {
            return msisdn;
        }
        return "+" + formatMSISDNNumberWitoutPlus(msisdn);
    }

    /** An MSISDN as its digits only, any "+", spaces or dashes removed. */
    public String formatMSISDNNumberWitoutPlus(String msisdn) {
        if (msisdn == null) {
            return null;
        }
        return msisdn.replaceAll("[^0-9]", "");
    }
}
