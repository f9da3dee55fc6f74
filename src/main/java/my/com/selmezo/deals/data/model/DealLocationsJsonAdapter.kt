/*
 * Converts DealLocations to and from a JSON object with the keys city, latitude, longitude,
 * stateid and statename. fromJson accepts the keys in any order, holds each value in a nullable
 * local and skips any key it does not know. It builds the object only when all five keys have been
 * seen with non-null values. toJson writes the five keys in a fixed order, and both directions
 * share the member adapters taken from Moshi at construction.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass", "RedundantNullableReturnType", "USELESS_ELVIS")
class DealLocationsJsonAdapter(moshi: Moshi) : JsonAdapter<DealLocations>() {
  /**
   * The position of each name here is the index that selectName returns, so this list must stay in
   * step with the when branches in fromJson. Matching is exact, so a key sent as "stateId" counts
   * as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "latitude", "longitude",
      "stateid", "statename")

  /**
   * Reads and writes both city and statename.
   */
  private val cityAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "city")

  /**
   * Reads and writes both latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "latitude")

  private val stateIdAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "stateId")

  override fun fromJson(reader: JsonReader): DealLocations {
    reader.beginObject()
    // A null local means the key has not been read yet; if a key appears twice, the later value
    // replaces the earlier one.
    var city: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var stateId: Int? = null
    var stateName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = cityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        3 -> stateId = stateIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateId",
            "stateid", reader)
        4 -> stateName = cityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stateName",
            "statename", reader)
        -1 -> {
          // The name and its whole value, nested or not, are both consumed, so the next selectName
          // starts on a fresh key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared leaves its local null, and missingProperty reports it here. For
    // example, JSON that lacks "statename" fails even when the other four keys are present.
    return DealLocations(
        city = city ?: throw Util.missingProperty("city", "city", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        stateId = stateId ?: throw Util.missingProperty("stateId", "stateid", reader),
        stateName = stateName ?: throw Util.missingProperty("stateName", "statename", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DealLocations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    cityAdapter.toJson(writer, value_.city)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("stateid")
    stateIdAdapter.toJson(writer, value_.stateId)
    writer.name("statename")
    cityAdapter.toJson(writer, value_.stateName)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length of the text: 21 characters of prefix, 13 for
   * DealLocations and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DealLocations").append(')')
  }
}
