package mainthread

import xq.g2_2
import xq.v0_2

/**
 * Represents a dispatcher that is based on a [android.os.Handler] instance.
 */
sealed class MainHandlerDispatcher : g2_2(), v0_2
