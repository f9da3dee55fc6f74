/*
 * Extension helpers for the UI layer that cover image tinting, Lottie playback, text and HTML
 * formatting, language switching, phone-number formatting and filtering token accounts by
 * subscription type. Most helpers are independent. The two language helpers share the stored
 * language field on SharedPreferencesHelper and update the toggle views through
 * updateLanguageSelection. The three account helpers each scan subscriptions for "Prepaid" in
 * prePost, ignoring case.
 */
@file:JvmName("AppExtensionsKt")

package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.HomeRevamp.ServicePlan
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenDetails
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty
import com.selmezo.mymaxis.lib.util.store
import app.binding.LanguageSelectBinding
import unnamed.ClientProvider
import java.net.URI
import java.util.UUID
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * The color argument is resolved through ContextCompat.getColor, so it must be a color resource
 * id. Passing null clears any tint.
 */
fun ImageView.setImageTint(color: Int?) {
    if (color == null) {
        ImageViewCompat.setImageTintList(this, null)
    } else {
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(this.context, color))
        )
    }
}

/**
 * Plays the range once because repeatCount is 0. In reverse mode, speed -1 with progress 1 starts
 * at maxFrame and runs back to minFrame. Any exception from the animation view is swallowed.
 */
fun LottieAnimationView.playLottieFrames(minFrame: Int, maxFrame: Int, playLottieReverse: Boolean) {
    try {
        minFrame.let { minFrame ->
            maxFrame.let {
                setMinAndMaxFrame(minFrame, maxFrame)
                repeatCount = 0
                if (playLottieReverse) {
                    speed = -1f
                    progress = 1f
                } else {
                    speed = 1f
                    progress = 0f
                }
                playAnimation()
            }
        }
    } catch (_: Exception) {
    }
}

/**
 * Returns the negated system status bar height in pixels below API 35, and 0 on API 35 and later.
 */
fun View.getStatusBarOffset() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
    0
} else {
    val statusBarResId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    -this.resources.getDimensionPixelSize(statusBarResId)
}

/**
 * Turns h2 headings into "text:" lines and numbers the list items. For example,
 * "<ul><li>A</li><li>B</li></ul>" splits into ["", "A[LIST_ITEM_END]", "B[LIST_ITEM_END]"] and
 * becomes "1. A<br>2. B<br>". Items from several lists share one running count.
 */
fun String.formatHtmlList(): CharSequence {
    var formattedHtml = this.replace("<h2>", "")
        .replace("</h2>", ":<br>")
        .replace("(?i)<[uo]l>".toRegex(), "")
        .replace("(?i)</[uo]l>".toRegex(), "")
        .replace("(?i)<li>".toRegex(), "[LIST_ITEM_START]")
        .replace("(?i)</li>".toRegex(), "[LIST_ITEM_END]")
    val resultBuilder = StringBuilder()
    val listItems = formattedHtml.split("[LIST_ITEM_START]")
    // Text before the first item is kept unnumbered, so the numbering starts at 1.
    resultBuilder.append(listItems[0].trim())
    for (i in 1..listItems.lastIndex) {
        val listItem = listItems[i].replace("[LIST_ITEM_END]", "<br>").trim()
        resultBuilder.append(i).append(". ").append(listItem)
    }
    return Html.fromHtml(resultBuilder.toString())
}

/**
 * Splits on single spaces only, so runs of spaces survive as empty words.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") {
        capitalizeWord(it)
    }

private fun capitalizeWord(word: String): CharSequence {
    var temp = word
    // "5G" is kept exactly as written. Any other word is lowercased and then title-cased, so
    // "MOBILE" becomes "Mobile".
    if (word != "5G") {
        temp = word.lowercase()
        temp =
            temp.replaceFirstChar { it.titlecase() }
    }
    return temp
}

fun String.underline(): SpannableString {
    val spannableString = SpannableString(this)
    spannableString.setSpan(
        UnderlineSpan(),
        0,
        spannableString.length,
        0
    )
    return spannableString
}

/**
 * Highlights the chosen language tab and greys out the other one. A language that matches neither
 * leaves both views unchanged.
 */
private fun updateLanguageSelection(
    activity: Activity,
    selectedLanguage: String,
    enText: TextView,
    bmText: TextView
) {

    val green = ContextCompat.getColor(activity, R.color.maxisGreen)
    val grey = ContextCompat.getColor(activity, R.color.divider_grey)

    when (selectedLanguage) {
        LanguageHelper.getLangEn() -> {
            enText.setTextColor(green)
            enText.setBackgroundResource(R.drawable.bg_tablayout_onboarding_selected)
            bmText.setTextColor(grey)
            bmText.background = null
        }
        LanguageHelper.getLangMs() -> {
            enText.setTextColor(grey)
            enText.background = null
            bmText.setTextColor(green)
            bmText.setBackgroundResource(R.drawable.bg_tablayout_onboarding_selected)
        }
    }
}

