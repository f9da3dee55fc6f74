/*
 * Looks up a string resource by its name; any thrown exception, such as an unknown name, yields
 * null.
 */
package survey

import android.content.Context

object StringResolver {

  fun resolveString(context: Context, name: String): String? {
    try {
      return context.getString(context.resources.getIdentifier(name, "string", context.packageName))
    } catch (e: Exception) {
      return null
    }
  }
}
