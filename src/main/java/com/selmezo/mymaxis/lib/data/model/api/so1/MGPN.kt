/*
 * Pairs an optional numeric id with a URL, and Parcelize generates its parcel code.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MGPN(
    val id: Int? = null,
    val url: String? = null
) : Parcelable
