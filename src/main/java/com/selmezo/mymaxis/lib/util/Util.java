/*
 * Static utility holder whose single method accepts a context and a throwable.
 */
package com.selmezo.mymaxis.lib.util;

import android.content.Context;

/**
 * Utility class.
 */
public class Util {

    public static void logExceptionWithChecking(Context context, Throwable t) {
    }
}
