package com.selmezo.mymaxis.lib.data.model

import androidx.annotation.Keep
import com.selmezo.mymaxis.lib.data.model.PreLogin.Title
import java.util.ArrayList
import lh.JsonKey

/**
 * title and description reuse Title, with one entry expected per languageId.
 */
@Keep
data class PreLoginJumpStartSlideshowItem(
    @JsonKey("id")
    val id: Int,
    @JsonKey("jumpstart_lottie_filename")
    val lottieFileName: String,
    @JsonKey("jumpstart_title")
    val title: ArrayList<Title>,
    @JsonKey("jumpstart_description")
    val description: ArrayList<Title>,
) {
    // Text for the given language, or null when that language is missing.
    fun getTitle(languageId: Int): String? = title.find { it.languageId == languageId }?.value
    /**
     * When a languageId appears twice, find returns the first match.
     */
    fun getDescription(languageId: Int): String? = description.find { it.languageId == languageId }?.value
}
