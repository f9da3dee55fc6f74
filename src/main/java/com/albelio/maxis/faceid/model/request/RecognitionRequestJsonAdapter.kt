/*
 * Converts a RecognitionRequest to and from JSON, storing image under the capitalised key "Image"
 * and faces as a nested object read through Moshi's Face adapter. One String adapter serves all
 * four string fields. fromJson records in a bit mask whether "source" appeared. If it did, the
 * primary constructor is called directly. If not, a reflected constructor that applies Kotlin
 * defaults is used and cached. toJson always writes all five keys.
 */
package com.albelio.maxis.faceid.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [RecognitionRequest].
 */
class RecognitionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RecognitionRequest>() {
	private val options: JsonReader.Options = JsonReader.Options.of("recordId", "Image", "source", "livelinessState", "faces")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "recordId")
	private val faceAdapter: JsonAdapter<Face> = moshi.adapter(Face::class.java, emptySet(), "faces")

	@Volatile private var cachedConstructor: Constructor<RecognitionRequest>? = null


	override fun fromJson(reader: JsonReader): RecognitionRequest {
		var recordId: String? = null
		var image: String? = null
		var source: String? = null
		var livelinessState: String? = null
		var faces: Face? = null
		// Starts with every bit set. Bit 2 (value 4) stands for source, the third constructor
		// parameter, and is cleared when that key is read. Example: -1 is 0xFFFFFFFF, and clearing
		// bit 2 gives 0xFFFFFFFB, which equals 4.inv().
		var mask = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> recordId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId", "recordId", reader)
				1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "Image", reader)
				2 -> {
					source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
					mask = mask and 4.inv()
				}
				3 -> livelinessState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("livelinessState",
					"livelinessState", reader)
				4 -> faces = faceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faces", "faces", reader)
			}
		}
		reader.endObject()
		// Equals 4.inv() only when source was read, so no default is needed.
		if (mask == 4.inv()) {
			return RecognitionRequest(
				recordId = recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
				image = image ?: throw Util.missingProperty("image", "Image", reader),
				source = source as String,
				livelinessState = livelinessState ?: throw Util.missingProperty("livelinessState", "livelinessState",
					reader),
				faces = faces ?: throw Util.missingProperty("faces", "faces", reader)
			)
		} else {
			// "source" was absent, so the synthetic constructor applies its default value
			@Suppress("UNCHECKED_CAST")
			var constructor = cachedConstructor
			// The first call without source looks the constructor up by reflection. Later calls
			// reuse the volatile cache.
			if (constructor == null) {
				constructor = RecognitionRequest::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, String::class.java, Face::class.java, Int::class.java,
					Util.DEFAULT_CONSTRUCTOR_MARKER)
					.apply {
					cachedConstructor = this
				}
			}
			// Because bit 2 is still set in mask, the constructor ignores the null source and
			// substitutes "mobile". The trailing null fills the marker parameter. Required fields
			// are still checked before the call.
			return constructor.newInstance(
				recordId ?: throw Util.missingProperty("recordId", "recordId", reader),
				image ?: throw Util.missingProperty("image", "Image", reader),
				source,
				livelinessState ?: throw Util.missingProperty("livelinessState", "livelinessState", reader),
				faces ?: throw Util.missingProperty("faces", "faces", reader),
				mask,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: RecognitionRequest?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("recordId")
		stringAdapter.toJson(writer, value.recordId)
		writer.name("Image")
		stringAdapter.toJson(writer, value.image)
		writer.name("source")
		stringAdapter.toJson(writer, value.source)
		writer.name("livelinessState")
		stringAdapter.toJson(writer, value.livelinessState)
		writer.name("faces")
		faceAdapter.toJson(writer, value.faces)
		writer.endObject()
	}

	override fun toString(): String {
		// Capacity 40 is 21 prefix characters plus 18 for the name plus 1 for the parenthesis.
		return StringBuilder(40).append("GeneratedJsonAdapter(").append("RecognitionRequest").append(')').toString()
	}
}
