/*
 * Captures the generic list type so Gson can build CreditLimitItem lists.
 */
package com.selmezo.mymaxis.lib.data.model.api.Bill

import com.google.gson.reflect.TypeToken

class CreditLimitListType :
    TypeToken<ArrayList<CreditLimitRemoteConfig.CreditLimitItem>>()
