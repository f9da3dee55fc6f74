package com.selmezo.mymaxis.lib.data.model

/**
 * The remote-config list of plans eligible for 5G (stored under "eligible_plan_5g"): the
 * ratePlanBillingOfferIds of the eligible plans, per app channel.
 */
class Account5GEligibility(val mma: List<String> = emptyList())
