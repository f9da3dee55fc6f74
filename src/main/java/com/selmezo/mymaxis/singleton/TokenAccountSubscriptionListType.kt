/*
 * Gson type token preserving List<TokenAccountSubscription> so Gson builds that element type.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription

class TokenAccountSubscriptionListType : TypeToken<List<TokenAccountSubscription>>()
