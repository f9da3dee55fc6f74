/*
 * Forwards coroutine exceptions to the thread pre-handler, but only on API levels 26 and 27. The
 * pre-handler getter finds Thread.getUncaughtExceptionPreHandler by reflection and caches the
 * outcome in a volatile field, so later calls reuse it.
 */
package mainthread

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ThreadExceptionHandler :
  AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

  // Lazily initialized.
  // Stores "this" until resolved, then either the 'getUncaughtExceptionPreHandler' method or null.
  @Volatile
  private var _preHandler: Any? = this

  @Suppress("DEPRECATION_ERROR")
  private val preHandler: Method?
    get() {
      var preHandler = _preHandler

      // The field starts as this, so an identity check tells an unresolved lookup apart from a
      // resolved null.
      if (preHandler === this) {
        preHandler =
          try {
            val result = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            // Only a public static method is kept because it is later invoked with a null
            // receiver.
            if (Modifier.isPublic(result.modifiers) && Modifier.isStatic(result.modifiers)) {
              result
            } else {
              null
            }
          } catch (e: Throwable) {
            // Any reflection failure caches null, and forwarding is then skipped on every later
            // call.
            null
          }

        // Do not check again
        _preHandler = preHandler
      }

      return preHandler as Method?
    }

  override fun handleException(
      context: CoroutineContext, exception: Throwable
  ) {
    val sdkInt = Build.VERSION.SDK_INT
    // The pre-handler is only consulted on API levels 26 and 27.
    if (Build.VERSION_CODES.O <= sdkInt && sdkInt < Build.VERSION_CODES.P) {
      val preHandler = preHandler
      // The safe cast skips forwarding when the method is null or returns no handler.
      val preHandlerInstance = preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler
      preHandlerInstance?.uncaughtException(Thread.currentThread(), exception)
    }
  }
}
