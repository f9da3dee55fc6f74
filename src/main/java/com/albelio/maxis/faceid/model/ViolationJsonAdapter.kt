/*
 * Reads and writes a Violation as a JSON object with the keys code and message, using Moshi's own
 * Int and String adapters for the values. fromJson walks the object key by key and keeps whatever
 * it finds, with no required keys. toJson writes both keys in a fixed order.
 */
package com.albelio.maxis.faceid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViolationJsonAdapter(moshi: Moshi) : JsonAdapter<Violation>() {
    /**
     * The order of these names sets what selectName returns: 0 for code and 1 for message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun fromJson(reader: JsonReader): Violation {
        var code: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both fields are nullable, so a JSON null or a missing key just leaves null
                    // here. A repeated key overwrites the earlier value.
                    code = codeAdapter.fromJson(reader)
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields in the payload do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Violation(
                code,
                message
        )
    }

    override fun toJson(writer: JsonWriter, value_: Violation?) {
        // A null Violation throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Violation)"
    }
}
