package belledor

/**
 * Each implementation tracks a started state that gates the calls below.
 */
interface Encoder {

    /**
     * Starts encoding; ignored when already started.
     */
    fun start()

    /**
     * Pushes input bytes into the encoder; ignored unless started.
     */
    fun queueInput(bytes: ByteArray)

    /**
     * Stops encoding; ignored unless started.
     */
    fun stop()
}
