package com.selmezo.mymaxis.lib.util;

import java.util.Collections;
import java.util.Map;

/**
 * Lookup tables: BaseEngine fills placeholders of server error messages from ERROR_MESSAGE, and
 * SharedPreferencesHelper shows the what's-new onboarding again for the app versions named in
 * SHOW_WHAT_NEW_VERSION_NAME.
 */
public final class MapConstant {

    /**
     * Server error code to (placeholder in the message, replacement). The replacement
     * "dd/MM/yyyy, h:mm a" stands for the current local time in that format. No code has
     * placeholders.
     */
    public static final Map<String, Map<String, String>> ERROR_MESSAGE = Collections.emptyMap();

    /** App version name to its what's-new title. No version shows it again. */
    public static final Map<String, String> SHOW_WHAT_NEW_VERSION_NAME = Collections.emptyMap();

    private MapConstant() {
    }
}
