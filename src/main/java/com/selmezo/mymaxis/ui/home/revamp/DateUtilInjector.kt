package com.selmezo.mymaxis.ui.home.revamp

import android.content.ComponentCallbacks
import com.selmezo.mymaxis.lib.util.DateUtil
import injection.getKoin
import qualifier.Qualifier

/**
 * Lazy provider that looks up DateUtil in the Koin root scope on every invoke, never in an Android
 * component scope.
 */
class DateUtilInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> DateUtil {
    override fun invoke(): DateUtil {
        return componentCallbacks.getKoin().scopeRegistry.rootScope.get(DateUtil::class, qualifier, parameters)
    }
}
