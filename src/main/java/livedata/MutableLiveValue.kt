package livedata

import androidx.arch.core.util.Function

/**
 * [MediatorLiveValue] that passes its values through unchanged.
 *
 * @param T The type of data held by this instance
 */
class MutableLiveValue<T>
/**
 * @param value the initial value
 */
  (
  private val value: T
) : MediatorLiveValue<T, T>(value, Function<T, T> { input: T -> input })
