/*
 * Gson type token that captures List<TokenAccount> for deserializing JSON arrays.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount

class TokenAccountListType : TypeToken<List<TokenAccount>>()
