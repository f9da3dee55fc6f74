/*
 * Models one onboarding slide read from JSON. It holds an id, an image URL and per-language
 * titles, each under its @SerializedName key.
 */
package com.selmezo.mymaxis.lib.data.model

import androidx.annotation.Keep
import com.selmezo.mymaxis.lib.data.model.PreLogin.Title
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
data class PreLoginOnboardingSlideshowItem(
    @SerializedName("id")
    var id: Int,
    @SerializedName("slide_image_url")
    var imageUrl: String,
    @SerializedName("slide_title")
    var title: ArrayList<Title>,
)
