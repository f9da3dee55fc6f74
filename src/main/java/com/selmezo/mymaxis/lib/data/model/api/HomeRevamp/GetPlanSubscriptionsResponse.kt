package com.selmezo.mymaxis.lib.data.model.api.HomeRevamp

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import kotlinx.parcelize.Parcelize

/**
 * A response object for get consolidated plan subscriptions
 */
@Parcelize
class GetPlanSubscriptionsResponse(@JsonProperty("responseData") var responseData: ServicePlan? = null) : BaseMXLResponseObject(), Parcelable
