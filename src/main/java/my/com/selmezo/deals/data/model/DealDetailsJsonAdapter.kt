/*
 * Converts JSON objects to DealDetails and back with Moshi, reading sixteen known keys and
 * skipping any other key. fromJson stores each value in its own local, using one shared adapter
 * per value type plus nested adapters for the location list and the merchant. It then builds the
 * result in one of two ways. If retailprice, price and voucherthreshold were all present, it calls
 * the constructor directly. Otherwise it looks up, caches and calls the defaults constructor with
 * a bit mask. toJson writes the same sixteen keys in one fixed order.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DealDetails>() {
    /**
     * Each name's position is the index that selectName returns, so branch 0 is "about" and branch
     * 15 is "voucherthreshold". This order and the when branches must change together. The JSON
     * keys are lower case, so "contactno" fills contactNo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("about", "contactno", "description",
        "enddate", "id", "imageurl", "locations", "merchant", "name", "rewardpoint", "startdate",
        "tnc", "website", "retailprice", "price", "voucherthreshold")

    /**
     * One String adapter serves all seven string keys (about, contactno, description, imageurl,
     * name, tnc, website); the "about" label applies only to this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "about")

    /**
     * Shared by enddate and startdate.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "endDate")

    /**
     * Used only for id; the four nullable Int fields use integerAdapter instead.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val locationListAdapter: JsonAdapter<List<DealDetails.Location>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DealDetails.Location::class.java),
            emptySet(), "locations")

    private val merchantAdapter: JsonAdapter<DealDetails.Merchant> =
        moshi.adapter(DealDetails.Merchant::class.java, emptySet(), "merchant")

    /**
     * Looked up by the boxed Integer type, so it can read and write null. It serves rewardpoint,
     * retailprice, price and voucherthreshold, and none of these is checked for null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "rewardPoint")

    /**
     * Holds the defaults constructor after the first reflective lookup, so later calls skip
     * getDeclaredConstructor. It is volatile so that a value stored by one thread is seen by the
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<DealDetails>? = null

    /**
     * A required key throws unexpectedNull when its value is JSON null, and missingProperty when
     * it is still absent after the object ends. If a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): DealDetails {
        var about: String? = null
        var contactNo: String? = null
        var description: String? = null
        var endDate: Long? = null
        var id: Int? = null
        var imageUrl: String? = null
        var locations: List<DealDetails.Location>? = null
        var merchant: DealDetails.Merchant? = null
        var name: String? = null
        var rewardPoint: Int? = null
        var startDate: Long? = null
        var tnc: String? = null
        var website: String? = null
        var retailPrice: Int? = null
        var price: Int? = null
        var voucherThresh: Int? = null
        // Starts with every bit set. Reading retailprice, price or voucherthreshold clears bit 13,
        // 14 or 15, which are those parameters' positions in the constructor. A cleared bit means
        // the key was present, even as null, so an explicit null is passed on as null. A missing
        // key instead gets the constructor's default.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 for a name not in options. Both the name and its whole
                    // value, nested or not, must be consumed so the reader lines up with the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about",
                    "about", reader)
                1 -> contactNo = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contactNo", "contactno", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("description", "description", reader)
                3 -> endDate = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("endDate", "enddate", reader)
                4 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                5 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageUrl", "imageurl", reader)
                6 -> locations = locationListAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("locations", "locations", reader)
                7 -> merchant = merchantAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("merchant", "merchant", reader)
                8 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                // rewardpoint has no mask bit, so it ends up null whether the key is absent or its
                // value is null.
                9 -> rewardPoint = integerAdapter.fromJson(reader)
                10 -> startDate = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("startDate", "startdate", reader)
                11 -> tnc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tnc",
                    "tnc", reader)
                12 -> website = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("website", "website", reader)
                13 -> {
                    retailPrice = integerAdapter.fromJson(reader)
                    // 0x2000 is bit 13, the position of retailprice among the constructor
                    // parameters.
                    mask1 = mask1 and 0x2000.inv()
                }
                14 -> {
                    price = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                15 -> {
                    voucherThresh = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF_1FFF is -1 with bits 13 to 15 cleared, so this branch runs only when all three
        // keys appeared. Example: if only price is present, the mask is 0xFFFFBFFF. That does not
        // match, so the reflective branch runs with bits 13 and 15 still set, and retailprice and
        // voucherthreshold take their defaults.
        if (mask1 == 0xFFFF_1FFF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DealDetails(
                about = about ?: throw Util.missingProperty("about", "about", reader),
                contactNo = contactNo ?: throw Util.missingProperty("contactNo", "contactno",
                    reader),
                description = description ?: throw Util.missingProperty("description",
                    "description", reader),
                endDate = endDate ?: throw Util.missingProperty("endDate", "enddate", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageurl", reader),
                locations = locations ?: throw Util.missingProperty("locations", "locations",
                    reader),
                merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                rewardPoint = rewardPoint,
                startDate = startDate ?: throw Util.missingProperty("startDate", "startdate",
                    reader),
                tnc = tnc ?: throw Util.missingProperty("tnc", "tnc", reader),
                website = website ?: throw Util.missingProperty("website", "website", reader),
                retailprice = retailPrice,
                price = price,
                voucherthreshold = voucherThresh
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
            DealDetails::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, List::class.java,
                DealDetails.Merchant::class.java, String::class.java, Int::class.javaObjectType,
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                // This lookup runs only while constructorRef is null; storing the result lets
                // every later call reuse it.
                this@DealDetailsJsonAdapter.constructorRef = this
            }
            // The arguments follow the declared parameter order. Then comes mask1, which tells the
            // constructor which of the last three parameters to default, and then null for the
            // marker parameter. A missing required key still throws before the constructor is
            // called.
            return localConstructor.newInstance(
                about ?: throw Util.missingProperty("about", "about", reader),
                contactNo ?: throw Util.missingProperty("contactNo", "contactno", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                endDate ?: throw Util.missingProperty("endDate", "enddate", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageurl", reader),
                locations ?: throw Util.missingProperty("locations", "locations", reader),
                merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                rewardPoint,
                startDate ?: throw Util.missingProperty("startDate", "startdate", reader),
                tnc ?: throw Util.missingProperty("tnc", "tnc", reader),
                website ?: throw Util.missingProperty("website", "website", reader),
                retailPrice,
                price,
                voucherThresh,
                mask1,
                null
            )
        }
    }

    /**
     * A null DealDetails throws instead of producing JSON null. For a null Int field, the writer's
     * serializeNulls setting decides whether null is written or the key is dropped. A dropped
     * retailprice, price or voucherthreshold comes back from fromJson as the constructor default,
     * not as null.
     */
    override fun toJson(writer: JsonWriter, value_: DealDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("about")
        stringAdapter.toJson(writer, value_.about)
        writer.name("contactno")
        stringAdapter.toJson(writer, value_.contactNo)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("enddate")
        longAdapter.toJson(writer, value_.endDate)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("imageurl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("locations")
        locationListAdapter.toJson(writer, value_.locations)
        writer.name("merchant")
        merchantAdapter.toJson(writer, value_.merchant)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("rewardpoint")
        integerAdapter.toJson(writer, value_.rewardPoint)
        writer.name("startdate")
        longAdapter.toJson(writer, value_.startDate)
        writer.name("tnc")
        stringAdapter.toJson(writer, value_.tnc)
        writer.name("website")
        stringAdapter.toJson(writer, value_.website)
        writer.name("retailprice")
        integerAdapter.toJson(writer, value_.retailprice)
        writer.name("price")
        integerAdapter.toJson(writer, value_.price)
        writer.name("voucherthreshold")
        integerAdapter.toJson(writer, value_.voucherthreshold)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the 21 characters before the name, plus the 11 of "DealDetails", plus
     * 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("DealDetails").append(')')
        }
    }
}
