package com.albelio.maxis.faceid

enum class FaceIDUiMode(val value: String) {
    MMA("mma"),
    HRA("hra");

    companion object {
        /**
         * Returns the FaceIDUiMode for the given string value.
         * The lookup is case-insensitive. Returns null if no match is found.
         *
         * @param value The string value to match.
         * @return The corresponding FaceIDUiMode, or null.
         */
        fun fromValue(value: String): FaceIDUiMode? {
            // Matching uses value, ignoring case, so "HRA" and "hra" both return HRA.
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
