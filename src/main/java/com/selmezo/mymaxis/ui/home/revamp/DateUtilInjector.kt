/*
 * Resolves a DateUtil from the root scope of the Koin instance reached through the component
 * callbacks, freshly on every invoke, passing the optional qualifier and parameters straight to
 * the lookup.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.content.ComponentCallbacks
import com.selmezo.mymaxis.lib.util.DateUtil
import koin.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DateUtilInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DateUtil {
    /**
     * The opt-in is required because scope registry access is marked as Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): DateUtil {
        return componentCallbacks.getKoin().scopeRegistry.rootScope.get(DateUtil::class, qualifier, parameters)
    }
}
