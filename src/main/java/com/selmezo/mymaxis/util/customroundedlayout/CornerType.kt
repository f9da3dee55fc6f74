package com.selmezo.mymaxis.util.customroundedlayout

/** Which corners of a rounded layout [RoundedRelativeLayout.setRoundedCorners] rounds. */
enum class CornerType {
    ALL
}
