/*
 * Declares an empty class whose constructor takes a Context that it neither stores nor uses.
 */
package com.selmezo.mymaxis.ui.dealslib

import android.content.Context

class AnalyticsManager(context: Context)
