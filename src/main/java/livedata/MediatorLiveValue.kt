package livedata

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A [MediatorLiveData] that starts out holding [value] and, for each source added with
 * [addSource], holds [mapFunction] applied to that source's latest value.
 *
 * @param I the type of the sources' values
 * @param O the type of data held by this instance
 */
open class MediatorLiveValue<I, O>(
  value: O,
  private val mapFunction: Function<I, O>
) : MediatorLiveData<O>(value) {

  fun addSource(source: LiveData<I>) {
    addSource(source) { setValue(mapFunction.apply(it)) }
  }
}
