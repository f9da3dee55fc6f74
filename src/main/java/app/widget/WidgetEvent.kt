package app.widget

import lh.c_2

/**
 * Every field is optional; only type and hasChat are publicly readable.
 */
data class WidgetEvent(
    @c_2("type") val type: String? = null,
    @c_2("channel_id") private var channelId: String? = null,
    @c_2("channel_name") private var channelName: String? = null,
    @c_2("has_chat") val hasChat: Boolean? = null,
)
