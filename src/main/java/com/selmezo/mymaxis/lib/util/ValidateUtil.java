/*
 * Holds null and emptiness checks, an email format check, and classifiers that match plan names
 * and messages by case-insensitive substring. All methods are instance methods except the two
 * MaxisOne checks, which are static. The string checks differ in how they treat the literal text
 * "null" and whitespace, so pick one by those rules rather than by its name.
 */
package com.selmezo.mymaxis.lib.util;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ValidateUtil {

    /**
     * A null map, list or array counts as empty, so callers need no separate null check.
     */
    public boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
    public boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
    public boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * TextUtils.isEmpty is true only for null or length 0, so "  " is not empty here, unlike in
     * isNullOrEmptyString.
     */
    public boolean isEmpty(String string) {
        return TextUtils.isEmpty(string);
    }

    public boolean isEmail(String email) {
        Pattern emailPat = Pattern.compile("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$");
        return emailPat.matcher(email).matches();
    }

    /**
     * "null" is compared ignoring case and the rest is judged after trimming, so "NULL" and "   "
     * both give true.
     */
    public boolean isNullOrEmptyString(String str) {
        if (str == null) {
            return true;
        }
        if ("null".equalsIgnoreCase(str)) {
            return true;
        }
        return str.trim().length() <= 0;
    }

    public boolean isEmptyString(String string) {
        // The trimmed value is compared to "null" case-sensitively, so " null " gives true but
        // "NULL" gives false, unlike isNullOrEmptyString.
        if (string == null || string.trim().equals("null")) {
            return true;
        } else if (string.trim().length() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No trimming is done and only the exact text "null" counts, so "" and " null" both give
     * false.
     */
    public boolean isNullString(String string) {
        if (string == null) {
            return true;
        } else if ("null".equals(string)) {
            return true;
        }
        return false;
    }

    /**
     * The ".*x.*" form with matches() works as a case-insensitive contains on the lowercased name.
     * planName must be non-null.
     */
    public boolean isFWBBPlan(String planName) {
        String planNameLowercase = planName.toLowerCase();
        if (Pattern.compile(".*fixed wireless.*").matcher(planNameLowercase).matches()) {
            return true;
        }
        return false;
    }

    /**
     * Any name containing "wbb" matches, so "FWBB Plan" also gives true.
     */
    public boolean isWBBPlan(String planName) {
        String planNameLowercase = planName.toLowerCase();
        if (Pattern.compile(".*wbb.*").matcher(planNameLowercase).matches()) {
            return true;
        }
        return false;
    }

    public boolean isPocketWifiPlan(String planName) {
        String planNameLowercase = planName.toLowerCase();
        if (Pattern.compile(".*pocketwifi.*").matcher(planNameLowercase).matches()) {
            return true;
        }
        return false;
    }

    /**
     * matches() must cover the whole message, so it has to end in "plan peak". For example, "WBB
     * quota for plan peak" gives true, but "... plan peak hours" gives false.
     */
    public boolean isWbbPeak(String message) {
        String messageLowercase = message.toLowerCase();
        if (messageLowercase.matches(".*wbb quota.*plan peak")) {
            return true;
        }
        return false;
    }

    public boolean isWbbOffPeak(String message) {
        String messageLowercase = message.toLowerCase();
        // Four spellings of off-peak are accepted: "offpeak", "off_peak", "off-peak" and "off
        // peak". Each must still end the message.
        if (messageLowercase.matches(".*wbb quota.*plan offpeak|.*wbb quota.*plan off_peak|.*wbb quota.*plan off-peak|.*wbb quota.*plan off peak")) {
            return true;
        }
        return false;
    }

    public static boolean isMaxisOneGoWifiPlan(String planName) {
        String planNameLowercase = planName.toLowerCase();
        // "\bgo\b" needs "go" as a whole word, so "MaxisONE Go" gives true and "maxisone google"
        // gives false. "Maxis One" with a space fails the first test.
        return Pattern.compile(".*maxisone.*").matcher(planNameLowercase).matches() && planNameLowercase.matches(".*\\bgo\\b.*");
    }


    public static boolean isMaxisOnePlan(String planName) {
        String planNameLowercase = planName.toLowerCase();
        // For any name containing "maxisone", exactly one of this method and isMaxisOneGoWifiPlan
        // returns true.
        return Pattern.compile(".*maxisone.*").matcher(planNameLowercase).matches() && !planNameLowercase.matches(".*\\bgo\\b.*");
    }

}
