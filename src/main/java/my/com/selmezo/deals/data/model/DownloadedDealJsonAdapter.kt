/*
 * Converts a DownloadedDeal to and from a flat JSON object with fifteen lowercase keys. fromJson
 * accepts the keys in any order, uses the options table to pick a branch by index, and decodes
 * each value with one of five adapters obtained from Moshi, some of which serve several properties
 * of the same type. Fourteen properties are required and non-null; only
 * dealvoucherpurchasetransactionid may be absent. toJson writes all fifteen keys back with the
 * same lowercase spelling that fromJson matches.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DownloadedDealJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadedDeal>() {
  /**
   * The index in this list is the when branch in fromJson, for example "id" is 5 and
   * "dealvoucherpurchasetransactionid" is 14, so inserting a name means renumbering every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("about",
      "barcodeformat",
      "createddate",
      "description",
      "enddate",
      "id",
      "imageurl",
      "locations",
      "name",
      "sortorder",
      "startdate",
      "status",
      "transactionid",
      "vouchercode",
      "dealvoucherpurchasetransactionid")

  /**
   * Shared by every String property: about, barcodeformat, description, imageurl, name and
   * vouchercode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "about")

  /**
   * Shared by createddate, enddate and startdate.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createdDate")

  /**
   * Shared by the four Int properties id, sortorder, status and transactionid.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val locationsAdapter: JsonAdapter<List<DealLocations>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DealLocations::class.java),
      emptySet(), "locations")

  /**
   * Uses the boxed Long type, unlike longAdapter, because this is the one property allowed to hold
   * null.
   */
  private val dealVoucherPurchaseTransactionIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "dealVoucherPurchaseTransactionId")

  override fun fromJson(reader: JsonReader): DownloadedDeal {
    // Each variable starts null so the checks after the loop can tell a key that never appeared
    // from one that did.
    var about: String? = null
    var barcodeFormat: String? = null
    var createdDate: Long? = null
    var description: String? = null
    var endDate: Long? = null
    var id: Int? = null
    var imageUrl: String? = null
    var locations: List<DealLocations>? = null
    var name: String? = null
    var sortOrder: Int? = null
    var startDate: Long? = null
    var status: Int? = null
    var transactionId: Int? = null
    var voucherCode: String? = null
    var dealVoucherPurchaseTransactionId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice overwrites the earlier value, and a JSON null on any required key throws
      // at once through unexpectedNull, naming both the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
            reader)
        1 -> barcodeFormat = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("barcodeFormat", "barcodeformat", reader)
        2 -> createdDate = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdDate", "createddate", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        4 -> endDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "enddate", reader)
        5 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageurl", reader)
        7 -> locations = locationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("locations", "locations", reader)
        8 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        9 -> sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
            "sortorder", reader)
        10 -> startDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startdate", reader)
        11 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        12 -> transactionId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionId", "transactionid", reader)
        13 -> voucherCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("voucherCode", "vouchercode", reader)
        // The adapter's result is stored without a null check, so an absent key leaves this
        // property null in the result.
        14 -> dealVoucherPurchaseTransactionId =
            dealVoucherPurchaseTransactionIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The checks below run only after the whole object is read, and arguments resolve in order, so
    // the first missing key in property order is the one reported.
    reader.endObject()
    // For input lacking only "status", every earlier argument resolves and
    // missingProperty("status", "status") is thrown before the object is built.
    return DownloadedDeal(
        about = about ?: throw Util.missingProperty("about", "about", reader),
        barcodeFormat = barcodeFormat ?: throw Util.missingProperty("barcodeFormat", "barcodeformat",
            reader),
        createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createddate",
            reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "enddate", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageurl", reader),
        locations = locations ?: throw Util.missingProperty("locations", "locations", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sortOrder = sortOrder ?: throw Util.missingProperty("sortOrder", "sortorder", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startdate", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transactionid",
            reader),
        voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode", "vouchercode",
            reader),
        dealVoucherPurchaseTransactionId = dealVoucherPurchaseTransactionId
    )
  }

  override fun toJson(writer: JsonWriter, value: DownloadedDeal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table.
    writer.beginObject()
    writer.name("about")
    stringAdapter.toJson(writer, value.about)
    writer.name("barcodeformat")
    stringAdapter.toJson(writer, value.barcodeFormat)
    writer.name("createddate")
    longAdapter.toJson(writer, value.createdDate)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("enddate")
    longAdapter.toJson(writer, value.endDate)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("imageurl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("locations")
    locationsAdapter.toJson(writer, value.locations)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("sortorder")
    intAdapter.toJson(writer, value.sortOrder)
    writer.name("startdate")
    longAdapter.toJson(writer, value.startDate)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("transactionid")
    intAdapter.toJson(writer, value.transactionId)
    writer.name("vouchercode")
    stringAdapter.toJson(writer, value.voucherCode)
    // The only value here that may be null; it goes through the boxed adapter rather than
    // longAdapter.
    writer.name("dealvoucherpurchasetransactionid")
    dealVoucherPurchaseTransactionIdAdapter.toJson(writer, value.dealVoucherPurchaseTransactionId)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("DownloadedDeal").append(')') }
}
