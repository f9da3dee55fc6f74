/*
 * Converts FetchSessionResponse to and from a JSON object for Moshi. fromJson accepts keys in any
 * order and holds each value in a nullable local. It builds the instance only after the object
 * closes, failing if any field never appeared. toJson writes all six fields in a fixed order. Both
 * directions share one String adapter and one Int adapter, taken from Moshi when the adapter is
 * built.
 */
package com.albelio.maxis.faceid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FetchSessionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FetchSessionResponse>() {
  /**
   * selectName returns an index into this list, from recordId at 0 to channelId at 5, and the when
   * branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recordId", "docType", "retryNo",
      "callbackUrl", "language", "channelId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "recordId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "retryNo")

  public override fun fromJson(reader: JsonReader): FetchSessionResponse {
    var recordId: String? = null
    var docType: String? = null
    var retryNo: Int? = null
    var callbackUrl: String? = null
    var language: String? = null
    var channelId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a key that is present fails here at once; a key that is
        // missing is caught only after the loop.
        0 -> recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId",
            "recordId", reader)
        1 -> docType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docType",
            "docType", reader)
        2 -> retryNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retryNo",
            "retryNo", reader)
        3 -> callbackUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callbackUrl",
            "callbackUrl", reader)
        4 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        5 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
            "channelId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, nested or not, so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only recordId and docType passes endObject, then throws a
    // missing-property error naming retryNo, the first absent argument checked.
    return FetchSessionResponse(
        recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
        docType = docType ?: throw Util.missingProperty("docType", "docType", reader),
        retryNo = retryNo ?: throw Util.missingProperty("retryNo", "retryNo", reader),
        callbackUrl = callbackUrl ?: throw Util.missingProperty("callbackUrl", "callbackUrl",
            reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FetchSessionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recordId")
    stringAdapter.toJson(writer, value_.recordId)
    writer.name("docType")
    stringAdapter.toJson(writer, value_.docType)
    writer.name("retryNo")
    intAdapter.toJson(writer, value_.retryNo)
    writer.name("callbackUrl")
    stringAdapter.toJson(writer, value_.callbackUrl)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("channelId")
    stringAdapter.toJson(writer, value_.channelId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FetchSessionResponse").append(')') }
}
