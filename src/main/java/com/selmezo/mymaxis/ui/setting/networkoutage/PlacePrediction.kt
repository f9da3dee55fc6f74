/*
 * Holds one place suggestion's primary, secondary and full text.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage

data class PlacePrediction(val primary: String, val secondary: String, val full: String)
