package survey

import android.content.Context

object StringResolver {

  fun Context.resolveString(name: String): String? {
    try {
      // getIdentifier yields 0 for an unknown name, and getString then throws, so null is
      // returned.
      return getString(resources.getIdentifier(name, "string", packageName))
    } catch (e: Exception) {
      return null
    }
  }
}
