/*
 * Converts a DocAuthResultRequest to and from a JSON object with the single key recordId. Reading
 * fails if that key is absent or null, and any other keys are skipped. Writing always emits
 * exactly that one key.
 */
package com.albelio.maxis.faceid.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocAuthResultRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DocAuthResultRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recordId")

    private val recordIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "recordId")

    override fun fromJson(reader: JsonReader): DocAuthResultRequest {
        var recordId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here through unexpectedNull. A repeated recordId key
                // overwrites the earlier value.
                0 -> recordId = recordIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
                        "recordId", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocAuthResultRequest(
                recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocAuthResultRequest?) {
        // A null request throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordId")
        recordIdAdapter.toJson(writer, value_.recordId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DocAuthResultRequest"})"
}
