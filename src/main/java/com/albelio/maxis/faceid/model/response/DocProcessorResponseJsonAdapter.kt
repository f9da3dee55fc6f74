/*
 * Converts DocProcessorResponse to and from JSON while keeping the constructor default of isDigId.
 * fromJson reads keys into locals and records in a bit mask whether isDigId appeared. If it did,
 * fromJson calls the public constructor; otherwise a cached reflective call to the Kotlin
 * default-arguments constructor lets the class apply its default. toJson writes all five keys in
 * order.
 */
package com.albelio.maxis.faceid.model.response

import com.albelio.maxis.faceid.model.DocProcessorResponseData
import com.albelio.maxis.faceid.model.Violation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DocProcessorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocProcessorResponse>() {
  private val options: Options = Options.of("status", "maxAttempt", "responsedata", "isDigId",
      "violations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "maxAttempt")

  private val responseDataAdapter: JsonAdapter<DocProcessorResponseData?> =
      moshi.adapter(DocProcessorResponseData::class.java, emptySet(), "responseData")

  private val violationsAdapter: JsonAdapter<List<Violation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Violation::class.java), emptySet(),
      "violations")

  @Volatile
  private var constructorRef: Constructor<DocProcessorResponse>? = null

  public override fun fromJson(reader: JsonReader): DocProcessorResponse {
    var status: String? = null
    var maxAttempt: Boolean? = null
    var responseData: DocProcessorResponseData? = null
    var isDigId: String? = null
    var violations: List<Violation>? = null
    // -1 has every bit set. Bit 3 (value 8) stands for the fourth constructor parameter, isDigId,
    // and stays set while that value still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader)
        1 -> maxAttempt = booleanAdapter.fromJson(reader)
        2 -> responseData = responseDataAdapter.fromJson(reader)
        3 -> {
          isDigId = stringAdapter.fromJson(reader)
          // -9 is -1 with bit 3 cleared, which marks isDigId as supplied even when its JSON value
          // was null.
          mask0 = mask0 and -9
        }
        4 -> violations = violationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only isDigId changes the mask, so -9 means it was present and every argument is known; for
    // example {"isDigId":"x"} takes this branch.
    if (mask0 == -9) {
      return DocProcessorResponse(
          status = status,
          maxAttempt = maxAttempt,
          responseData = responseData,
          isDigId = isDigId,
          violations = violations
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The lookup lists the five field types, then the int mask and the
        // DefaultConstructorMarker parameter that Kotlin adds for default arguments.
        localConstructor = DocProcessorResponse::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, DocProcessorResponseData::class.java, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // With mask -1, the constructor ignores the null passed for isDigId and uses its default;
      // the trailing null fills the marker slot.
      return localConstructor.newInstance(
          status,
          maxAttempt,
          responseData,
          isDigId,
          violations,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DocProcessorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("maxAttempt")
    booleanAdapter.toJson(writer, value_.maxAttempt)
    writer.name("responsedata")
    responseDataAdapter.toJson(writer, value_.responseData)
    writer.name("isDigId")
    stringAdapter.toJson(writer, value_.isDigId)
    writer.name("violations")
    violationsAdapter.toJson(writer, value_.violations)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DocProcessorResponse").append(')')
  }
}
