/*
 * Converts DocUploadResponse to and from JSON. fromJson matches each key against options by index,
 * hands the value to the adapter for that field's type, and builds the data class once the object
 * closes. toJson writes the three keys in a fixed order. The delegate adapters are fetched from
 * Moshi once, at construction.
 */
package com.albelio.maxis.faceid.model.response

import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocUploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocUploadResponse>() {
    /**
     * Index order here must match the when branches in fromJson: status is 0, responsedata is 1
     * and violations is 2.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("status", "responsedata", "violations")
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "status")
    /**
     * The JSON key is "responsedata", but the name given here is the Kotlin property name.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "responseDataList")
    private val listOfViolationAdapter: JsonAdapter<List<Violation>?> =
            moshi.adapter<List<Violation>?>(Types.newParameterizedType(List::class.java,
            Violation::class.java), emptySet(), "violations")

    /**
     * Capacity 39 is the exact length of the result: 21 characters of prefix, 17 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DocUploadResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DocUploadResponse {
        var status: String? = null
        var responseDataList: List<String>? = null
        var violations: List<Violation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. A repeated known key overwrites the
            // earlier value, and a missing one leaves the field null.
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                1 -> responseDataList = listOfStringAdapter.fromJson(reader)
                2 -> violations = listOfViolationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocUploadResponse(
            status = status,
            responseDataList = responseDataList,
            violations = violations,
        )
    }

    override fun toJson(writer: JsonWriter, value: DocUploadResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("responsedata")
        listOfStringAdapter.toJson(writer, value.responseDataList)
        writer.name("violations")
        listOfViolationAdapter.toJson(writer, value.violations)
        writer.endObject()
    }
}
