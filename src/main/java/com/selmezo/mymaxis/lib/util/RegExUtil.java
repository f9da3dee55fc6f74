/*
 * Returns the part of a string between the first occurrence of a start marker and the last
 * occurrence of an end marker, logging and returning an empty string when that slice cannot be
 * taken.
 */
package com.selmezo.mymaxis.lib.util;

import android.util.Log;

public class RegExUtil {

    public String extractString(String orignalString, String startString, String lastString)
    {

        try {
            int startIndex = orignalString.indexOf(startString);
            int lastIndex = orignalString.lastIndexOf(lastString);
            // Includes the start marker but excludes the end marker: for <a>x</a> with <a> and
            // </a> the result is <a>x. A marker that is missing gives -1, and a start after the
            // end makes this throw.
            return (String) orignalString.subSequence(startIndex, lastIndex);
        }catch (Exception e)
        {
            Log.e("error extractString(): ["+orignalString+"] ", e.toString());
        }
        return "";
    }
}
