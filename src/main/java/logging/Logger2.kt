/*
 * Fans logging calls out to a set of trees. Callers log through forest, whose Forest methods loop
 * over treeArray and forward each call with its arguments unchanged. treeArray is volatile and has
 * a private setter, so any thread reads the latest array assigned here. Each loop reads the field
 * once at its start, so a reassignment during a loop takes effect on the next call.
 */
package logging

object Logger2 {
  val forest = Forest()
  private val trees: MutableList<Tree> = ArrayList()

  @Volatile
  var treeArray = arrayOf<Tree>()
    private set

  abstract class Tree {
    private val tag = ThreadLocal<String>()

    abstract fun logMessage(message: String?, vararg args: Any?)

    abstract fun logThrowable(t: Throwable?)

    abstract fun logThrowableMessage(
      t: Throwable?,
      message: String?,
      vararg args: Any?
    )

    abstract fun logDebug(
      message: String?,
      vararg args: Any?
    )

    abstract fun logError(
      t: Throwable?,
      message: String?,
      vararg args: Any?
    )

  }

  /** Dispatches each call to every tree in [treeArray]. */
  class Forest : Tree() {
    /**
     * The spread operator passes args on as separate varargs rather than as one nested array.
     */
    override fun logMessage(message: String?, vararg args: Any?) {
      for (tree in treeArray) {
        tree.logMessage(message, *args)
      }
    }

    override fun logThrowable(t: Throwable?) {
      for (tree in treeArray) {
        tree.logThrowable(t)
      }
    }

    override fun logThrowableMessage(
      t: Throwable?,
      message: String?,
      vararg args: Any?
    ) {
      for (tree in treeArray) {
        tree.logThrowableMessage(t, message, *args)
      }
    }

    override fun logDebug(message: String?, vararg args: Any?) {
      for (tree in treeArray) {
        tree.logDebug(message, *args)
      }
    }

    override fun logError(
      t: Throwable?,
      message: String?,
      vararg args: Any?
    ) {
      for (tree in treeArray) {
        tree.logError(t, message, *args)
      }
    }
  }
}
