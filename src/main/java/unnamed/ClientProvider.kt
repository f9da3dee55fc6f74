/*
 * Keeps one shared Markwon renderer for the process, built with HTML support and a theme that sets
 * bullet and block-quote widths to 4dp and block margins to 8dp.
 */
package unnamed

import android.content.Context
import app.ui.dpToPx
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin

object ClientProvider  {
    private var client : Markwon? = null

    /**
     * Double-checked locking builds the renderer on the first call from the application context.
     * Later calls return the cached instance and ignore their context.
     */
    fun getClient(context: Context) = client ?: synchronized(this) {
        client ?: Markwon.builder(context.applicationContext)
                .usePlugin(HtmlPlugin.create())
                .usePlugin(ClientConfigurer())
                .build().apply {
                    client = this
                }
    }

    private class ClientConfigurer : AbstractMarkwonPlugin() {
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            builder.bulletWidth(4.dpToPx())
                    .blockQuoteWidth(4.dpToPx())
                    .blockMargin(8.dpToPx())
        }
    }
}
