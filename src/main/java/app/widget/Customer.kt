package app.widget

import lh.a_2
import lh.c_2

/**
 * All fields default to null, so a Customer can be built with any subset.
 */
data class Customer(
    @a_2
    @c_2("name")
    private var name: String? = null,
    @a_2
    @c_2("external_id")
    private var externalId: String? = null,
    @a_2
    @c_2("node_id")
    private var nodeId: String? = null,
    @a_2
    @c_2("email")
    private var email: String? = null,
    @a_2
    @c_2("phone_number")
    private var phoneNumber: String? = null,
    @a_2
    @c_2("custom_attrs")
    private var customAttrs: HashMap<String, Any>? = null,
)
