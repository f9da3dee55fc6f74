package bullet

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * Html tag handler for list items the framework leaves to it: each <li> becomes its own line
 * carrying a BulletSpan, which callers then restyle.
 */
class BulletListTagHandler : Html.TagHandler {

    private class ListItem

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals("li", ignoreCase = true)) return
        if (opening) {
            if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
            output.setSpan(ListItem(), output.length, output.length, Spanned.SPAN_MARK_MARK)
        } else {
            val mark = output.getSpans(0, output.length, ListItem::class.java).lastOrNull() ?: return
            val start = output.getSpanStart(mark)
            output.removeSpan(mark)
            output.append('\n')
            output.setSpan(BulletSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
