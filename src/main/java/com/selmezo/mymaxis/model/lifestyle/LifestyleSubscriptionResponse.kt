/*
 * Wraps the partner list. @Keep stops shrinking from renaming these fields.
 */
package com.selmezo.mymaxis.model.lifestyle

import androidx.annotation.Keep

@Keep
data class LifestyleSubscriptionResponse(
    val partner: List<LifestylePartner>
)