/**
 * Saves and applies the language first and calls recreate last, so the rebuilt activity starts
 * with the new locale.
 */
fun SharedPreferencesHelper.setAppLanguage(
    activity: Activity,
    language: String
) {
    this.language = language
    LanguageHelper.applyLanguage(activity, language)
    activity.recreate()

}



/**
 * Removes from the highest index down, so each removal leaves the indices still to visit
 * unshifted.
 */
fun RecyclerView.removeAllItemDecorations() {
    if (itemDecorationCount > 0) {
        for (i in itemDecorationCount - 1 downTo 0) {
            removeItemDecorationAt(i)
        }
    }
}

/**
 * Matches on substrings, not whole items. Returns false for an empty list or a null str.
 */
fun ArrayList<String>.containsIgnoreCase(str: String?, ignoreCase: Boolean): Boolean {
    if (this.isEmpty() || str == null) return false
    return this@containsIgnoreCase.any { item -> item.contains(str, ignoreCase) }
}

/**
 * Returns false for a null or empty receiver and for a null or empty list. Otherwise returns true
 * at the first keyword found as a substring, ignoring case.
 */
fun String?.containsAnyKeyword(ignoreCaseList: List<String>?): Boolean {
    ignoreCaseList?.forEach {
        if (this@containsAnyKeyword.isNullOrEmpty()) return false
        if (this@containsAnyKeyword?.contains(it, true) == true) return true
    }
    return false
}

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Source Text", this)
    clipboard.setPrimaryClip(clip)
}


/**
 * The contract lets callers use the receiver as non-null after a false result.
 */
@OptIn(ExperimentalContracts::class)
fun String?.isNullOrEmpty(): Boolean {
    contract {
        returns(false) implies (this@isNullOrEmpty != null)
    }
    return this == null || this.isEmpty()
}


/**
 * Keeps only subscriptions whose prePost is null or lacks "Prepaid". Accounts left with no
 * subscriptions are dropped, and the others are returned as copies.
 */
fun List<TokenAccount>?.excludePrepaidSubscriptions(): List<TokenAccount> {

    if (this == null) return emptyList()

    return this.mapNotNull { account ->

        val filteredSubscriptions = (account.subscriptions
            .filter { subscription ->
                subscription.prePost?.contains("Prepaid", ignoreCase = true) != true
            }
            .toMutableList() as ArrayList<TokenAccountSubscription>)
            .takeIf { it.isNotEmpty() }

        filteredSubscriptions?.let {
            account.copy(subscriptions = it)
        }
    }
}


/**
 * Whitespace and '+' are stripped before matching. For example, "012 345 6789" becomes
 * "0123456789", is prefixed to "60123456789" and is returned as "+60 12 345 6789". Input that does
 * not match is returned untrimmed.
 */
fun String?.formatMalaysianPhoneNumber(): String {
    if (this == null || this.isBlank())  return ""

    val cleanedNumber = this.trim().replace("[\\s+]".toRegex(), "")
    val regex = Regex("^(60|0)\\d{9,10}$")


    if (!regex.matches(cleanedNumber)) return this

    val normalized = when {
        cleanedNumber.startsWith("0") -> "6$cleanedNumber"
        else -> cleanedNumber
    }

    return "+${normalized.substring(0, 2)} ${normalized.substring(2, 4)} ${normalized.substring(4, 7)} ${normalized.substring(7)}"
}


/**
 * A random UUID, a hyphen, then the current epoch milliseconds.
 */
fun generateRequestId(): String = UUID.randomUUID().toString() + "-" + System.currentTimeMillis()


/**
 * When no language is stored yet, the given language is applied and saved. Otherwise the stored
 * one wins. The toggle always reflects the stored value after this.
 */
fun SharedPreferencesHelper.initLanguage(
    activity: Activity,
    language: String,
    layoutLanguageBinding: LanguageSelectBinding

) {

    if (this.language.isEmpty()) {
        LanguageHelper.applyLanguage(activity, language)
        this.language = language
    } else {
        LanguageHelper.applyLanguage(activity, this.language)
    }
    updateLanguageSelection(
        activity, this.language, layoutLanguageBinding.enText, layoutLanguageBinding.bmText
    )

}

/**
 * Divides by the system display density and truncates. For example, 44 at density 2.75 gives 16.
 */
fun Int.dp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()


/**
 * Replaces every occurrence anywhere in the string, so "10:00 AM" becomes "10:00 am".
 */
