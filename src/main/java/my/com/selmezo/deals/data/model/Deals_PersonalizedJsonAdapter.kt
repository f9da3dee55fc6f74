/*
 * Converts a Deals.Personalized to and from a JSON object holding a "name" string and a "deals"
 * list of integers. Reading walks the object's keys once, matches each against the options table
 * by index, and passes the value to the string or integer-list adapter obtained from Moshi,
 * skipping unknown keys. Both keys are required and may not be null, so bad input throws instead
 * of yielding a partial object.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Deals_PersonalizedJsonAdapter(moshi: Moshi) : JsonAdapter<Deals.Personalized>() {
  /**
   * selectName returns the position of the key in this list, so this order must match the 0 and 1
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "deals")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfIntegerAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "deals")

  override fun fromJson(reader: JsonReader): Deals.Personalized {
    var name: String? = null
    var deals: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        1 -> deals = listOfIntegerAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deals", "deals", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null and throws here; a repeated key keeps its
    // last value.
    return Deals.Personalized(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        deals = deals ?: throw Util.missingProperty("deals", "deals", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Deals.Personalized?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("deals")
    listOfIntegerAdapter.toJson(writer, value.deals)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("Deals.Personalized").append(')') }
}
