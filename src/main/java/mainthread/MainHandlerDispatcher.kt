package mainthread

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Delay

/**
 * Represents a dispatcher that is based on a [android.os.Handler] instance.
 */
@OptIn(InternalCoroutinesApi::class)
sealed class MainHandlerDispatcher : MainCoroutineDispatcher(), Delay
