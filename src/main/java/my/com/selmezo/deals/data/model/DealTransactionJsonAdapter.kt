/*
 * Converts DealTransaction to and from a JSON object with two integer keys, status and
 * transactionid. fromJson tolerates any key order and skips unknown keys. It then fails if either
 * key was absent or held null. toJson writes both keys in a fixed order.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass", "RedundantNullableReturnType", "USELESS_ELVIS")
class DealTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<DealTransaction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "transactionid")

  /**
   * This single Int adapter reads and writes both status and transactionid.
   */
  private val statusAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): DealTransaction {
    reader.beginObject()
    var status: Int? = null
    var transactionId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        // A second transactionid key in the same object overwrites the first value.
        1 -> transactionId = statusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionid", "transactionid", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DealTransaction(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        transactionid = transactionId ?: throw Util.missingProperty("transactionid",
            "transactionid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DealTransaction?) {
    // Only non-null values are accepted here; a nullable value needs the nullSafe wrapper that the
    // message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("transactionid")
    statusAdapter.toJson(writer, value_.transactionid)
    writer.endObject()
  }

  /**
   * The capacity of 37 matches the text length: 21 for the prefix, 15 for DealTransaction and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DealTransaction").append(')')
  }
}
