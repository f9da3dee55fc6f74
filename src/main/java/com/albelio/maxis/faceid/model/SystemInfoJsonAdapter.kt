/*
 * Converts SystemInfo to and from JSON for Moshi through one shared String adapter. fromJson reads
 * keys in any order and skips unknown ones. It rejects an explicit null at once and, after the
 * object closes, fails if any of the four keys never appeared. toJson writes the four fields in a
 * fixed order and refuses a null SystemInfo.
 */
package com.albelio.maxis.faceid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SystemInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SystemInfo>() {
  /**
   * selectName returns the position in this list, 0 for deviceName through 3 for applicationId,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceName", "osVersion",
      "sdkVersion", "applicationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceName")

  public override fun fromJson(reader: JsonReader): SystemInfo {
    var deviceName: String? = null
    var osVersion: String? = null
    var sdkVersion: String? = null
    var applicationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: an object holding only deviceName set to null throws here, while an empty
        // object passes the loop and fails later, in the constructor call, on deviceName.
        0 -> deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
            "deviceName", reader)
        1 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
            "osVersion", reader)
        2 -> sdkVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkVersion",
            "sdkVersion", reader)
        3 -> applicationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "applicationId", "applicationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so when several keys are absent, the error names the first
    // of deviceName, osVersion, sdkVersion and applicationId.
    return SystemInfo(
        deviceName = deviceName ?: throw Util.missingProperty("deviceName", "deviceName", reader),
        osVersion = osVersion ?: throw Util.missingProperty("osVersion", "osVersion", reader),
        sdkVersion = sdkVersion ?: throw Util.missingProperty("sdkVersion", "sdkVersion", reader),
        applicationId = applicationId ?: throw Util.missingProperty("applicationId",
            "applicationId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SystemInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceName")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("sdkVersion")
    stringAdapter.toJson(writer, value_.sdkVersion)
    writer.name("applicationId")
    stringAdapter.toJson(writer, value_.applicationId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SystemInfo").append(')') }
}
