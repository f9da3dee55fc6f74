/*
 * Converts a DocProcessorRequest to and from a JSON object with six required keys. fromJson reads
 * keys in any order into nullable locals and rejects an explicit null as soon as it is read. After
 * the object closes, it rejects any key that never appeared, then calls the constructor. toJson
 * writes all six keys in declaration order. The four string fields share one String adapter, and
 * the nested PreviewParams and SystemInfo values go through their own Moshi adapters.
 */
package com.albelio.maxis.faceid.model.request

import com.albelio.maxis.faceid.model.PreviewParams
import com.albelio.maxis.faceid.model.SystemInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocProcessorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DocProcessorRequest>() {
    /**
     * The positions here give selectName results 0 to 5. The when branches below depend on this
     * exact order, so reordering the names without changing the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recordId", "docType", "previewParams",
            "imageBytes", "language", "systemInfo")

    /**
     * One String adapter, created under the recordId name, serves recordId, docType, imageBytes
     * and language alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "recordId")

    private val previewParamsAdapter: JsonAdapter<PreviewParams> = moshi.adapter(PreviewParams::class.java,
            kotlin.collections.emptySet(), "previewParams")

    private val systemInfoAdapter: JsonAdapter<SystemInfo> = moshi.adapter(SystemInfo::class.java,
            kotlin.collections.emptySet(), "systemInfo")

    override fun fromJson(reader: JsonReader): DocProcessorRequest {
        var recordId: String? = null
        var docType: String? = null
        var previewParams: PreviewParams? = null
        var imageBytes: String? = null
        var language: String? = null
        var systemInfo: SystemInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch throws unexpectedNull on a JSON null, naming the field. A repeated
                // key simply overwrites the earlier value.
                0 -> recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId", "recordId", reader)

                1 -> docType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docType", "docType", reader)

                // The nested object is parsed by the PreviewParams adapter. A null result is
                // rejected like the string fields.
                2 -> previewParams = previewParamsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("previewParams", "previewParams", reader)

                3 -> imageBytes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageBytes", "imageBytes",
                        reader)

                4 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)

                5 -> systemInfo = systemInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemInfo", "systemInfo", reader)

                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor argument order, so only the first absent one is
        // reported. For example, if docType and language are both absent, the error names docType.
        return DocProcessorRequest(
                recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
                docType = docType ?: throw Util.missingProperty("docType", "docType", reader),
                previewParams = previewParams
                        ?: throw Util.missingProperty("previewParams", "previewParams", reader),
                imageBytes = imageBytes ?: throw Util.missingProperty("imageBytes", "imageBytes", reader),
                language = language ?: throw Util.missingProperty("language", "language", reader),
                systemInfo = systemInfo ?: throw Util.missingProperty("systemInfo", "systemInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocProcessorRequest?) {
        // A null request throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, and each value goes through the
        // adapter that reads it.
        writer.beginObject()
        writer.name("recordId")
        stringAdapter.toJson(writer, value_.recordId)
        writer.name("docType")
        stringAdapter.toJson(writer, value_.docType)
        writer.name("previewParams")
        previewParamsAdapter.toJson(writer, value_.previewParams)
        writer.name("imageBytes")
        stringAdapter.toJson(writer, value_.imageBytes)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("systemInfo")
        systemInfoAdapter.toJson(writer, value_.systemInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DocProcessorRequest"})"
}
