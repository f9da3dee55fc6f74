/*
 * Maps RecognitionResponse to and from a flat JSON object whose keys match the property names
 * exactly. Reading walks the object's keys once and uses each key's index in options to pick a
 * local variable and the adapter for its type. It then builds the data class from whatever was
 * seen, and keys never seen stay null. Writing emits all nine keys in the same order as options.
 * Only three delegate adapters exist, one per value type, and fields of the same type share them.
 */
package com.albelio.maxis.faceid.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecognitionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecognitionResponse>() {
    /**
     * Positions 0 to 8 are what selectName returns and what the when in fromJson switches on, so
     * inserting or reordering a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("faceRetry",
        "callbackUrl",
        "isLive",
        "savedToS3",
        "isSimilar",
        "avgConfidence",
        "errorMsg",
        "errorCode", "status")
    /**
     * javaObjectType asks for the boxed Integer type, matching the nullable Int property rather
     * than a primitive int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "faceRetry")
    /**
     * This one adapter serves all five String fields, and the name passed is only the first of
     * them.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "callbackUrl")
    /**
     * Shared by isLive, savedToS3 and isSimilar.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLive")

    /**
     * Capacity 41 is the result's length: 21 prefix characters, 19 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RecognitionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RecognitionResponse {
        var faceRetry: Int? = null
        var callbackUrl: String? = null
        var isLive: Boolean? = null
        var savedToS3: Boolean? = null
        var isSimilar: Boolean? = null
        var avgConfidence: String? = null
        var errorMsg: String? = null
        var errorCode: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "isSimilar" returns 4, so booleanAdapter reads its value into
            // isSimilar, while a key such as "score" returns -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> faceRetry = intAdapter.fromJson(reader)
                1 -> callbackUrl = stringAdapter.fromJson(reader)
                2 -> isLive = booleanAdapter.fromJson(reader)
                3 -> savedToS3 = booleanAdapter.fromJson(reader)
                4 -> isSimilar = booleanAdapter.fromJson(reader)
                5 -> avgConfidence = stringAdapter.fromJson(reader)
                6 -> errorMsg = stringAdapter.fromJson(reader)
                7 -> errorCode = stringAdapter.fromJson(reader)
                8 -> status = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecognitionResponse(
            faceRetry = faceRetry,
            callbackUrl = callbackUrl,
            isLive = isLive,
            savedToS3 = savedToS3,
            isSimilar = isSimilar,
            avgConfidence = avgConfidence,
            errorMsg = errorMsg,
            errorCode = errorCode,
            status = status,
        )
    }

    override fun toJson(writer: JsonWriter, value: RecognitionResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in options order, and whether null fields appear as JSON nulls or are
        // dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("faceRetry")
        intAdapter.toJson(writer, value.faceRetry)
        writer.name("callbackUrl")
        stringAdapter.toJson(writer, value.callbackUrl)
        writer.name("isLive")
        booleanAdapter.toJson(writer, value.isLive)
        writer.name("savedToS3")
        booleanAdapter.toJson(writer, value.savedToS3)
        writer.name("isSimilar")
        booleanAdapter.toJson(writer, value.isSimilar)
        writer.name("avgConfidence")
        stringAdapter.toJson(writer, value.avgConfidence)
        writer.name("errorMsg")
        stringAdapter.toJson(writer, value.errorMsg)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value.errorCode)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
