/*
 * Builds a one-entry string map keyed "current_pass". The value comes from asking the fragment for
 * the plan's active roaming pass once, when the map is constructed.
 */
package com.selmezo.mymaxis.ui.home.revamp

import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan

class CurrentPassParams(
    fragment: HomeRevampFragment,
    plan : ServicePlan
) : HashMap<String, String?>() {
    init {
        // The value may be null, because the map's values are String?.
        put("current_pass", fragment.getCurrentActiveRoamingPass(plan))
    }
}
