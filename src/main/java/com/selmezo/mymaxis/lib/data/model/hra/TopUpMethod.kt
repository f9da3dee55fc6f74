/*
 * Simple value that pairs a top-up method name with its visibility flag.
 */
package com.selmezo.mymaxis.lib.data.model.hra

data class TopUpMethod(
    val method: String,
    val visible: Boolean
)
