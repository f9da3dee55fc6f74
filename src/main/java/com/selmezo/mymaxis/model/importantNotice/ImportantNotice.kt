/*
 * Holds a notice with English and Malay title and message text, plus start and end timestamps, and
 * decides whether it should show now. isOngoing combines isStarted and isEnded. Each parses its
 * timestamp as yyyyMMddHHmmss in Asia/Kuala_Lumpur time and compares it with the device clock. An
 * exception from either parse counts as not started or as ended, so the notice is then never
 * ongoing.
 */
package com.selmezo.mymaxis.model.importantNotice

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.selmezo.mymaxis.lib.util.DateUtil
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.lib.util.ValidateUtil
import com.selmezo.mymaxis.singleton.SessionPreferences
import java.util.Calendar
import java.util.Date

@Keep
data class ImportantNotice(
    val channel: String? = null,
    val dismiss: Boolean? = false,
    val title: LocalizeContent?,
    val message: LocalizeContent?,
    private val start: String?,
    private val end:String?

) {
    @Keep
    data class LocalizeContent(
        val en: String?,
        val ms: String?
    ){
        /**
         * Returns Malay only when the session language is exactly "ms". Any other language falls
         * back to English, even if en is null.
         */
        fun get(sphV2: SessionPreferences): String? {
            if(sphV2.getLanguage() == "ms"){
                return ms
            }
            return en
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun isEnded(): Boolean{
        val dateUtil = DateUtil(ValidateUtil(),FormatUtil(ValidateUtil()))
        return  try {
            val endDateTime = dateUtil.convertStringToDate(this.end,"yyyyMMddHHmmss","Asia/Kuala_Lumpur")
            val currentDateTime: Date = Calendar.getInstance().time
            currentDateTime.after(endDateTime)
        }catch (e: Exception){
            //Ignore the error
            true
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun isStarted(): Boolean{
        val dateUtil = DateUtil(ValidateUtil(),FormatUtil(ValidateUtil()))
        return try {
            val startDateTime = dateUtil.convertStringToDate(this.start,"yyyyMMddHHmmss","Asia/Kuala_Lumpur")
            val currentDateTime: Date = Calendar.getInstance().time
            currentDateTime.after(startDateTime)
        }catch (e: Exception){
            //Ignore the error
            false
        }
    }
    /**
     * Uses strict after() checks. At exactly the start instant the notice is not yet ongoing. At
     * exactly the end instant it still is.
     */
    fun isOngoing(): Boolean{
        return isStarted() && !isEnded()
    }
}
