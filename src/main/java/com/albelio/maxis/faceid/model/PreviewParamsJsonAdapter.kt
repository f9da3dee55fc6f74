/*
 * Converts PreviewParams to and from JSON for Moshi, using one nullable Double adapter for all
 * eight fields. fromJson records in a bit mask which keys appeared. If all eight appeared, it
 * calls the normal constructor; otherwise it calls the synthetic defaults constructor with that
 * mask, so omitted fields take their declared defaults. That constructor is found by reflection
 * once and cached in constructorRef. toJson always writes all eight names, nulls included.
 */
package com.albelio.maxis.faceid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PreviewParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreviewParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("previewX", "previewY",
      "previewWidth", "previewHeight", "screenWidth", "screenHeight", "videoWidth", "videoHeight")

  /**
   * Uses the boxed Double type, so a JSON null decodes to null instead of failing; fromJson
   * therefore does no null check for these fields.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "previewX")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; if two threads race,
   * both may look it up, which only repeats the same work.
   */
  @Volatile
  private var constructorRef: Constructor<PreviewParams>? = null

  public override fun fromJson(reader: JsonReader): PreviewParams {
    var previewX: Double? = null
    var previewY: Double? = null
    var previewWidth: Double? = null
    var previewHeight: Double? = null
    var screenWidth: Double? = null
    var screenHeight: Double? = null
    var videoWidth: Double? = null
    var videoHeight: Double? = null
    // Starts with every bit set; bit i is cleared when the key at options index i is read, even
    // when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          previewX = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          previewY = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          previewWidth = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          previewHeight = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          screenWidth = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          screenHeight = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          videoWidth = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          videoHeight = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low eight bits are all clear only when all eight keys appeared. Example: JSON holding
    // only previewX and previewY leaves mask0 at 0xfffffffc, so the reflective branch runs.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PreviewParams(
          previewX = previewX,
          previewY = previewY,
          previewWidth = previewWidth,
          previewHeight = previewHeight,
          screenWidth = screenWidth,
          screenHeight = screenHeight,
          videoWidth = videoWidth,
          videoHeight = videoHeight
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PreviewParams::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 makes the constructor use the default for that position, so in
      // the example above previewWidth through videoHeight become null; the trailing null fills
      // the marker parameter.
      localConstructor.newInstance(
          previewX,
          previewY,
          previewWidth,
          previewHeight,
          screenWidth,
          screenHeight,
          videoWidth,
          videoHeight,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PreviewParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("previewX")
    doubleAdapter.toJson(writer, value_.previewX)
    writer.name("previewY")
    doubleAdapter.toJson(writer, value_.previewY)
    writer.name("previewWidth")
    doubleAdapter.toJson(writer, value_.previewWidth)
    writer.name("previewHeight")
    doubleAdapter.toJson(writer, value_.previewHeight)
    writer.name("screenWidth")
    doubleAdapter.toJson(writer, value_.screenWidth)
    writer.name("screenHeight")
    doubleAdapter.toJson(writer, value_.screenHeight)
    writer.name("videoWidth")
    doubleAdapter.toJson(writer, value_.videoWidth)
    writer.name("videoHeight")
    doubleAdapter.toJson(writer, value_.videoHeight)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PreviewParams").append(')') }
}
