/*
 * Models one jump-start slide read from JSON through the @SerializedName keys, with a title and a
 * description per language. Its two lookups pick the text for one languageId.
 */
package com.selmezo.mymaxis.lib.data.model

import androidx.annotation.Keep
import com.selmezo.mymaxis.lib.data.model.PreLogin.Title
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@Keep
data class PreLoginJumpStartSlideshowItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("jumpstart_lottie_filename")
    val lottieFileName: String,
    @SerializedName("jumpstart_title")
    val title: ArrayList<Title>,
    @SerializedName("jumpstart_description")
    val description: ArrayList<Title>,
) {
    // Text for the given language, or null when that language is missing.
    fun getTitle(languageId: Int): String? = title.find { it.languageId == languageId }?.value
    /**
     * Like getTitle, returns the first entry whose languageId matches. With the default JSON, 0
     * gives the Malay description and 2 gives null.
     */
    fun getDescription(languageId: Int): String? = description.find { it.languageId == languageId }?.value
}
