/*
 * Reads and writes Deals.Category as a JSON object with an integer id and the strings imageurl and
 * name. Parsing loops over the keys, matches each one against a fixed option list and keeps its
 * value in a nullable local. After the loop, all three values must be set or the read fails.
 * Writing emits the keys in the order id, imageurl, name.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ArrayInDataClass", "RedundantNullableReturnType", "USELESS_ELVIS")
class Deals_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Deals.Category>() {
  /**
   * The index order decides which branch runs: id is 0, imageurl is 1 and name is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "imageurl", "name")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")
  
  /**
   * Shared by imageUrl and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): Deals.Category {
    reader.beginObject()
    var id: Int? = null
    var imageUrl: String? = null
    var name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageurl", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The JSON keys are lowercase. An object that sends "imageUrl" leaves the local null, so the
    // read fails here with missingProperty naming imageurl.
    return Deals.Category(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageurl", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Deals.Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("imageurl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity of 36 is 21 + 14 + 1, the exact length of the returned text.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Deals.Category").append(')')
  }
}
