/*
 * Converts DocAuthResultResponseData to and from JSON. Each object key is matched against a fixed
 * option table, and its value is handed to the adapter for that field's type. The adapters for
 * responseData, violations and previewParams are looked up from the Moshi instance when this
 * adapter is built, so constructing it also constructs theirs.
 */
package com.albelio.maxis.faceid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DocAuthResultResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocAuthResultResponseData>() {
  /**
   * Positions 0 to 4 in this list are the branches of the when in fromJson, so the two must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "responseData",
      "violations", "imageKey", "previewParams")

  /**
   * Shared by status and imageKey, which are both plain strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val responseDataAdapter: JsonAdapter<DocAuthResultResponseDataData?> =
      moshi.adapter(DocAuthResultResponseDataData::class.java, emptySet(), "responseData")

  /**
   * Requested as List<Violation>, so Moshi's collection adapter decodes a JSON array element by
   * element.
   */
  private val violationsAdapter: JsonAdapter<List<Violation?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Violation::class.java),
          emptySet(), "violations")

  private val previewParamsAdapter: JsonAdapter<PreviewParams?> =
      moshi.adapter(PreviewParams::class.java, emptySet(), "previewParams")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DocAuthResultResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): DocAuthResultResponseData {
    var status: String? = null
    var responseData: DocAuthResultResponseDataData? = null
    var violations: List<Violation?>? = null
    var imageKey: String? = null
    var previewParams: PreviewParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
        0 -> status = stringAdapter.fromJson(reader)
        1 -> responseData = responseDataAdapter.fromJson(reader)
        2 -> violations = violationsAdapter.fromJson(reader)
        3 -> imageKey = stringAdapter.fromJson(reader)
        4 -> previewParams = previewParamsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared leave their locals null, so a partial object still decodes.
    return DocAuthResultResponseData(
        status = status,
        responseData = responseData,
        violations = violations,
        imageKey = imageKey,
        previewParams = previewParams
    )
  }

  override fun toJson(writer: JsonWriter, value_: DocAuthResultResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Field order on output is fixed here; whether null fields are written or dropped depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("responseData")
    responseDataAdapter.toJson(writer, value_.responseData)
    writer.name("violations")
    violationsAdapter.toJson(writer, value_.violations)
    writer.name("imageKey")
    stringAdapter.toJson(writer, value_.imageKey)
    writer.name("previewParams")
    previewParamsAdapter.toJson(writer, value_.previewParams)
    writer.endObject()
  }
}
