package app.widget

import lh.a_2
import lh.c_2

/**
 * Only primaryColor and status are readable outside; id, type, flowId and name stay private.
 */
data class MobileChannel(
    @a_2
    @c_2("id")
    private var id: String? = null,
    @a_2
    @c_2("type")
    private var type: String? = null,
    @a_2
    @c_2("flow_id")
    private var flowId: String? = null,
    @a_2
    @c_2("name")
    private var name: String? = null,
    @a_2
    @c_2("primary_color")
    val primaryColor: String? = null,
    @a_2
    @c_2("status")
    val status: String? = null,
)
