/*
 * Reads and writes Deals as a JSON object with nine fixed lowercase keys, using one delegate
 * adapter per property type obtained from Moshi at construction. fromJson collects each property
 * into a nullable local and tracks in a bit mask which list properties were seen. It then builds
 * Deals through the primary constructor, or through the reflective default-arguments constructor
 * when any list is absent. The String and Long properties are required on both paths, while the
 * five lists can fall back to their defaults. toJson writes all nine keys in the same order.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealsJsonAdapter(moshi: Moshi) : JsonAdapter<Deals>() {

    /**
     * Reflective constructor, cached after the first read that needs it. It is volatile so a value
     * set by one thread is visible to others; a concurrent first lookup at worst repeats the
     * search and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Deals>? = null

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("features", "personalized",
        "categories", "featureversion", "categoryversion", "dealavailabilities", "deals", "dealversion",
        "lastsyncdatetime")

    private val listOfFeatureAdapter: JsonAdapter<List<Deals.Feature>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Deals.Feature::class.java), emptySet(),
            "features")

    private val listOfPersonalizedAdapter: JsonAdapter<List<Deals.Personalized>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Deals.Personalized::class.java), emptySet(),
            "personalized")

    private val listOfCategoryAdapter: JsonAdapter<List<Deals.Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Deals.Category::class.java), emptySet(),
            "categories")

    /**
     * One string adapter serves featureversion, categoryversion and dealversion; the name passed
     * here is used by Moshi for error reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "featureVersion")

    private val listOfDealAvailabilityAdapter: JsonAdapter<List<Deals.DealAvailability>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Deals.DealAvailability::class.java), emptySet(),
            "dealAvailabilities")

    private val listOfDealAdapter: JsonAdapter<List<Deals.Deal>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Deals.Deal::class.java), emptySet(),
            "deals")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "lastSyncDatetime")

    override fun fromJson(reader: JsonReader): Deals {
        reader.beginObject()
        // Each cleared bit marks a list property that was present in the JSON
        var mask0 = -1
        var lastSyncDatetime: Long? = null
        var features: List<Deals.Feature>? = null
        var personalized: List<Deals.Personalized>? = null
        var categories: List<Deals.Category>? = null
        var featureVersion: String? = null
        var categoryVersion: String? = null
        var dealAvailabilities: List<Deals.DealAvailability>? = null
        var deals: List<Deals.Deal>? = null
        var dealVersion: String? = null
        // A repeated key overwrites the earlier value, and its mask bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any property is rejected here rather than treated
                    // as absent.
                    features = listOfFeatureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("features", "features", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    personalized = listOfPersonalizedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("personalized", "personalized", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    categories = listOfCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)
                    mask0 = mask0 and 4.inv()
                }
                // Version strings and the sync time have no mask bit: they are either supplied or
                // missing, and a missing one throws after the loop.
                3 -> featureVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("featureVersion", "featureversion", reader)
                4 -> categoryVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categoryVersion", "categoryversion", reader)
                5 -> {
                    dealAvailabilities = listOfDealAvailabilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dealAvailabilities", "dealavailabilities", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    deals = listOfDealAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deals", "deals", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> dealVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dealVersion", "dealversion", reader)
                8 -> lastSyncDatetime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastSyncDatetime", "lastsyncdatetime", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All list properties present: call the primary constructor directly
        if (mask0 == -104) {
            return Deals(
                features as List<Deals.Feature>,
                personalized as List<Deals.Personalized>,
                categories as List<Deals.Category>,
                featureVersion ?: throw Util.missingProperty("featureVersion", "featureversion", reader),
                categoryVersion ?: throw Util.missingProperty("categoryVersion", "categoryversion", reader),
                dealAvailabilities as List<Deals.DealAvailability>,
                deals as List<Deals.Deal>,
                dealVersion ?: throw Util.missingProperty("dealVersion", "dealversion", reader),
                lastSyncDatetime ?: throw Util.missingProperty("lastSyncDatetime", "lastsyncdatetime", reader)
            )
        }
        // Some list properties missing: use the default-arguments constructor with the mask
        val localConstructor: Constructor<Deals> = this.constructorRef
            ?: Deals::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java,
                String::class.java, String::class.java, List::class.java, List::class.java, String::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Kotlin's synthetic constructor treats each set mask bit as "use the default for that
        // parameter". If only deals was absent, mask0 is -1 with 0x27 cleared, which is -40, so
        // bit 0x40 stays set and deals takes its declared default while the other four use the
        // parsed lists. The parameter types given to getDeclaredConstructor above must match this
        // call: the nine properties, an Int mask and the marker. The trailing null fills that
        // marker, and the Long is unboxed into the primitive parameter.
        return localConstructor.newInstance(
            features,
            personalized,
            categories,
            featureVersion ?: throw Util.missingProperty("featureVersion", "featureversion", reader),
            categoryVersion ?: throw Util.missingProperty("categoryVersion", "categoryversion", reader),
            dealAvailabilities,
            deals,
            dealVersion ?: throw Util.missingProperty("dealVersion", "dealversion", reader),
            lastSyncDatetime ?: throw Util.missingProperty("lastSyncDatetime", "lastsyncdatetime", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Deals?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when a list holds its default, so reading this output back
        // always takes the direct-constructor path.
        writer.beginObject()
        writer.name("features")
        listOfFeatureAdapter.toJson(writer, value_.features)
        writer.name("personalized")
        listOfPersonalizedAdapter.toJson(writer, value_.personalized)
        writer.name("categories")
        listOfCategoryAdapter.toJson(writer, value_.categories)
        writer.name("featureversion")
        stringAdapter.toJson(writer, value_.featureVersion)
        writer.name("categoryversion")
        stringAdapter.toJson(writer, value_.categoryVersion)
        writer.name("dealavailabilities")
        listOfDealAvailabilityAdapter.toJson(writer, value_.dealAvailabilities)
        writer.name("deals")
        listOfDealAdapter.toJson(writer, value_.deals)
        writer.name("dealversion")
        stringAdapter.toJson(writer, value_.dealVersion)
        writer.name("lastsyncdatetime")
        longAdapter.toJson(writer, value_.lastSyncDatetime)
        writer.endObject()
    }

    /**
     * 27 is the exact length of GeneratedJsonAdapter(Deals), the only text appended.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Deals").append(')')
    }
}
