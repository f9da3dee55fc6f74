/*
 * Converts DocProcessorResponseData to and from a flat JSON object of fifteen string fields.
 * fromJson walks the object once, matching each key to an index in the option table and storing
 * the decoded string in the matching local. It then builds the data class from all the locals at
 * the end. toJson writes the same fifteen names in the same order, using the JSON names rather
 * than the property names.
 */
package com.albelio.maxis.faceid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocProcessorResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocProcessorResponseData>() {
  /**
   * Position in this list is the index that selectName returns, so reordering it without
   * renumbering the when branches would send values to the wrong fields. Matching is
   * case-sensitive, so "city" does not match "City".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("City", "Postcode", "State",
      "address", "icType", "name", "nric", "passportNo", "religion", "sex", "dob", "age",
          "expiryDate", "issuingState", "nationality")

  /**
   * One String adapter serves all fifteen fields, since every property has the same nullable
   * String type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  /**
   * Capacity 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DocProcessorResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): DocProcessorResponseData {
    var city: String? = null
    var postcode: String? = null
    var state: String? = null
    var address: String? = null
    var icType: String? = null
    var name: String? = null
    var nric: String? = null
    var passportNo: String? = null
    var religion: String? = null
    var sex: String? = null
    var dob: String? = null
    var age: String? = null
    var expiryDate: String? = null
    var issuingState: String? = null
    var nationality: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = stringAdapter.fromJson(reader)
        1 -> postcode = stringAdapter.fromJson(reader)
        2 -> state = stringAdapter.fromJson(reader)
        3 -> address = stringAdapter.fromJson(reader)
        4 -> icType = stringAdapter.fromJson(reader)
        5 -> name = stringAdapter.fromJson(reader)
        6 -> nric = stringAdapter.fromJson(reader)
        7 -> passportNo = stringAdapter.fromJson(reader)
        8 -> religion = stringAdapter.fromJson(reader)
        9 -> sex = stringAdapter.fromJson(reader)
        10 -> dob = stringAdapter.fromJson(reader)
        11 -> age = stringAdapter.fromJson(reader)
        12 -> expiryDate = stringAdapter.fromJson(reader)
        13 -> issuingState = stringAdapter.fromJson(reader)
        14 -> nationality = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field whose key was absent or unmatched is passed as null.
    return DocProcessorResponseData(
        city = city,
        postcode = postcode,
        state = state,
        address = address,
        icType = icType,
        name = name,
        nric = nric,
        passportNo = passportNo,
        religion = religion,
        sex = sex,
        dob = dob,
        age = age,
        expiryDate = expiryDate,
        issuingState = issuingState,
        nationality = nationality
    )
  }

  override fun toJson(writer: JsonWriter, value_: DocProcessorResponseData?) {
    // A null top-level value is refused here; wrapping this adapter with nullSafe() is the way to
    // allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in their JSON form, so city is written as City and reads back through
    // index 0.
    writer.name("City")
    stringAdapter.toJson(writer, value_.city)
    writer.name("Postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("State")
    stringAdapter.toJson(writer, value_.state)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("icType")
    stringAdapter.toJson(writer, value_.icType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("nric")
    stringAdapter.toJson(writer, value_.nric)
    writer.name("passportNo")
    stringAdapter.toJson(writer, value_.passportNo)
    writer.name("religion")
    stringAdapter.toJson(writer, value_.religion)
    writer.name("sex")
    stringAdapter.toJson(writer, value_.sex)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.name("age")
    stringAdapter.toJson(writer, value_.age)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value_.expiryDate)
    writer.name("issuingState")
    stringAdapter.toJson(writer, value_.issuingState)
    writer.name("nationality")
    stringAdapter.toJson(writer, value_.nationality)
    writer.endObject()
  }
}
