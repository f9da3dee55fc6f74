/*
 * Looks up HomeRevampPresenter in Koin's root scope each time it is invoked, forwarding the given
 * qualifier and parameters, rather than using any scope of the component itself.
 */
package com.selmezo.mymaxis.ui.home.revamp

import android.content.ComponentCallbacks
import koin.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeRevampPresenterInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> HomeRevampPresenter {
    /**
     * Needed because the scope registry is annotated as Koin internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HomeRevampPresenter {
        return componentCallbacks.getKoin().scopeRegistry.rootScope.get(HomeRevampPresenter::class, qualifier, parameters)
    }

}
