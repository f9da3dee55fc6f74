/*
 * Builds a Spannable price from a prefix sized by prefixSizeMultiplier, followed by an amount
 * sized by amountSizeMultiplier and formatted in the default locale.
 */
@file:JvmName("PriceFormatter")

package app.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import java.text.DecimalFormatSymbols
import java.util.Locale

fun formatPrice(
    ringgitPrefix: String,
    amountInSen: String,
    roundedRinggit: Boolean = false,
    prefixSizeMultiplier: Float = 1.0f,
    amountSizeMultiplier: Float = 1.0f,
    noSen: Boolean = false,
    noRounding: Boolean = true,
): Spannable {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(ringgitPrefix, RelativeSizeSpan(prefixSizeMultiplier), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val isAmountFormatted = amountInSen.contains(".")
    // Input containing a dot is treated as already in ringgit and always shows two decimals, so
    // "12.5" gives "12.50". The rounding flags are ignored.
    if (isAmountFormatted) {
        val formattedAmount = String.format(Locale.getDefault(), "%.2f", amountInSen.toFloat())
        spannableStringBuilder.append(formattedAmount, RelativeSizeSpan(amountSizeMultiplier), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannableString.valueOf(spannableStringBuilder)
    }
    // With noRounding false, the text is appended raw and unsized, and the mutable builder itself
    // is returned.
    if (!noRounding) {
        spannableStringBuilder.append(amountInSen)
        return spannableStringBuilder
    }
    // Converts sen to ringgit: "1999" gives 19.99 and "19.99", and "2000" with roundedRinggit
    // gives "20". Non-numeric text throws NumberFormatException.
    val hundreds = (amountInSen).toInt()
    val number = hundreds / 100.0f
    val formatSpec = if (hundreds % 100 == 0 && roundedRinggit) "%.0f" else "%.2f"
    val amountString = String.format(Locale.getDefault(), formatSpec, number)
    spannableStringBuilder.append(amountString, RelativeSizeSpan(amountSizeMultiplier), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // With "1999", the text "19.99" becomes "19", and the prefix stays in that first piece.
    if (noSen) {
        // Keeps only the text before the first decimal separator and returns it as plain text without spans.
        var formattedPrice = spannableStringBuilder.split(DecimalFormatSymbols.getInstance(Locale.getDefault()).decimalSeparator)
        return SpannableString.valueOf(formattedPrice[0])
    }
    return SpannableString.valueOf(spannableStringBuilder)
}
