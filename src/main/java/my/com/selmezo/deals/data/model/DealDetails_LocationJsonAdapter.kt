/*
 * Reads and writes DealDetails.Location as a JSON object with four required keys (address,
 * latitude, longitude, name) and skips any other key. fromJson fills one local per key and then
 * builds the Location. It throws when a key's value was JSON null or the key never appeared.
 * toJson writes the four keys back in that order and refuses a null Location.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealDetails_LocationJsonAdapter(moshi: Moshi) : JsonAdapter<DealDetails.Location>() {
    /**
     * The index of each name here is the when branch that handles it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "latitude",
        "longitude", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "address")

    /**
     * Shared by latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "latitude")

    /**
     * A null value throws unexpectedNull during the loop, before any absent key is checked. So an
     * object with a null address fails on that null even if other keys are also missing.
     */
    override fun fromJson(reader: JsonReader): DealDetails.Location {
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes an unknown key and its entire value so the next selectName starts
                    // at a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> address = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("address", "address", reader)
                1 -> latitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("longitude", "longitude", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        return DealDetails.Location(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DealDetails.Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is 21 characters before the name, plus 20 for "DealDetails.Location", plus 1 for the
        // closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("DealDetails.Location").append(')')
        }
    }
}
