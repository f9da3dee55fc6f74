/*
 * Converts DocAuthResponse to and from JSON. fromJson walks the object once, matches each key
 * against the Options table and hands the value to the string or violations adapter, then builds
 * the model from whatever it saw. No field is required, so a missing key leaves null and an
 * unknown key is skipped. toJson writes all three keys in a fixed order.
 */
package com.albelio.maxis.faceid.model.response

import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DocAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DocAuthResponse>() {
  private val options: Options = Options.of("status", "responsedata", "violations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val violationsAdapter: JsonAdapter<List<Violation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Violation::class.java), emptySet(),
      "violations")

  public override fun fromJson(reader: JsonReader): DocAuthResponse {
    var status: String? = null
    var responseData: String? = null
    var violations: List<Violation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader)
        // One string adapter serves both status and responsedata, since both are plain strings.
        1 -> responseData = stringAdapter.fromJson(reader)
        2 -> violations = violationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing here checks for presence or null, so an empty object {} gives a DocAuthResponse with
    // all three fields null.
    return DocAuthResponse(
        status = status,
        responseData = responseData,
        violations = violations
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DocAuthResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("responsedata")
    stringAdapter.toJson(writer, value_.responseData)
    writer.name("violations")
    violationsAdapter.toJson(writer, value_.violations)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DocAuthResponse").append(')')
  }
}
