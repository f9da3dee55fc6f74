package headers

/**
 * Changes how one request header appears in a logged cURL command: [matches] picks the headers
 * it handles, [modify] gives the value to print for one of them, or null to leave it out.
 */
interface HeaderModifier {
    fun matches(name: String): Boolean

    fun modify(name: String, value: String): String?
}
