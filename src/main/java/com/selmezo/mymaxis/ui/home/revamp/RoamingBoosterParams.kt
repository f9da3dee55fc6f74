/*
 * Wraps one non-null pass name as the single "current_pass" entry of a string map.
 */
package com.selmezo.mymaxis.ui.home.revamp

class RoamingBoosterParams(currentPass:String) : HashMap<String, String?>(){
    init {
        put("current_pass", currentPass)
    }
}
