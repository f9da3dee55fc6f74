/*
 * Supplies the TopUpLauncher bound in dependencyModule, built with the Android context.
 */
package com.selmezo.mymaxis.ui.dealslib

import android.content.Context
import analytics.TopUpLauncher

class LaunchTopUpNavigatorImpl(private val context: Context) : TopUpLauncher {
    override fun launchTopUp() {
    }
}
