/*
 * Extends MvpView without declaring any members of its own.
 */
package com.selmezo.mymaxis.ui.roaming.booking

import com.selmezo.mymaxis.ui.base.MvpView

interface RoamingBookingDetailMvpView : MvpView {

}
