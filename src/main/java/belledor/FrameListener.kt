/*
 * Callback that receives output frame bytes and exceptions.
 */
package belledor

interface FrameListener {
    fun onFrame(bytes: ByteArray)
    fun onError(ex: Exception)
}
