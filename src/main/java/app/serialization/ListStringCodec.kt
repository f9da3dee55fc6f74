package app.serialization

/**
 * Turns a list of strings into one string that can be stored (for example in preferences) and back.
 */
interface ListStringCodec {

    fun serialize(list: List<String>): String

    fun deserialize(listString: String): List<String>
}
