/*
 * Callback for a tapped deal, its label id and whether a banner sent it.
 */
package com.selmezo.mymaxis.ui.deals.revamp.landing

import com.selmezo.mymaxis.model.deal.DealsResponse

interface OnDealClickListener {
	fun onDealClicked(deal: DealsResponse.Deal, dealLabelId: Int? = null, isFromBanner: Boolean)
}
