/*
 * Reads and writes DealDetails.Merchant as a JSON object with two required string keys, address
 * and name, skipping any other key. fromJson throws if either key is null or missing, and toJson
 * writes both keys in that order.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealDetails_MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<DealDetails.Merchant>() {
    /**
     * Index 0 is address and index 1 is name, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "name")

    /**
     * One String adapter serves both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "address")

    /**
     * If a key repeats, its last value wins. A JSON null throws during the loop, while an absent
     * key throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): DealDetails.Merchant {
        var address: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned for the next
                    // key.
                    reader.skipValue()
                }
                0 -> address = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("address", "address", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        return DealDetails.Merchant(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DealDetails.Merchant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is 21 characters before the name, plus 20 for "DealDetails.Merchant", plus 1 for the
        // closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("DealDetails.Merchant").append(')')
        }
    }
}
