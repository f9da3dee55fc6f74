/*
 * Formats strings by lowercasing each delimited part and titlecasing its first character.
 */
package app.ui

import java.util.Locale

object StringFormatter {

  private fun capitalizeWord(word: String): CharSequence {
    var string = word.lowercase(Locale.ROOT)
    if (string.isNotEmpty()) {
      string = string[0].titlecase() + string.substring(1)
    }
    return string
  }

  /**
   * Example: "JOHN_DOE" with delimiter "_" and separator " " gives "John Doe"; empty parts stay
   * empty.
   */
  fun capitalizeEachPart(string: String, delimiter: String, separator: String): String {
    return string.split(delimiter).joinToString(separator) { word ->
      capitalizeWord(word)
    }
  }

  fun isNullOrEmpty(value: String?): Boolean {
    return value == null || value.isEmpty()
  }

}
