package com.selmezo.mymaxis.lib.util;

/**
 * The build's channel: "mma" for the consumer app, "mmb" for the business app. It is sent in
 * the "channel" header and picks the channel-specific texts, keys and screens.
 */
public final class MaxisConfig {

    public static final String CHANNEL_NAME = "mma";

    private MaxisConfig() {
    }

    public static boolean isMMA() {
        return "mma".equalsIgnoreCase(CHANNEL_NAME);
    }

    public static boolean isMMB() {
        return "mmb".equalsIgnoreCase(CHANNEL_NAME);
    }
}
