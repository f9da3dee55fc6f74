/*
 * Converts RewardsPoints to and from a JSON object with one optional key, "point", whose value is
 * decoded by the RewardsPoints.Point adapter from Moshi. fromJson records in a bit mask whether
 * "point" was seen, then calls the constructor directly or, when it was absent, a reflective
 * default-argument constructor cached in constructorRef.
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardsPointsJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsPoints>() {
  private val options: JsonReader.Options = JsonReader.Options.of("point")

  private val pointAdapter: JsonAdapter<RewardsPoints.Point> =
      moshi.adapter(RewardsPoints.Point::class.java, emptySet(), "point")

  @Volatile
  private var constructorRef: Constructor<RewardsPoints>? = null

  override fun fromJson(reader: JsonReader): RewardsPoints {
    var point: RewardsPoints.Point? = null
    // Bit set for each property not read, so its default value gets used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          point = pointAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 0 turns -1 into -2, so -2 means "point" was read and every argument is known.
    if (mask == -2) {
      return RewardsPoints(
          point = point
      )
    }
    // For {} the mask stays -1, and passing it with point null makes the constructor use the
    // declared default of point; the lookup is kept in a volatile field so later calls reuse it.
    val localConstructor: Constructor<RewardsPoints> = this.constructorRef
        ?: RewardsPoints::class.java.getDeclaredConstructor(RewardsPoints.Point::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    return localConstructor.newInstance(point, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: RewardsPoints?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("point")
    pointAdapter.toJson(writer, value.point)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("RewardsPoints").append(')') }
}
