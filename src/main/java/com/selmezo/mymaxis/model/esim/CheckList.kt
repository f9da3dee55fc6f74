/*
 * Wraps the list of ESimCheckItem entries that make up an eSIM checklist.
 */
package com.selmezo.mymaxis.model.esim

import androidx.annotation.Keep

@Keep
data class CheckList(
    val checklist: List<ESimCheckItem>
)
