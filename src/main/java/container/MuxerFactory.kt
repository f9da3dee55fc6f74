package container

import muxer.Muxer

/**
 * Makes the [Muxer] an encoder writes its samples through, for the given output.
 */
interface MuxerFactory {
    fun createMuxer(output: String): Muxer
}
