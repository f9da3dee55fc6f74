package app.utils

import logging.Logger

internal fun isClassAvailable(className: String): Boolean {
  return try {
    Class.forName(className)
    true
  } catch (e: ClassNotFoundException) {
    Logger.log(
        "Could not find $className. If expected, import the dependency into your app."
    )
    false
  }
}
