/*
 * Converts DocAuthResultResponseDataData to and from a JSON object with the single key icType. It
 * matches keys through a name-to-index table and hands each value to Moshi's String adapter.
 */
package com.albelio.maxis.faceid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocAuthResultResponseDataDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocAuthResultResponseDataData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icType")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icType")

  /**
   * Capacity 51 is the exact output length: 21 for the prefix, 29 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DocAuthResultResponseDataData").append(')')
  }

  override fun fromJson(reader: JsonReader): DocAuthResultResponseDataData {
    var icType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icType = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocAuthResultResponseDataData(
        icType = icType
    )
  }

  override fun toJson(writer: JsonWriter, value_: DocAuthResultResponseDataData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icType")
    stringAdapter.toJson(writer, value_.icType)
    writer.endObject()
  }
}
