/*
 * Subclassing TypeToken keeps the Any type argument for Gson to read.
 */
package esim

import com.google.gson.reflect.TypeToken

internal class AnyTypeToken : TypeToken<Any>()
