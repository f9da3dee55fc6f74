/*
 * Converts ApiResponse.Violation to and from a JSON object with the keys action, code and message,
 * each value handled by an adapter built once in init. fromJson accepts the keys in any order and
 * skips unknown ones. toJson always writes all three keys in a fixed order.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for [ApiResponse.Violation].
 *
 * This class is Moshi Codegen's generated [com.squareup.moshi.JsonAdapter] for [ApiResponse.Violation].
 */
class ApiResponse_ViolationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiResponse.Violation>() {
    private val options: JsonReader.Options

    private val actionAdapter: JsonAdapter<Any>

    private val codeAdapter: JsonAdapter<Int>

    private val messageAdapter: JsonAdapter<String>


    init {
        options = JsonReader.Options.of("action", "code", "message")

        // Requested as Any, so action takes whatever JSON value arrives, such as an object, list,
        // string or number.
        actionAdapter = moshi.adapter(Any::class.java, emptySet(), "action")

        codeAdapter = moshi.adapter(Int::class.java, emptySet(), "code")

        messageAdapter = moshi.adapter(String::class.java, emptySet(), "message")

    }

    override fun fromJson(reader: JsonReader): ApiResponse.Violation {
        var action: Any? = null
        var code: Int? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // action
                    action = actionAdapter.fromJson(reader)
                }
                // code and message reject an explicit JSON null at once; an absent key is only
                // found after endObject. A repeated key keeps its last value.
                1 -> {
                    code = codeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // action is optional and stays null when absent. code and message must both have been seen
        // and are checked in that order, so an object missing both reports code.
        return ApiResponse.Violation(action = action, code = code ?:
                throw Util.missingProperty("code", "code", reader), message = message
                ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiResponse.Violation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The builder capacity is only a size hint; the result reads
     * GeneratedJsonAdapter(ApiResponse.Violation).
     */
    override fun toString(): String = StringBuilder(43).apply {
                append("GeneratedJsonAdapter(").append("ApiResponse.Violation").append(')') }.toString()

}
