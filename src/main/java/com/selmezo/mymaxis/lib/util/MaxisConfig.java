package com.selmezo.mymaxis.lib.util;

/**
 * The channel: "mma" for consumer, "mmb" for business sign-in. It starts as "mma" and the sign-in
 * screens set it for the login the user picks. It is sent in the "channel" header and picks the
 * channel-specific texts, keys and screens.
 */
public final class MaxisConfig {

    public static String CHANNEL_NAME = "mma";

    private MaxisConfig() {
    }

    public static boolean isMMA() {
        return "mma".equalsIgnoreCase(CHANNEL_NAME);
    }

    public static boolean isMMB() {
        return "mmb".equalsIgnoreCase(CHANNEL_NAME);
    }
}
