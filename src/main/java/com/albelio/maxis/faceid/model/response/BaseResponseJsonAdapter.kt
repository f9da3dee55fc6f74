/*
 * Reads and writes BaseResponse<T> JSON with Moshi. The constructor builds one child adapter per
 * field, using the single type argument for the payload, and fromJson and toJson hand each field
 * to those adapters in turn. Reading matches names through a prebuilt Options table, so unknown
 * keys are skipped. Status and violations must be present and non-null, while the payload is taken
 * as read.
 */
package com.albelio.maxis.faceid.model.response

import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

public class BaseResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<BaseResponse<T>>() {
  init {
    // Moshi passes the actual type arguments of BaseResponse here, and exactly one is needed: the
    // T of the envelope, for example String for BaseResponse<String>.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * The indexes 0, 1 and 2 that selectName returns map to status, responsedata and violations in
   * this order, so the when branches in fromJson must follow it.
   */
  private val options: Options = Options.of("status", "responsedata", "violations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val responsedataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(),
      "responsedata")

  private val violationsAdapter: JsonAdapter<List<Violation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Violation::class.java), emptySet(),
      "violations")

  public override fun fromJson(reader: JsonReader): BaseResponse<T> {
    var status: String? = null
    var responseData: T? = null
    var violations: List<Violation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> responseData = responsedataAdapter.fromJson(reader)
        2 -> violations = violationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("violations",
            "violations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The payload is cast to T without a check, so a missing responsedata reaches the constructor
    // as null.
    @Suppress("UNCHECKED_CAST")
    return BaseResponse<T>(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        responsedata = responseData as T,
        violations = violations ?: throw Util.missingProperty("violations", "violations",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("responsedata")
    responsedataAdapter.toJson(writer, value_.responsedata)
    writer.name("violations")
    violationsAdapter.toJson(writer, value_.violations)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
  }
}
