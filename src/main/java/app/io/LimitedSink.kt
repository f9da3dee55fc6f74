package app.io

import kotlin.math.min
import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * A sink that writes at most [limit] bytes into a buffer and silently drops the rest.
 */
internal class LimitedSink(private val limited: Buffer, limit: Long) : Sink {
    private var remaining: Long = 0

    @Override
    override fun close() {
        limited.close()
    }

    @Override
    override fun flush() {
        limited.flush()
    }

    @Override
    override fun timeout(): Timeout {
        // No timeout is applied to writes.
        return Timeout.NONE
    }

    @Override
    override fun write(source: Buffer, byteCount: Long) {
        // Once remaining reaches 0, writes are dropped. For example, with remaining 10 and
        // byteCount 25, only 10 bytes are kept and the other 15 are dropped from source.
        if (remaining > 0) {
            val toWrite: Long = min(remaining, byteCount)
            limited.write(source, toWrite)
            remaining -= toWrite
            source.skip(byteCount - toWrite)
        } else {
            source.skip(byteCount)
        }
    }

    /**
     * Runs after the property initializer, so remaining starts at limit.
     */
    init {
        require(limit > 0) { "limit has to be grater than 0" }
        remaining = limit
    }
}
