/*
 * Converts a DocUploadRequest to and from a JSON object holding a "recordId" string and an
 * "imageBytes" array of strings. Both field adapters come from the Moshi instance once, at
 * construction, and are reused on every call. fromJson reads the keys in any order into nullable
 * locals and builds the request only after the object closes. toJson always writes recordId first,
 * then imageBytes.
 */
package com.albelio.maxis.faceid.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DocUploadRequest].
 */
public class DocUploadRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocUploadRequest>() {
    /**
     * The order of names here fixes the indexes that selectName returns in fromJson: 0 for
     * recordId and 1 for imageBytes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recordId", "imageBytes")

    private val recordIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "recordId")

    /**
     * Built for the parameterized type List<String>, so each array element goes through Moshi's
     * String adapter.
     */
    private val imageBytesAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "imageBytes")

    override fun fromJson(reader: JsonReader): DocUploadRequest {
        var recordId: String? = null
        var imageBytes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key given twice keeps its last value. An explicit JSON null throws at once
                // instead of counting as absent, while a key never seen throws missingProperty
                // after endObject.
                0 -> recordId = recordIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
                    "recordId",
                    reader)
                1 -> imageBytes = imageBytesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageBytes",
                    "imageBytes", reader)
            }
        }
        reader.endObject()
        return DocUploadRequest(
            recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
            imageBytes = imageBytes ?: throw Util.missingProperty("imageBytes", "imageBytes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DocUploadRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordId")
        recordIdAdapter.toJson(writer, value.recordId)

        writer.name("imageBytes")
        imageBytesAdapter.toJson(writer, value.imageBytes)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is the exact result length: 21 for the prefix, 16 for the type name and 1
        // for the closing parenthesis.
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("DocUploadRequest")
            .append(')').toString()
    }

}
