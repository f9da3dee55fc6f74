/*
 * Gson type token capturing List<BOIDLimitedDataPool>, which erasure would otherwise lose at
 * runtime.
 */
package com.selmezo.mymaxis.singleton

import com.google.gson.reflect.TypeToken
import com.selmezo.mymaxis.lib.data.model.remoteConfig.BOIDLimitedDataPool

class BoidLimitedDataPoolListType : TypeToken<List<BOIDLimitedDataPool>>()
