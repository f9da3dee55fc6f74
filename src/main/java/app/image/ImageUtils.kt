package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Base64
import java.io.ByteArrayOutputStream
import android.graphics.RectF
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import org.tensorflow.lite.Interpreter
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel

/**
 * Removes letterbox padding from a bounding box and clamps it to the original image
 */
fun unpadRect(
    detection: RectF,
    paddedBitmapWidth: Int,
    paddedBitmapHeight: Int,
    originalBitmapWidth: Int,
    originalBitmapHeight: Int
): RectF {
    // Half the size difference, assuming the image was centred; integer division drops an odd
    // pixel. E.g. padded 640 wide, original 480 gives paddingX 80.
    val paddingX = (paddedBitmapWidth - originalBitmapWidth) / 2
    val paddingY = (paddedBitmapHeight - originalBitmapHeight) / 2

    // Left and top are clamped only at 0, and right and bottom only at the original size.
    return RectF(
        (detection.left - paddingX).coerceAtLeast(0f),
        (detection.top - paddingY).coerceAtLeast(0f),
        (detection.right - paddingX).coerceAtMost(originalBitmapWidth.toFloat()),
        (detection.bottom - paddingY).coerceAtMost(originalBitmapHeight.toFloat())
    )
}

/**
 * Pads a bounding box to include more background areas
 */
fun padDetection(
    detection: RectF,
    topPaddingRatio: Float = 0.4f,
    sidePaddingRatio: Float = 0.1f,
    bottomPaddingRatio: Float = 0.1f
): RectF {
    val newWidth = detection.width()
    val newHeight = detection.height()

    val sidePadding = newWidth * sidePaddingRatio
    val paddedLeft = detection.left - sidePadding
    // The top grows by 0.4 of the height by default. E.g. a 100×200 box gains 10 on each side, 80
    // above and 20 below, giving 120×300.
    val paddedTop = detection.top - (topPaddingRatio * newHeight)
    val paddedRight = detection.right + sidePadding
    val paddedBottom = detection.bottom + (bottomPaddingRatio) * newHeight

    return RectF(paddedLeft, paddedTop, paddedRight, paddedBottom)
}

/**
 * Crops a bitmap based on a RectF detection and resizes it
 */
fun cropBitmapToDetection(
    originalImage: Bitmap,
    detection: RectF,
    targetHeight: Int,
    targetWidth: Int,
): Bitmap? {
    val paddedDetection = padDetection(detection)

    // Ensure cropping is within the bounds of the original image
    val safeRect = RectF(
        paddedDetection.left.coerceAtLeast(0f),
        paddedDetection.top.coerceAtLeast(0f),
        paddedDetection.right.coerceAtMost(originalImage.width.toFloat()),
        paddedDetection.bottom.coerceAtMost(originalImage.height.toFloat())
    )

    // An empty or failed crop yields null instead of being resized.
    val cropped = cropBitmap(originalImage, safeRect) ?: return null
    return resizeWithPadding(cropped, targetHeight, targetWidth)
}

/**
 * Crops a bitmap based on a RectF detection
 */
