/*
 * Reads and writes PuzzleResponse as a JSON object with one key, puzzle, and hands the list itself
 * to a List<String> adapter obtained from Moshi at construction. Every other key is skipped while
 * reading, and a missing key yields a null puzzle.
 */
package com.albelio.maxis.faceid.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PuzzleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PuzzleResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("puzzle")
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "puzzle")

    /**
     * Capacity 36 equals the result's length: 21 prefix characters, 14 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PuzzleResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PuzzleResponse {
        var puzzle: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> puzzle = listOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next selectName would land on a value
                    // rather than a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PuzzleResponse(
            puzzle = puzzle,
        )
    }

    override fun toJson(writer: JsonWriter, value: PuzzleResponse?): Unit {
        // A null top-level value throws here, and nullSafe() lets it be written as JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("puzzle")
        listOfStringAdapter.toJson(writer, value.puzzle)
        writer.endObject()
    }
}
