package app.io

import java.nio.charset.Charset
import okhttp3.Request
import okio.Buffer
import okio.buffer

/**
 * Writes a request as a cURL command line. The parts come in the order of [Config.components]:
 * [Variant.Header2] the "curl" word, [Variant.Footer] the extra flags, [Variant.Body2] the
 * method, [Variant.Title] the headers (through [Config.headerModifiers]), [Variant.Trailer] the
 * body (at most [Config.limit] bytes) and [Variant.Divider] the URL, joined by [Config.delimiter].
 */
class CurlFormatter(private val config: Config) {

    fun format(request: Request): String {
        val parts = ArrayList<String>()
        for (component in config.components) {
            when (component) {
                Variant.Header2 -> parts.add("curl")
                Variant.Footer -> parts.addAll(config.flags.options)
                Variant.Body2 -> parts.add("-X ${request.method}")
                Variant.Title -> parts.addAll(headers(request))
                Variant.Trailer -> body(request)?.let { parts.add("-d '$it'") }
                Variant.Divider -> parts.add("\"${request.url}\"")
            }
        }
        return parts.joinToString(config.delimiter)
    }

    private fun headers(request: Request): List<String> {
        val result = ArrayList<String>()
        val contentType = request.body?.contentType()
        if (contentType != null && request.header("Content-Type") == null) {
            header("Content-Type", contentType.toString())?.let { result.add(it) }
        }
        for (i in 0 until request.headers.size) {
            header(request.headers.name(i), request.headers.value(i))?.let { result.add(it) }
        }
        return result
    }

    private fun header(name: String, value: String): String? {
        val modifier = config.headerModifiers.firstOrNull { it.matches(name) }
        val shown = if (modifier == null) value else modifier.modify(name, value) ?: return null
        return "-H \"$name:$shown\""
    }

    private fun body(request: Request): String? {
        val body = request.body ?: return null
        val buffer = Buffer()
        val sink = LimitedSink(buffer, config.limit).buffer()
        body.writeTo(sink)
        sink.flush()
        val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charset.forName("UTF-8")
        return buffer.readString(charset)
    }
}
