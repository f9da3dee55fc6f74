package survey

import android.content.Context
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import lanralia.sdk.LanraliaSdk

/**
 * Remembers, per survey code, when the survey was last shown (the display_once rule) and draws
 * the display_rate sample. The times live in the SDK's preferences, so they outlast the process;
 * before the SDK is set up nothing is remembered.
 */
object DisplayRecord {

    private const val FILE_NAME = "lanralia_display_record"

    private fun preferences() =
        LanraliaSdk.context?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Records (displayed = true) or forgets (false) that the survey for code was shown now. */
    fun markDisplayed(code: String, displayed: Boolean) {
        val editor = preferences()?.edit() ?: return
        if (displayed) editor.putLong(code, System.currentTimeMillis()) else editor.remove(code)
        editor.apply()
    }

    /**
     * True while a survey already shown for code may not be shown again: for delayDays days after
     * it was shown, or for good when delayDays is 0 or less.
     */
    fun isDelayBlocked(code: String, delayDays: Long): Boolean {
        val shownAt = preferences()?.getLong(code, -1L) ?: -1L
        if (shownAt < 0) return false
        if (delayDays <= 0) return true
        return System.currentTimeMillis() - shownAt < TimeUnit.DAYS.toMillis(delayDays)
    }

    fun reset(code: String) {
        preferences()?.edit()?.remove(code)?.apply()
    }

    /** Draws whether this request falls inside the display rate (a percentage, 100 = always). */
    fun isWithinRate(code: String, rate: Int): Boolean = Random.nextInt(100) < rate
}
