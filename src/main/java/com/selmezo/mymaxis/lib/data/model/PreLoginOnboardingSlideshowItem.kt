package com.selmezo.mymaxis.lib.data.model

import androidx.annotation.Keep
import com.selmezo.mymaxis.lib.data.model.PreLogin.Title
import java.util.ArrayList
import lh.JsonKey

/**
 * Reuses Title, so each slide title holds one entry per languageId.
 */
@Keep
data class PreLoginOnboardingSlideshowItem(
    @JsonKey("id")
    var id: Int,
    @JsonKey("slide_image_url")
    var imageUrl: String,
    @JsonKey("slide_title")
    var title: ArrayList<Title>,
)
