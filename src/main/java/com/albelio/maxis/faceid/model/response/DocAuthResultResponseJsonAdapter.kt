/*
 * Converts DocAuthResultResponse to and from JSON, using one child adapter per field type. The
 * payload goes to whatever adapter Moshi supplies for DocAuthResultResponseData. fromJson reads
 * keys in any order, maps them through the Options table and skips unknown ones, then builds the
 * model with null for anything absent. toJson writes status, responsedata and violations in that
 * order.
 */
package com.albelio.maxis.faceid.model.response

import com.albelio.maxis.faceid.model.DocAuthResultResponseData
import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DocAuthResultResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DocAuthResultResponse>() {
  /**
   * A key's position in this table is the index selectName returns: 0 for status, 1 for
   * responsedata, 2 for violations, and -1 for any other key.
   */
  private val options: Options = Options.of("status", "responsedata", "violations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val responseDataAdapter: JsonAdapter<DocAuthResultResponseData> =
      moshi.adapter(DocAuthResultResponseData::class.java, emptySet(), "responseData")

  private val violationsAdapter: JsonAdapter<List<Violation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Violation::class.java), emptySet(),
      "violations")

  public override fun fromJson(reader: JsonReader): DocAuthResultResponse {
    var status: String? = null
    var responseData: DocAuthResultResponseData? = null
    var violations: List<Violation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader)
        // The nested object is read whole by its own adapter, which leaves the reader at the next
        // key of this object.
        1 -> responseData = responseDataAdapter.fromJson(reader)
        2 -> violations = violationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocAuthResultResponse(
        status = status,
        responseData = responseData,
        violations = violations
    )
  }

  /**
   * A null model is refused rather than written as JSON null, and the message points callers to
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: DocAuthResultResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("responsedata")
    responseDataAdapter.toJson(writer, value_.responseData)
    writer.name("violations")
    violationsAdapter.toJson(writer, value_.violations)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DocAuthResultResponse").append(')')
  }
}
