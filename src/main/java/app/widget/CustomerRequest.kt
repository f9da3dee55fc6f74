/*
 * Carries customer details as public read-only values, without Gson key annotations.
 */
package app.widget

data class CustomerRequest(
    val name: String? = null,
    val externalId: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val customAttributes: HashMap<String, Any>? = null,
) {
    /**
     * Replaces the generated toString with a fixed label; null fields print as null.
     */
    override fun toString(): String =
        "LanraliaCustomer(name=" + name + ", externalId=" + externalId + ", email=" + email +
            ", phoneNumber=" + phoneNumber + ", customAttributes=" + customAttributes + ")"
}
