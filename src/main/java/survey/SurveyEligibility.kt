package survey

import android.content.Context
import com.selmezo.mymaxis.lib.util.DateUtil
import com.selmezo.mymaxis.lib.util.DeviceUtil
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.SessionPreferences

/**
 * Whether a survey may be launched now: not while the app has halted surveys (the flag the
 * Flutter module sets through "haltLanraliaSurvey").
 */
object SurveyEligibility {

    fun isEligible(context: Context): Boolean {
        val validateUtil = ValidateUtil()
        val sessionPreferences = SessionPreferences(
            context, validateUtil, DeviceUtil(), DateUtil(validateUtil, FormatUtil(validateUtil))
        )
        return !sessionPreferences.shouldHaltLanralia()
    }
}
