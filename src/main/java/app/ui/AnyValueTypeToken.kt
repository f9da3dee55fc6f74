package app.ui

import com.google.gson.reflect.TypeToken

/**
 * Used as a custom type token.
 */

class AnyValueTypeToken : TypeToken<Any>()
