/*
 * Writes raw audio byte arrays as samples on one muxer track, and stamps each with a time worked
 * out from how many frames have gone out so far. start must run first: it adds the track and
 * starts the muxer, and queueInput does nothing until then. When the muxer is streaming,
 * queueInput passes the muxed bytes to the listener. Otherwise the muxer writes them itself.
 */
package belledor

import android.media.MediaCodec
import android.media.MediaFormat
import config.EncoderConfig
import container.MuxerFactory
import muxer.Muxer
import java.nio.ByteBuffer

internal class AudioEncoder(
    config: EncoderConfig,
    format: MuxerFactory,
    private val mediaFormat: MediaFormat,
    private val listener: FrameListener
) : Encoder {

    private var running = false
    private var presentationFrames = 0L
    private val bufferInfo = MediaCodec.BufferInfo()
    private var trackIndex = -1
    private var muxer: Muxer = format.createMuxer(config.output())
    private val frameSize = mediaFormat.getInteger("x-frame-size-in-bytes")
    private val sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)

    /**
     * Multiplies before dividing so sub-second precision survives. For example, 24000 frames at
     * 48000 Hz gives 24000 * 1000000 / 48000 = 500000 microseconds.
     */
    private fun presentationTimeUs(): Long = presentationFrames * 1000L * 1000L / sampleRate

    override fun stop() {
        if (running) {
            running = false
            muxer.stop()
        }
    }

    override fun queueInput(bytes: ByteArray) {
        if (!running) return
        val byteBuffer = ByteBuffer.wrap(bytes)
        val frames = byteBuffer.remaining() / frameSize
        bufferInfo.offset = byteBuffer.position()
        bufferInfo.size = byteBuffer.limit()
        bufferInfo.presentationTimeUs = presentationTimeUs()
        if (muxer.isStreaming()) {
            listener.onFrame(muxer.writeSampleDataToBytes(trackIndex, byteBuffer, bufferInfo))
        } else {
            muxer.writeSampleData(trackIndex, byteBuffer, bufferInfo)
        }
        // The frame count grows only after the stamp, so each buffer carries its start time.
        // Integer division drops any trailing partial frame from the count.
        presentationFrames += frames
    }

    override fun start() {
        if (running) return
        // The track index must be set before the muxer starts, and running is set last so
        // queueInput never writes to track -1.
        trackIndex = muxer.addTrack(mediaFormat)
        muxer.start()
        running = true
    }
}
