/*
 * Holds customer profile fields for Gson, which maps each property to the snake_case JSON key in
 * its @SerializedName. All properties are private, so other code cannot read them directly.
 */
package app.widget

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Customer(
    @Expose
    @SerializedName("name")
    private var name: String? = null,
    @Expose
    @SerializedName("external_id")
    private var externalId: String? = null,
    @Expose
    @SerializedName("node_id")
    private var nodeId: String? = null,
    @Expose
    @SerializedName("email")
    private var email: String? = null,
    @Expose
    @SerializedName("phone_number")
    private var phoneNumber: String? = null,
    @Expose
    @SerializedName("custom_attrs")
    private var customAttrs: HashMap<String, Any>? = null,
)
