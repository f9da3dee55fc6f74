/*
 * Fills a string map with the activity's current roaming pass price and current pass under
 * "pass_price" and "current_pass".
 */
package com.selmezo.mymaxis.ui.roaming.passdetail

class RoamingPassDetailParams8 (roamingPassDetailActivity: RoamingPassDetailActivity) : HashMap<String, String>() {
    init {
        put("pass_price", roamingPassDetailActivity.currentRoamingPassPrice)
        put("current_pass", roamingPassDetailActivity.currentRoamingPass)
    }
}
