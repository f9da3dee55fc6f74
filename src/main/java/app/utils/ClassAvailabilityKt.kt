/*
 * Reports whether a class can be loaded by name, logging a hint and returning false when
 * Class.forName throws ClassNotFoundException.
 */
package app.utils

import logging.Logger2

internal fun isClassAvailable(className: String): Boolean {
  return try {
    Class.forName(className)
    true
  } catch (e: ClassNotFoundException) {
    Logger2.forest.logMessage(
        "Could not find $className. If expected, import the dependency into your app."
    )
    false
  }
}
