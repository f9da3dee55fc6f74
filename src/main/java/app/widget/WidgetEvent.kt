/*
 * Describes a widget event; its fields carry JSON key names but no @Expose.
 */
package app.widget

import com.google.gson.annotations.SerializedName

data class WidgetEvent(
    @SerializedName("type") val type: String? = null,
    @SerializedName("channel_id") private var channelId: String? = null,
    @SerializedName("channel_name") private var channelName: String? = null,
    @SerializedName("has_chat") val hasChat: Boolean? = null,
)
