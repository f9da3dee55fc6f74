/*
 * Turns text into a black-and-white barcode Bitmap: it picks a character-set hint from the text,
 * asks ZXing's MultiFormatWriter for a BitMatrix and copies that matrix cell by cell into an
 * ARGB_8888 bitmap.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.common.BitMatrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.EnumMap

object BarcodeBitmapEncoder {

    private val whiteColor = Color.WHITE
    private val blackColor = Color.BLACK

    /**
     * Returns UTF-8 once any char code exceeds 0xFF; null means no hint is passed and the writer
     * keeps its own default.
     */
    private fun chooseEncoding(contents: CharSequence): String? {
        val length = contents.length
        for (it in 0 until length) {
            if (contents[it].code > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }

    @Throws(WriterException::class)
    fun encodeBitmap(contents: String?, format: BarcodeFormat, imgWidth: Int, imgHeight: Int): Bitmap? {
        if (contents == null) return null
        val encoding = chooseEncoding(contents)
        var hints: EnumMap<EncodeHintType, Any>? = null
        if (encoding != null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }

        val writer = MultiFormatWriter()
        val result: BitMatrix
        // Format and size errors from the writer arrive as IllegalArgumentException and yield
        // null, while WriterException is left to the caller.
        try {
            result = writer.encode(contents, format, imgWidth, imgHeight, hints)
        } catch (iae: IllegalArgumentException) {
            return null
        }

        val width = result.width
        val height = result.height

        // Row-major buffer sized from the matrix, not from imgWidth and imgHeight: in a 3-wide
        // matrix, cell (x=1, y=2) lands at index 2*3+1 = 7.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result.get(x, y)) blackColor else whiteColor
            }
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }
}