fun String.lowercasePeriod(): String = this.replace("AM", "am")
    .replace("PM", "pm")
    .replace("PG", "pg")
/**
 * Multiplies by the system display density and truncates. For example, 16 at density 2.75 gives
 * 44.
 */
fun Int.px(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Rebuilds the URI with a null query, keeping the scheme, authority, path and fragment. URI(this)
 * throws URISyntaxException on malformed input.
 */
fun String.stripUriQuery(): String {
    val u = URI(this)
    val stripped =
        URI(u.scheme, u.authority, u.path, null, u.fragment)
    return stripped.toString()
}

/**
 * Returns true at the first subscription in any account whose prePost contains "Prepaid", ignoring
 * case. A null list gives false.
 */
fun List<TokenAccount>?.hasPrepaidSubscription(): Boolean {

    this?.forEach { tokenAccount ->
        tokenAccount.subscriptions.forEach { tokenAccountSubscription ->

            if (tokenAccountSubscription.prePost?.contains("Prepaid", ignoreCase = true) == true) {
                return true
            }
        }
    }
    return false

}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Looks only at the first group, its first subscription and that subscription's first quota.
 * Returns true only when limitInMB is exactly 0.0.
 */
fun ServicePlan.hasUnlimitedQuota(): Boolean {

    if (subscriptionGroups.isNullOrEmpty() || subscriptionGroups?.first()?.subscriptions.isNullOrEmpty()) return false

    if (subscriptionGroups?.first()?.subscriptions?.first()?.subscriptionQuotas.isNullOrEmpty()) return false

    return subscriptionGroups?.first()?.subscriptions?.first()?.subscriptionQuotas?.first()?.limitInMB == 0.0

}

/**
 * Emits one account copy per prepaid subscription, so an account with two prepaid subscriptions
 * yields two entries holding one subscription each.
 */
fun List<TokenAccount>?.filterPrepaidAccounts(): List<TokenAccount> {



    if (this == null) return emptyList()

    return this
        .flatMap { tokenAccount ->

            val prepaidSubscriptions = tokenAccount.subscriptions
                .filter { subscription ->
                    subscription.prePost?.contains("Prepaid", ignoreCase = true) == true
                }


            prepaidSubscriptions.map { subscription ->
                tokenAccount.copy(subscriptions = arrayListOf(subscription))
            }
        }

}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.putParcelableExtra(key: String, value: T) {
    putExtra(key, value)
}

/**
 * Gson parses the JSON into TokenDetails, which is then persisted through store.
 */
fun storeTokenDetails(refreshTokenResponse: String, sph : SharedPreferencesHelper) {
    val gson = Gson()
    val tokenDetails = gson.fromJson<TokenDetails>(refreshTokenResponse, object : TypeToken<TokenDetails>() {}.type)
    tokenDetails.store(sph, false)
}

/**
 * A null or blank input returns early and leaves the current text in place. Each "<li>" gets a
 * bullet and two non-breaking spaces before rendering through the client from ClientProvider.
 */
fun TextView.setHtmlText(html: String?) {
    if (html.isNullOrBlank()) return

    val formattedHtml = html.replace("<li>", "<li>\u2022&nbsp;&nbsp;")

    val markwon = ClientProvider.getClient(context)
    markwon.setMarkdown(this, formattedHtml)
}


/**
 * Appends ".json" to the name. Null or empty names are skipped, and load exceptions are swallowed.
 */
fun LottieAnimationView.setAnimationFromName(nameWithoutExtension: String?) {
    try {
        if (nameWithoutExtension.isNotNullOrEmpty()) setAnimation("$nameWithoutExtension.json")
    } catch (_: Exception) {
    }
}

/**
 * A null argument leaves that margin as it is. Start and end are written to the left and right
 * margins. Views whose layout params are not MarginLayoutParams are left untouched.
 */
fun View.setMargins(
    startMargin: Int? = null,
    topMargin: Int? = null,
    endMargin: Int? = null,
    bottomMargin: Int? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        startMargin?.let { params.leftMargin = it }
        topMargin?.let { params.topMargin = it }
        endMargin?.let { params.rightMargin = it }
        bottomMargin?.let { params.bottomMargin = it }
        requestLayout()
    }
}

/**
 * Colors only the first, case-sensitive occurrence of targetText. Here color is a color value, not
 * a resource id.
 */
fun TextView.highlightText(fullText: String, targetText: String, color: Int) {
    val spannable = SpannableString(fullText)  // Use the function parameter
    val start = fullText.indexOf(targetText)    // Find start index of target text

    if (start != -1) {  // Check if target text exists
        val end = start + targetText.length
        spannable.setSpan(
            ForegroundColorSpan(color),  // Apply color span
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannable // Set the styled text
}
