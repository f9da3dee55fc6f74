/*
 * Three listeners react to choices on the share-line screen: two button clicks and one radio-group
 * selection. Each listener first calls a handler on the enclosing activity and then sends a
 * tracking event. The event carries fixed strings and a map whose key 2 holds
 * shareLinePlan.offerInfo.coID. Each map is created when its event fires, so it reads the current
 * value.
 */
package com.selmezo.mymaxis.ui.so1

import android.view.View
import android.widget.RadioGroup
import app.resources.ids.ViewIdRegistry

class SO1AddShareLineQuadActivity {
    /**
     * Inner class because it needs access to the enclosing SO1AddShareLineQuadActivity
     */
    inner class ExistingNumberClickListener : View.OnClickListener {
        /**
         * The selection handler runs before tracking, and a new TrackingMap is built for each
         * click.
         */
        override fun onClick(v: View) {
            onExistingNumberSelected()
            tracker.trackEvent(
                "SO1 - Add a Share Line", "SO1", "Move Existing Number", "Existing Number",
                TrackingMap())
        }
        inner class TrackingMap :
            HashMap<Int, String?>() {
            init {
                // This works because TrackingMap is inner to an inner listener, so it can reach
                // shareLinePlan on the activity; the stored value may be null.
                put(2, shareLinePlan.offerInfo.coID)
            }
        }
    }

    /**
     * Inner class because it needs access to the enclosing SO1AddShareLineQuadActivity
     */
    inner class NewNumberClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            onNewNumberSelected()
            tracker.trackEvent(
                "SO1 - Add a Share Line",
                "SO1",
                "Get New Number",
                "New Number",
                TrackingMap())
        }

        inner class TrackingMap :
            HashMap<Int, String?>() {
            init {
                put(2, shareLinePlan.offerInfo.coID)
            }
        }
    }

    /**
     * Inner class because it needs access to the enclosing SO1AddShareLineQuadActivity
     */
    inner class NetworkTypeListener : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            onNetworkTypeChanged()
            // The checked button is found by id inside the group so that its position can select
            // the event label.
            val checkedButton = findViewById<RadioGroup>(
                ViewIdRegistry.radiogroup_networks
            ).findViewById<View>(checkedId)

            // Position 0 sends "Hotlink" and position 1 sends "Other Operator"; any other index,
            // such as 2 or -1, sends no event.
            when (findViewById<RadioGroup>(ViewIdRegistry.radiogroup_networks).indexOfChild(checkedButton)) {
                0 -> tracker.trackEvent(
                    "SO1 - Add a Share Line",
                    "SO1",
                    "Choose Existing Number Type",
                    "Hotlink",
                    TrackingMap())
                1 -> tracker.trackEvent(
                    "SO1 - Add a Share Line", "SO1", "Choose Existing Number Type",
                    "Other Operator", TrackingMap0())
            }
        }

        inner class TrackingMap : HashMap<Int, String?>() {
            init {
                put(2, shareLinePlan.offerInfo.coID)
            }
        }

        /**
         * This map has the same content as TrackingMap and is used only for the second branch.
         */
        inner class TrackingMap0 : HashMap<Int, String?>() {
            init {
                put(2, shareLinePlan.offerInfo.coID)
            }
        }
    }
}
