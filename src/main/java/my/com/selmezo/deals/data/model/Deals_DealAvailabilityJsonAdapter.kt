/*
 * Converts Deals.DealAvailability to and from a JSON object with a boolean availability and the
 * integers dealid and vouchercount. fromJson walks the keys once and routes each one through
 * selectName to its adapter. It discards unrecognised keys along with their values. The result is
 * built only when all three values are present and non-null. toJson rejects a null value and
 * writes the three keys in a fixed order.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass", "RedundantNullableReturnType", "USELESS_ELVIS")
class Deals_DealAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<Deals.DealAvailability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availability", "dealid",
      "vouchercount")

  private val availabilityAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "availability")

  /**
   * The same Int adapter handles both dealid and vouchercount.
   */
  private val dealIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "dealId")

  override fun fromJson(reader: JsonReader): Deals.DealAvailability {
    reader.beginObject()
    var availability: Boolean? = null
    var dealId: Int? = null
    var voucherCount: Int? = null
    while (reader.hasNext()) {
      // selectName returns 0 to 2 by position in options, and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> availability = availabilityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availability", "availability", reader)
        1 -> dealId = dealIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealId",
            "dealid", reader)
        2 -> voucherCount = dealIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherCount",
            "vouchercount", reader)
        -1 -> {
          // Both calls are needed: skipping only the name would leave the reader on the value
          // rather than on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Deals.DealAvailability(
        availability = availability ?: throw Util.missingProperty("availability", "availability",
            reader),
        dealId = dealId ?: throw Util.missingProperty("dealId", "dealid", reader),
        voucherCount = voucherCount ?: throw Util.missingProperty("voucherCount", "vouchercount",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Deals.DealAvailability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability")
    availabilityAdapter.toJson(writer, value_.availability)
    writer.name("dealid")
    dealIdAdapter.toJson(writer, value_.dealId)
    writer.name("vouchercount")
    dealIdAdapter.toJson(writer, value_.voucherCount)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact text length: 21 for the prefix, 22 for Deals.DealAvailability
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Deals.DealAvailability").append(')')
  }
}
