/*
 * Adapts an Android Handler as a coroutine dispatcher. Blocks are posted to the handler's looper,
 * and delays use postDelayed with removal on cancellation. The immediate variant skips posting
 * when the caller is already on that looper.
 */
package mainthread

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutine blocks on [handler]'s thread. Its [immediate] form runs a block in place when the
 * caller is already on that thread.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
internal class HandlerContext private constructor(
  private val handler: Handler,
  private val invokeImmediately: Boolean
) : MainHandlerDispatcher() {

  constructor(handler: Handler) : this(handler, false)

  /**
   * An immediate instance returns itself here, so repeated .immediate calls do not create new
   * instances.
   */
  override val immediate: HandlerContext =
    if (invokeImmediately) this else HandlerContext(handler, true)

  /**
   * The plain form always dispatches. The immediate form dispatches only off the handler's thread,
   * so on that thread it returns false and the block runs in place.
   */
  override fun isDispatchNeeded(context: CoroutineContext): Boolean =
    !invokeImmediately || Looper.myLooper() != handler.looper

  override fun dispatch(context: CoroutineContext, block: Runnable) {
    handler.post(block)
  }

  override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
    // The runnable already runs on the handler's thread, so the continuation resumes without
    // another dispatch. Removing the callback on cancellation keeps a cancelled delay from
    // resuming.
    val block = Runnable { with(continuation) { this@HandlerContext.resumeUndispatched(Unit) } }
    handler.postDelayed(block, timeMillis)
    continuation.invokeOnCancellation { handler.removeCallbacks(block) }
  }
}
