package muxer

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

/**
 * Container writer of the belledor encoders: tracks are added before [start]; a streaming muxer
 * hands each written sample back as bytes instead of writing it to its output.
 */
interface Muxer {
    fun addTrack(format: MediaFormat): Int
    fun start()
    fun stop()
    fun isStreaming(): Boolean
    fun writeSampleData(trackIndex: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo)
    fun writeSampleDataToBytes(trackIndex: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo): ByteArray
}
