/*
 * Converts Feature objects to and from JSON objects with keys id, title, deals and viewall, using
 * an int, a string and an int-list adapter from Moshi. All four keys are required and may not be
 * null. fromJson reads them in any order, skips unknown keys and checks for missing ones after the
 * object closes, while toJson writes them in a fixed order.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Deals_FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Deals.Feature>() {

  /**
   * Each index is the branch number used in fromJson. The property viewAll is read from the
   * lowercase key viewall, and any other spelling falls to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "deals", "viewall")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "deals")

  override fun fromJson(reader: JsonReader): Deals.Feature {
    var id: Int? = null
    var title: String? = null
    var deals: List<Int>? = null
    var viewAll: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. JSON null for any known key throws
      // immediately rather than at the end.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          deals = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deals", "deals",
              reader)
        }
        3 -> {
          viewAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewAll", "viewall",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Missing keys are reported in parameter order, so if both title and deals are absent, the
    // error names title.
    return Deals.Feature(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        deals = deals ?: throw Util.missingProperty("deals", "deals", reader),
        viewAll = viewAll ?: throw Util.missingProperty("viewAll", "viewall", reader),
    )
  }

  /**
   * Throws instead of writing JSON null for a null Feature; wrap the adapter with nullSafe to
   * allow null.
   */
  override fun toJson(writer: JsonWriter, feature: Deals.Feature?) {
    if (feature == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, feature.id)
    writer.name("title")
    stringAdapter.toJson(writer, feature.title)
    writer.name("deals")
    listOfIntAdapter.toJson(writer, feature.deals)
    writer.name("viewall")
    stringAdapter.toJson(writer, feature.viewAll)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the result: 21 characters for the prefix, 13 for Deals.Feature and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("Deals.Feature").append(')')
  }
}
