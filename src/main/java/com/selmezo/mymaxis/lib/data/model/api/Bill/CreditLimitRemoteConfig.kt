/*
 * Decodes a JSON array held as a string in shared preferences into a list of brand entries, each
 * with a visible flag. It uses Gson with CreditLimitListType, which keeps the element type at
 * runtime.
 */
package com.selmezo.mymaxis.lib.data.model.api.Bill

import androidx.annotation.Keep
import com.google.gson.Gson
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper

object CreditLimitRemoteConfig {

    @Keep
    data class CreditLimitItem(
        var brand: String,
        var visible: Boolean = true,
    )

    fun creditLimit(sharedPreferencesHelper: SharedPreferencesHelper): ArrayList<CreditLimitItem> {
        return ArrayList(
            Gson().fromJson<ArrayList<CreditLimitItem>>(
                sharedPreferencesHelper.getShowCreditLimitString(),
                CreditLimitListType().type
            )
        )
    }
}
