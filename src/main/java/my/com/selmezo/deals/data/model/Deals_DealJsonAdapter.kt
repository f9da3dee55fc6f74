/*
 * Converts Deal objects to and from JSON objects with twenty keys, passing each value to a
 * per-type adapter taken from the Moshi instance at construction. fromJson reads keys in any order
 * into nullable locals. It rejects JSON null for required keys as they are read, and rejects
 * missing required keys only after the object closes. A bit mask records which of the last seven
 * keys were seen: if all seven appear, the Deal is built directly; otherwise a cached reflective
 * constructor receives the mask and uses defaults for the absent ones. toJson writes every key in
 * a fixed order.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapters are shared by keys of the same type: stringAdapter serves about, imageurl and name, and
 * intAdapter serves id and sortorder. The last argument of each adapter() call is the property
 * name Moshi uses in error messages.
 */
@Suppress("LocalVariableName")
class Deals_DealJsonAdapter(moshi: Moshi) : JsonAdapter<Deals.Deal>() {

  /**
   * Key order is a contract. selectName returns the index of the matched key, and both the when
   * branches in fromJson and the mask bits depend on it (index 13 is bit 0x2000, index 19 is
   * 0x80000). Reordering or inserting keys means renumbering both. Matching is exact, so an input
   * key "createdDate" is treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("about", "categories",
      "createddate", "id", "imageurl", "keywords", "locations", "name", "rewardpoint", "sortorder",
      "retailprice", "price", "voucherthreshold", "nearMeLocation", "isHotDeal", "isMaxisOneDeal",
      "fullyRedeemed", "isSellingFast", "soldOut", "categoriesNamed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "about")

  private val listOfIntegerAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
          emptySet(), "categories")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "keywords")

  private val listOfLocationsAdapter: JsonAdapter<List<DealLocations>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DealLocations::class.java),
          emptySet(), "locations")

  /**
   * Unlike intAdapter, this adapter's results are kept even when null, so rewardpoint,
   * retailprice, price and voucherthreshold accept JSON null and stay null when absent.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "rewardPoint")

  private val nearMeLocationAdapter: JsonAdapter<DealLocations> =
      moshi.adapter(DealLocations::class.java, emptySet(), "nearMeLocation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isHotDeal")

  /**
   * Caches the reflective constructor used when some defaulted key is missing. It is volatile so a
   * value stored by one thread is seen by others; concurrent first calls each look it up and store
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Deals.Deal>? = null

  override fun fromJson(reader: JsonReader): Deals.Deal {
    var about: String? = null
    var categories: List<Int>? = null
    var createdDate: Long? = null
    var id: Int? = null
    var imageUrl: String? = null
    var keywords: List<String>? = null
    var locations: List<DealLocations>? = null
    var name: String? = null
    var rewardPoint: Int? = null
    var sortOrder: Int? = null
    var retailPrice: Int? = null
    var price: Int? = null
    var voucherThreshold: Int? = null
    var nearMeLocation: DealLocations? = null
    // The flags start as false only so they are non-null placeholders. When a flag key is absent,
    // its mask bit stays set and the Deal constructor applies its own default instead.
    var isHotDeal: Boolean? = false
    var isMaxisOneDeal: Boolean? = false
    var fullyRedeemed: Boolean? = false
    var isSellingFast: Boolean? = false
    var soldOut: Boolean? = false
    var categoriesNamed: List<String>? = null
    // -1 has every bit set, and each of keys 13 to 19 clears its own bit when read, so a set bit
    // means that key was absent. Example: if every key except soldOut is present, the mask is
    // 0xfff41fff. That differs from 0xfff01fff, so the reflective branch runs with bit 18 set.
    var mask = -1
    reader.beginObject()

    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
              reader)
        }
        1 -> {
          categories = listOfIntegerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "categories",
              "categories", reader)
        }
        2 -> {
          createdDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
              "createddate", reader)
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "imageurl", reader)
        }
        5 -> {
          keywords = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keywords",
              "keywords", reader)
        }
        6 -> {
          locations = listOfLocationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "locations",
              "locations", reader)
        }
        7 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        8 -> {
          // Null is accepted here, so an explicit null and a missing key both give a null reward
          // point.
          rewardPoint = nullableIntAdapter.fromJson(reader)
        }
        9 -> {
          sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
              "sortorder", reader)
        }
        10 -> {
          retailPrice = nullableIntAdapter.fromJson(reader)
        }
        11 -> {
          price = nullableIntAdapter.fromJson(reader)
        }
        12 -> {
          voucherThreshold = nullableIntAdapter.fromJson(reader)
        }
        13 -> {
          // The result is taken even when it is null, and the bit is cleared either way. So an
          // explicit JSON null replaces the constructor default, while a missing key keeps the
          // default.
          nearMeLocation = nearMeLocationAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          isHotDeal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isHotDeal",
              "isHotDeal", reader)
          mask = mask and 0x4000.inv()
        }
        15 -> {
          isMaxisOneDeal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isMaxisOneDeal",
              "isMaxisOneDeal", reader)
          mask = mask and 0x8000.inv()
        }
        16 -> {
          fullyRedeemed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "fullyRedeemed",
              "fullyRedeemed", reader)
          mask = mask and 0x10000.inv()
        }
        17 -> {
          isSellingFast = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isSellingFast",
              "isSellingFast", reader)
          mask = mask and 0x20000.inv()
        }
        18 -> {
          soldOut = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("soldOut",
              "soldOut", reader)
          mask = mask and 0x40000.inv()
        }
        19 -> {
          categoriesNamed = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "categoriesNamed", "categoriesNamed", reader)
          mask = mask and 0x80000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName consumes it first.
          // skipValue then skips the value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Required keys are checked only after this point, so when several are missing the error names
    // the first in parameter order: about, then categories, then createddate, and so on.
    reader.endObject()
    // All optional properties (bits 13..19) were present, so the primary constructor can be used.
    if (mask == 0xfff01fff.toInt()) {
      // Every defaulted key was read, and the flags and categoriesNamed were null-checked as they
      // were read, so these casts hold. The remaining required values are checked with
      // missingProperty, which takes the property name and then the JSON key.
      return Deals.Deal(
          about = about ?: throw Util.missingProperty("about", "about", reader),
          categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
          createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createddate",
              reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageurl", reader),
          keywords = keywords ?: throw Util.missingProperty("keywords", "keywords", reader),
          locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          rewardPoint = rewardPoint,
          sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortorder", reader),
          retailPrice = retailPrice,
          price = price,
          voucherThreshold = voucherThreshold,
          nearMeLocation = nearMeLocation,
          isHotDeal = isHotDeal as Boolean,
          isMaxisOneDeal = isMaxisOneDeal as Boolean,
          fullyRedeemed = fullyRedeemed as Boolean,
          isSellingFast = isSellingFast as Boolean,
          soldOut = soldOut as Boolean,
          categoriesNamed = categoriesNamed as List<String>,
      )
    } else {
      // The argument types must match the Deal constructor parameters exactly and in order,
      // followed by an int mask and the default-constructor marker. Changing Deal's fields or
      // their nullability means updating this list, or getDeclaredConstructor throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Deals.Deal> = this.constructorRef ?: Deals.Deal::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          String::class.java,
          List::class.java,
          List::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          DealLocations::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Takes the same arguments as the direct branch, but values for absent defaulted keys are
      // placeholders that are ignored because their mask bits are set. The final null fills the
      // marker slot. Example: a missing categoriesNamed passes null here, and the constructor
      // substitutes its default. Exceptions thrown by the constructor arrive wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          about ?: throw Util.missingProperty("about", "about", reader),
          categories ?: throw Util.missingProperty("categories", "categories", reader),
          createdDate ?: throw Util.missingProperty("createdDate", "createddate", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          imageUrl ?: throw Util.missingProperty("imageUrl", "imageurl", reader),
          keywords ?: throw Util.missingProperty("keywords", "keywords", reader),
          locations ?: throw Util.missingProperty("locations", "locations", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          rewardPoint,
          sortOrder ?: throw Util.missingProperty("sortOrder", "sortorder", reader),
          retailPrice,
          price,
          voucherThreshold,
          nearMeLocation,
          isHotDeal,
          isMaxisOneDeal,
          fullyRedeemed,
          isSellingFast,
          soldOut,
          categoriesNamed,
          mask,
          null
      )
    }
  }

  /**
   * Rejects null instead of writing JSON null; callers that need null output wrap the adapter with
   * nullSafe. Key spellings match options, for example createddate for createdDate and imageurl
   * for imageUrl.
   */
  override fun toJson(writer: JsonWriter, deal: Deals.Deal?) {
    if (deal == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("about")
    stringAdapter.toJson(writer, deal.about)
    writer.name("categories")
    listOfIntegerAdapter.toJson(writer, deal.categories)
    writer.name("createddate")
    longAdapter.toJson(writer, deal.createdDate)
    writer.name("id")
    intAdapter.toJson(writer, deal.id)
    writer.name("imageurl")
    stringAdapter.toJson(writer, deal.imageUrl)
    writer.name("keywords")
    listOfStringAdapter.toJson(writer, deal.keywords)
    writer.name("locations")
    listOfLocationsAdapter.toJson(writer, deal.locations)
    writer.name("name")
    stringAdapter.toJson(writer, deal.name)
    writer.name("rewardpoint")
    nullableIntAdapter.toJson(writer, deal.rewardPoint)
    writer.name("sortorder")
    intAdapter.toJson(writer, deal.sortOrder)
    writer.name("retailprice")
    nullableIntAdapter.toJson(writer, deal.retailPrice)
    writer.name("price")
    nullableIntAdapter.toJson(writer, deal.price)
    writer.name("voucherthreshold")
    nullableIntAdapter.toJson(writer, deal.voucherThreshold)
    writer.name("nearMeLocation")
    nearMeLocationAdapter.toJson(writer, deal.nearMeLocation)
    writer.name("isHotDeal")
    booleanAdapter.toJson(writer, deal.isHotDeal)
    writer.name("isMaxisOneDeal")
    booleanAdapter.toJson(writer, deal.isMaxisOneDeal)
    writer.name("fullyRedeemed")
    booleanAdapter.toJson(writer, deal.fullyRedeemed)
    writer.name("isSellingFast")
    booleanAdapter.toJson(writer, deal.isSellingFast)
    writer.name("soldOut")
    booleanAdapter.toJson(writer, deal.soldOut)
    writer.name("categoriesNamed")
    listOfStringAdapter.toJson(writer, deal.categoriesNamed)
    writer.endObject()
  }

  /**
   * 32 is the exact length of the result: 21 characters for the prefix, 10 for Deals.Deal and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Deals.Deal").append(')')
  }
}
