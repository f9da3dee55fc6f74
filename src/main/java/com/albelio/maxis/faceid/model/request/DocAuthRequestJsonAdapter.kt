/*
 * Converts a DocAuthRequest to and from a JSON object with the keys recordId and systemInfo.
 * fromJson gathers each key into a nullable local and builds the object only after the JSON object
 * closes, so the keys may come in any order. Presence is checked at the end. toJson writes both
 * keys in a fixed order.
 */
package com.albelio.maxis.faceid.model.request

import com.albelio.maxis.faceid.model.SystemInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocAuthRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DocAuthRequest>() {
    /**
     * The order of these names fixes the selectName results: 0 for recordId and 1 for systemInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recordId", "systemInfo")

    private val recordIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "recordId")

    private val systemInfoAdapter: JsonAdapter<SystemInfo> = moshi.adapter(SystemInfo::class.java,
            kotlin.collections.emptySet(), "systemInfo")

    override fun fromJson(reader: JsonReader): DocAuthRequest {
        var recordId: String? = null
        var systemInfo: SystemInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here at once through
                    // unexpectedNull. If the key appears twice, the later value wins.
                    recordId = recordIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
                            "recordId", reader)}
                1 -> {
                    systemInfo = systemInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemInfo",
                            "systemInfo", reader)}
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocAuthRequest(
                recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
                systemInfo = systemInfo ?: throw Util.missingProperty("systemInfo", "systemInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocAuthRequest?) {
        // A null request throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recordId")
        recordIdAdapter.toJson(writer, value_.recordId)
        writer.name("systemInfo")
        systemInfoAdapter.toJson(writer, value_.systemInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DocAuthRequest"})"
}
