/*
 * Reads and writes SessionResponse as a JSON object whose only known key is recordId, using a
 * String adapter that Moshi supplies once per adapter instance. Any other key in the input is
 * skipped, and an absent recordId leaves the property null.
 */
package com.albelio.maxis.faceid.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recordId")
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "recordId")

    /**
     * Capacity 37 covers the full result: 21 prefix characters, 15 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SessionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SessionResponse {
        var recordId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recordId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for whatever
        // encloses it.
        reader.endObject()
        return SessionResponse(
            recordId = recordId,
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordId")
        stringAdapter.toJson(writer, value.recordId)
        writer.endObject()
    }
}
