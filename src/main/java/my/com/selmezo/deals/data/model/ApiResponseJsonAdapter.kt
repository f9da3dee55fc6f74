/*
 * Converts ApiResponse to and from a JSON object with the keys responsedata, status and
 * violations, handing each value to a Moshi adapter built once in init from the single type
 * argument. fromJson accepts the keys in any order and skips unknown ones. When violations was
 * present it builds the object directly; otherwise it uses the Kotlin default-argument
 * constructor, found once by reflection and cached in a field.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

/**
 * Adapter for [ApiResponse].
 *
 * This class is Moshi Codegen's generated [com.squareup.moshi.JsonAdapter] for [ApiResponse].
 */
class ApiResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ApiResponse<out T>>() {
    private val options: JsonReader.Options
    private val responseDataAdapter: JsonAdapter<T>

    private val statusAdapter: JsonAdapter<String>

    private val violationsAdapter: JsonAdapter<List<ApiResponse.Violation>>

    @Volatile
    private var constructor: Constructor<ApiResponse<T>>? = null

    init {
        // Moshi passes the actual type arguments here; exactly one is needed, for the responsedata
        // value.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                    "but received ${types.size}"

        }

        options = JsonReader.Options.of("responsedata", "status", "violations")

        responseDataAdapter = moshi.adapter(types[0], emptySet(), "responseData")

        statusAdapter = moshi.adapter(String::class.java, emptySet(), "status")

        violationsAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java,
                ApiResponse.Violation::class.java),
            emptySet(), "violations"
        )

    }

    override fun fromJson(reader: JsonReader): ApiResponse<T> {
        var responseData: T? = null
        var status: String? = null
        var violations: List<ApiResponse.Violation>? = null

        // Bit 2 (value 4) is cleared once violations is read; the other bits stay set throughout.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so an explicit null and an absent key both leave
                // responseData null.
                0 -> {
                    // responsedata
                    responseData = responseDataAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null throws at once; an absent key is only caught after the
                    // loop, as missingProperty. A repeated key keeps its last value.
                    status = statusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    violations = violationsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("violations", "violations", reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared, so this holds exactly when violations appeared, and
        // null was already rejected for it. Example: a body without violations leaves mask0 at -1
        // and takes the else branch.
        if (mask0 == 0xfffffffb.toInt()) {
            return ApiResponse(
                    responseData = responseData,
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    violations = violations as List<ApiResponse.Violation>
            )
        } else {
            @Suppress("UNCHECKED_CAST") var localConstructor = constructor
            if (localConstructor == null) {
                localConstructor = (ApiResponse::class.java.getDeclaredConstructor(
                        Any::class.java, String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        as Constructor<ApiResponse<T>>)
                        .also { constructor = it }
            }
            // The mask and the trailing null fill the synthetic constructor's extra parameters.
            // The still-set bit 2 tells it violations was not supplied, so ApiResponse's declared
            // default replaces the null passed here.
            return localConstructor.newInstance(
                    responseData,
                    status ?: throw Util.missingProperty("status", "status", reader),
                    violations,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiResponse<out T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // All three keys are always written, in a fixed order, and a null responseData is handed
        // to its adapter as it is.
        writer.beginObject()
        writer.name("responsedata")
        responseDataAdapter.toJson(writer, value_.responseData)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("violations")
        violationsAdapter.toJson(writer, value_.violations)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(33).apply {
                append("GeneratedJsonAdapter(").append("ApiResponse").append(')')
            }.toString()

}
