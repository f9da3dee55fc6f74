package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * The main thread Handler dispatcher.
 */
@JvmField
val mainDispatcher: MainHandlerDispatcher? = try {
  // Handler creation failures leave the dispatcher null instead of throwing while the file's
  // properties initialize.
  HandlerContext(Looper.getMainLooper().createHandler(true))
} catch (e: Throwable) {
  null
}

@Volatile
private var choreographer: Choreographer? = null

/**
 * Creates an optionally asynchronous [Handler] instance associated with this [Looper].
 */
fun Looper.createHandler(async: Boolean): Handler {
  if (async) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // Handler.createAsync is looked up reflectively.
      return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
          .invoke(null, this) as Handler
    }
    // Below API 28, the constructor taking an async flag is looked up reflectively; if absent, a
    // synchronous Handler is returned.
    val constructor = try {
      Handler::class.java.getDeclaredConstructor(
          Looper::class.java, Handler.Callback::class.java, Boolean::class.java
      )
    } catch (e: NoSuchMethodException) {
      // Fall back to synchronous mode
      return Handler(this)
    }
    // Null callback; true makes its messages asynchronous.
    return constructor.newInstance(this, null, true)
  }
  return Handler(this)
}
