package com.selmezo.mymaxis.model.onboarding

import androidx.annotation.DrawableRes

/**
 * One fixed action row of the pre-login "no order" list: code goes back to the screen on a tap,
 * icon and title are shown.
 */
data class NOJAction(
    val code: String,
    @DrawableRes val icon: Int,
    val title: String
)
