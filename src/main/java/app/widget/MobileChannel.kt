/*
 * Describes a widget channel read from JSON. Only primaryColor and status are public; id, type,
 * flowId and name stay private.
 */
package app.widget

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileChannel(
    @Expose
    @SerializedName("id")
    private var id: String? = null,
    @Expose
    @SerializedName("type")
    private var type: String? = null,
    @Expose
    @SerializedName("flow_id")
    private var flowId: String? = null,
    @Expose
    @SerializedName("name")
    private var name: String? = null,
    @Expose
    @SerializedName("primary_color")
    val primaryColor: String? = null,
    @Expose
    @SerializedName("status")
    val status: String? = null,
)
