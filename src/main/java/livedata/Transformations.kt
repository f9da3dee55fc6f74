package livedata

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

/**
 * Transformation methods for [LiveData].
 */
object Transformations {

  /**
   * Returns a [LiveData] mapped from the input `source` [LiveData] by applying
   * `mapFunction` to its values. The current value of `source` is mapped right away
   * and used as the initial value of the result.
   *
   * Here is an example mapping a simple number to its string representation:
   *
   * <pre>
   * LiveData<Integer> source = new MutableLiveData<>();
   * LiveData<String> mapped = Transformations.map(source, x -> Integer.toString(x));
   * </pre>
   *
   * @param source      the `LiveData` to map from
   * @param mapFunction a function to apply to each value of `source`
   * @param I           the generic type of `source`
   * @param O           the generic type of the mapped LiveData
   * @return a LiveData mapped from `source` by applying `mapFunction`
   */
  @JvmStatic
  fun <I, O> map(
    source: LiveData<I>,
    mapFunction: Function<I, O>
  ): LiveData<O> {
    // The source's current value is mapped at once, so mapFunction receives null when source has
    // never been set.
    val result: MediatorLiveValue<I, O> =
      MediatorLiveValue(mapFunction.apply(source.value), mapFunction)
    // Registered after the initial value is computed, so the result starts from that mapped value.
    result.addSource(source)
    return result
  }

}
