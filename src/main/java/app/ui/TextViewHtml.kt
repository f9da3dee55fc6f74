/*
 * Renders HTML strings into TextViews, either directly or with bullet marks prefixed to list
 * items.
 */
package app.ui

import android.widget.TextView
import androidx.core.text.HtmlCompat
import unnamed.ClientProvider

fun setHtmlText(textView: TextView, htmlText: String) {
    textView.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun setHtmlWithBullets(textView: TextView, htmlText: String){
    if(htmlText.isBlank()) return
    // Only exact lowercase <li> tags get the bullet and two non-breaking spaces.
    val html = htmlText.replace("<li>", "<li>•&nbsp;&nbsp;")
    ClientProvider.getClient(textView.context).setMarkdown(textView, html)
}
