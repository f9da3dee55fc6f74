/*
 * Converts RewardsPoints.Point to and from JSON, mapping the keys "totalPoint" and "balancePoint"
 * onto the properties totalPoints and balancePoints. Both keys are optional but may not be null.
 * fromJson clears one mask bit per key read and, when either is missing, builds the object through
 * a cached reflective constructor that applies the declared defaults for the bits still set.
 * toJson writes both keys with the same singular spelling that fromJson matches, taking the
 * balance from getBalancePoints().
 */
package my.com.selmezo.deals.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardsPoints_PointJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsPoints.Point>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalPoint",
      "balancePoint")

  /**
   * One Int adapter serves both point properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalPoints")

  @Volatile
  private var constructorRef: Constructor<RewardsPoints.Point>? = null

  override fun fromJson(reader: JsonReader): RewardsPoints.Point {
    var totalPoints: Int? = 0
    var balancePoints: Int? = 0
    // Bit set for each property not read, so its default value gets used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalPoints = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalPoints", "totalPoint", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          balancePoints = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("balancePoints", "balancePoint", reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 and 1 cleared from -1 give -4, meaning both keys were read; if only "totalPoint"
    // appeared the mask is -2, bit 1 is still set, and the reflective path lets the constructor
    // supply the default for balancePoints.
    if (mask == -4) {
      return RewardsPoints.Point(
          totalPoints = totalPoints as Int,
          balancePoints = balancePoints as Int
      )
    }
    val localConstructor: Constructor<RewardsPoints.Point> = this.constructorRef
        ?: RewardsPoints.Point::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(totalPoints, balancePoints, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: RewardsPoints.Point?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPoint")
    intAdapter.toJson(writer, value.totalPoints)
    writer.name("balancePoint")
    intAdapter.toJson(writer, value.getBalancePoints())
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RewardsPoints.Point").append(')') }
}
