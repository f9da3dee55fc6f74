/*
 * Converts a Face to and from a JSON object with the keys "status", "rScore" and "pScore". One Int
 * adapter serves both scores because they share a type. fromJson requires all three keys, and
 * toJson writes only these three, so the bitmap never appears in JSON.
 */
package com.albelio.maxis.faceid.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Face].
 */
class FaceJsonAdapter(moshi: Moshi) : JsonAdapter<Face>() {
	/**
	 * selectName returns indexes in this order: 0 for status, 1 for rScore and 2 for pScore.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("status", "rScore", "pScore")
	private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
	private val rScoreAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rScore")

	override fun fromJson(reader: JsonReader): Face {
		var pScore: Int? = null
		var rScore: Int? = null
		var status: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
				1 -> rScore = rScoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rScore", "rScore", reader)
				2 -> pScore = rScoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pScore", "pScore", reader)
			}
		}
		reader.endObject()
		// Only three arguments are passed, so faceImage takes its null default. Any key missing
		// from the object throws here.
		return Face(
			status = status ?: throw Util.missingProperty("status", "status", reader),
			rScore = rScore ?: throw Util.missingProperty("rScore", "rScore", reader),
			pScore = pScore ?: throw Util.missingProperty("pScore", "pScore", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: Face?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("status")
		statusAdapter.toJson(writer, value.status)
		writer.name("rScore")
		rScoreAdapter.toJson(writer, value.rScore)

		writer.name("pScore")
		rScoreAdapter.toJson(writer, value.pScore)
		writer.endObject()
	}

	override fun toString(): String {
		// Capacity 26 matches the result: 21 prefix characters, 4 for the name and 1 for the
		// parenthesis.
		return StringBuilder(26).append("GeneratedJsonAdapter(").append("Face").append(')').toString()
	}

}
