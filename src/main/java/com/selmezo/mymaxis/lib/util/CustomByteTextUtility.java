/*
 * Turns byte counts into short display text such as "1GB" or "5MB", and parses strings like
 * "1.5GB" into their number and unit parts. Every formatting method goes through getByteData. It
 * divides by 1024 three times, picks GIB, MIB or KIB unless the caller forces a unit, and fills a
 * ByteData with the formatted number, label and unit. The ...ByUnit methods first scale a number
 * in a given unit up to bytes with getByteNumber and then format it in that same unit.
 */
package com.selmezo.mymaxis.lib.util;

import android.annotation.SuppressLint;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("DefaultLocale")
public class CustomByteTextUtility {
    
    public enum DataByteUnit {
        GIB,
        MIB,
        KIB
    }

    public static final double BYTE_BLOCK = 1024d;

    /**
     * English symbols keep '.' as the decimal separator on any device locale. "#.#" prints at most
     * one decimal and drops a zero fraction, so 2.0 gives "2".
     */
    private static final DecimalFormat DFONEDECIMAL = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Prints whole numbers only, rounded half-even by DecimalFormat's default, so 4.77 becomes
     * "5".
     */
    private static final DecimalFormat DFNODECIMAL = new DecimalFormat("#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    /**
     * Needs integer digits directly before the letters; the decimal variant below also accepts
     * dots among the digits.
     */
    private static final String PASSED_UNIT_STRING_PATTERN = "([0-9]+)([a-zA-z]+)";
    private static final String PASSED_UNIT_STRING_PATTERN_WITH_DECIMAL = "([0-9.]+)([a-zA-z]+)";

    private class ByteData {
        final double bytes;
        String formattedValue;
        String unitLabel;
        DataByteUnit unit;

        ByteData(double bytes) {
            this.bytes = bytes;
        }
    }

    private ByteData getByteData(double bytes) {
        return getByteData(bytes, null);
    }

    /**
     * dataByteUnit must not be null, because switching on a null enum throws NullPointerException.
     * For example, 2 with GIB gives 2 × 1024³ = 2147483648.
     */
    public static double getByteNumber(double number, DataByteUnit dataByteUnit) {
        switch (dataByteUnit) {
            case GIB:
                number *= BYTE_BLOCK * BYTE_BLOCK * BYTE_BLOCK;
                break;
            case MIB:
                number *= BYTE_BLOCK * BYTE_BLOCK;
                break;
            case KIB:
                number *= BYTE_BLOCK;
                break;
        }
        return number;
    }

    /**
     * Floors rather than rounds, so 0.99987 with 3 decimals becomes 0.999.
     */
    private double roundInDecimal(double value, int demical) {
        double factor = Math.pow(10, demical);
        return Math.floor(value * factor) / factor;
    }

    /**
     * For "1.5GB" group 1 is "1.5". A string with no digits-then-letters part gives "".
     */
    public String getPassesNumberFromString(String passedValue) {
        Pattern pattern = Pattern.compile(PASSED_UNIT_STRING_PATTERN_WITH_DECIMAL);
        Matcher matcher = pattern.matcher(passedValue);

        String value = "";
        if ( matcher.find( ) ) {
            value = matcher.group(1);
        }

        return value;
    }

    /**
     * For "1.5GB" the integer-only pattern first matches at "5GB", so the result is still "GB".
     * Input like "GB" with no digits gives "".
     */
    public String getPassesUnitFromString(String passedValue) {
        Pattern pattern = Pattern.compile(PASSED_UNIT_STRING_PATTERN);
        Matcher matcher = pattern.matcher(passedValue);

        String unit = "";
        if ( matcher.find( ) ) {
            unit = matcher.group(2);
        }

        return unit;
    }

    public String getStandardValue(double bytes) {
        return getStandardValue(bytes, null);
    }

    /**
     * A non-null exclusiveUnit forces that unit whatever the size of bytes.
     */
    public String getStandardValue(double bytes, DataByteUnit exclusiveUnit) {
        String value = getByteData(bytes, exclusiveUnit).formattedValue;
        if (exclusiveUnit == DataByteUnit.GIB) {
            value = value.replace(".0", "");
        }
        return value;
    }

    public DataByteUnit getStandardDataUnit(double bytes) {
        return getByteData(bytes).unit;
    }

    public String getStandardUnit(double bytes) {
        return getByteData(bytes).unitLabel;
    }

    public String getStandardValueUnit(double bytes) {
        return getStandardValueUnit(bytes, null);
    }

    public String getStandardValueUnit(double bytes, DataByteUnit exclusiveUnit) {
        ByteData byteData = getByteData(bytes, exclusiveUnit);
        String valueUnit = byteData.formattedValue + byteData.unitLabel;
        if (exclusiveUnit == DataByteUnit.GIB) {
            valueUnit = valueUnit.replace(".0", "");
        }
        return valueUnit;
    }

    /**
     * For example, 2 with GIB scales to 2147483648 bytes and formats back as "2". With KIB, 500
     * becomes 512000 bytes and formats as "0.5".
     */
    public String getStandardValueByUnit(double number, DataByteUnit fromDataByteUnit) {
        return getStandardValue(getByteNumber(number, fromDataByteUnit), fromDataByteUnit);
    }

    public String getStandardValueUnitByUnit(double number, DataByteUnit fromDataByteUnit) {
        return getStandardValueUnit(getByteNumber(number, fromDataByteUnit), fromDataByteUnit);
    }

    /**
     * Builds a new ByteData on each call; nothing is cached between calls.
     */
    private ByteData getByteData(double bytes, DataByteUnit exclusiveUnit) {
        ByteData byteData = new ByteData(bytes);

        double kibilobytes = bytes / BYTE_BLOCK;
        double megabytes = kibilobytes / BYTE_BLOCK;
        double gigabytes = megabytes / BYTE_BLOCK;
        // rounded values decide the unit; GB and MB output use the unrounded ones
        double roundedGigabytes = roundInDecimal(gigabytes, 3);
        double roundedMegabytes = roundInDecimal(megabytes, 3);
        double roundedKibilobytes = roundInDecimal(kibilobytes, 3);

        DataByteUnit unit;
        if (exclusiveUnit != null) {
            unit = exclusiveUnit;
        } else {
            // For 1073741000 bytes, roundedGigabytes is 0.999, but roundedMegabytes 1023.999
            // rounds to 1024. GIB is chosen, and 0.9999992 GB prints as "1".
            if (roundedGigabytes >= 1 || Math.round(roundedMegabytes) >= BYTE_BLOCK) {
                unit = DataByteUnit.GIB;
            } else if (roundedMegabytes >= 1 || Math.round(roundedKibilobytes) >= BYTE_BLOCK) {
                unit = DataByteUnit.MIB;
            } else {
                unit = DataByteUnit.KIB;
            }
        }

        switch (unit) {
            case GIB:
                byteData.formattedValue = DFONEDECIMAL.format(gigabytes);
                byteData.unitLabel = "GB";
                break;
            case MIB:
                byteData.formattedValue = DFNODECIMAL.format(megabytes);
                byteData.unitLabel = "MB";
                break;
            // Small amounts are still shown in MB. For 512000 bytes, roundedKibilobytes 500 / 1024
            // = 0.488 prints as "0.5" with the label "MB".
            case KIB:
                byteData.formattedValue = DFONEDECIMAL.format(roundedKibilobytes / BYTE_BLOCK);
                byteData.unitLabel = "MB";
                break;
            default:
                throw new IllegalArgumentException("unit=[" + unit + "] not catered");
        }

        byteData.unit = unit;
        return byteData;
    }

}