fun cropBitmap(bitmap: Bitmap, detection: RectF): Bitmap? {
    return try {
        // toInt truncates each edge toward zero, so fractional edges are dropped rather than
        // rounded.
        val left = detection.left.coerceAtLeast(0f).toInt()
        val top = detection.top.coerceAtLeast(0f).toInt()
        val right = detection.right.coerceAtMost(bitmap.width.toFloat()).toInt()
        val bottom = detection.bottom.coerceAtMost(bitmap.height.toFloat()).toInt()

        // Zero or negative width or height returns null instead of calling createBitmap.
        if (right > left && bottom > top) {
            Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        } else {
            null
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * Loads a TensorFlow Lite model from assets
 */
fun loadModel(modelPath: String, context: Context): Interpreter {
    val fileDescriptor = context.assets.openFd(modelPath)
    val buffer = fileDescriptor.use {
        FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
            val fileChannel = inputStream.channel
            val startOffset = fileDescriptor.startOffset
            val declaredLength = fileDescriptor.declaredLength
            // Maps only this asset's slice of the package at startOffset. openFd needs the asset stored
            // uncompressed.
            fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
        }
    }
    buffer.order(ByteOrder.nativeOrder())
    val options = Interpreter.Options()
        .setNumThreads(8)
    return Interpreter(buffer, options)
}

/**
 * converts a Bitmap to a ByteBuffer for TensorFlow Lite inference
 */
fun bitmapToByteBuffer(bitmap: Bitmap): ByteBuffer {
    // 224×224 pixels, 3 channels, 4 bytes per float: 602112 bytes. The bitmap must be at least
    // 224×224 or getPixels throws.
    val byteBuffer = ByteBuffer.allocateDirect(
        224 * 224 * 3 * 4
    ).apply {
        order(ByteOrder.nativeOrder())
    }

    val intValues = IntArray(224 * 224).also {
        bitmap.getPixels(it, 0, 224, 0, 0, 224, 224)
    }

    var pixel = 0
    for (i in 0 until 224 * 224) {
        val value = intValues[pixel++]
        // Writes raw 0–255 values in R, G, B order, unnormalised; alpha is dropped.
        byteBuffer.putFloat(((value shr 16 and 0xFF).toFloat()))
        byteBuffer.putFloat(((value shr 8 and 0xFF).toFloat()))
        byteBuffer.putFloat(((value and 0xFF).toFloat()))
    }
    // Rewinds so the interpreter reads from position 0.
    byteBuffer.rewind()
    return byteBuffer
}

/**
 * Letterboxes a bitmap to a square while maintaining aspect ratio
 */
fun letterboxToSquare(bitmap: Bitmap, targetSize: Int): Bitmap {
    val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
    val newWidth: Int
    val newHeight: Int

    if (aspectRatio > 1) {
        // E.g. 800×400 (ratio 2) at 224 becomes 224×112, drawn 56 pixels down.
        newHeight = (targetSize / aspectRatio).toInt()
        newWidth = targetSize
    } else {
        newWidth = (targetSize * aspectRatio).toInt()
        newHeight = targetSize
    }

    val resizedBitmap = bitmap.scale(newWidth, newHeight)
    val letterboxedBitmap = createBitmap(targetSize, targetSize)
    val canvas = Canvas(letterboxedBitmap)
    canvas.drawColor(Color.BLACK)
    canvas.drawBitmap(
        resizedBitmap,
        ((targetSize - newWidth) / 2).toFloat(),
        ((targetSize - newHeight) / 2).toFloat(),
        Paint()
    )

    return letterboxedBitmap
}

/**
 * Resizes a bitmap while maintaining aspect ratio and adds padding if needed
 */
fun resizeWithPadding(bitmap: Bitmap, targetHeight: Int, targetWidth: Int): Bitmap {
    // Keeps the aspect ratio at the target height. E.g. 100×200 to height 224 gives width 112. A
    // result at least targetWidth wide is returned uncropped.
    val scaledWidth = (bitmap.width * (targetHeight.toFloat() / bitmap.height)).toInt()
    val resizedBitmap = bitmap.scale(scaledWidth, targetHeight)

    if (scaledWidth >= targetWidth) return resizedBitmap
    val paddedBitmap = createBitmap(targetWidth, targetHeight)
    val canvas = Canvas(paddedBitmap)

    canvas.drawColor(Color.BLACK)
    canvas.drawBitmap(
        resizedBitmap,
        ((targetWidth - scaledWidth) / 2).toFloat(),
        0f,
        Paint()
    )

    return paddedBitmap
}

/**
 * runs an inference and returns scalar value
 */
fun runScalarInference(interpreter: Interpreter?, bitmap: Bitmap, inputSize: Int): Float {
    // bitmapToByteBuffer reads a fixed 224×224 region, so inputSize must be at least 224.
    val scaledBitmap = bitmap.scale(inputSize, inputSize)
    val inputBuffer = bitmapToByteBuffer(scaledBitmap)
    val output = Array(1) { FloatArray(1) }
    // With a null interpreter nothing runs and 0f is returned.
    interpreter?.run(inputBuffer, output)
    return output[0][0]
}

/**
 * Scales detection rectangles by the given factor
 */
fun scaleDetections(detections: List<RectF>, scale: Float) =
    detections.map { rect ->
        RectF(
            rect.left * scale,
            rect.top * scale,
            rect.right * scale,
            rect.bottom * scale
        )
    }

/**
 * Bitmap helpers of the face-ID screens: rounding, scaling and base64 encoding for the API.
 */
object ImageUtils {

    /** A copy of [bitmap] with its corners rounded by [radius] pixels. */
    fun roundCorners(bitmap: Bitmap, radius: Int): Bitmap {
        val output = createBitmap(bitmap.width, bitmap.height)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }

    /** [bitmap] scaled down to fit within [maxWidth] x [maxHeight], keeping its aspect ratio. */
    fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val ratio = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        return bitmap.scale((bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1))
    }

    /** The bitmap as a JPEG, base64 encoded without line breaks. */
    fun toBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** The first of the kept face frames, base64 encoded; null when no frame was kept. */
    fun encodeFaces(faces: List<Bitmap>): String? = faces.firstOrNull()?.let { toBase64(it) }
}
