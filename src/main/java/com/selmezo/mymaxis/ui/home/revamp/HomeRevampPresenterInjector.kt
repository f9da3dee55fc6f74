package com.selmezo.mymaxis.ui.home.revamp

import android.content.ComponentCallbacks
import injection.getKoin
import qualifier.Qualifier

/**
 * Lazy provider that looks up HomeRevampPresenter in the Koin root scope on every invoke, never in
 * an Android component scope.
 */
class HomeRevampPresenterInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> HomeRevampPresenter {
    override fun invoke(): HomeRevampPresenter {
        return componentCallbacks.getKoin().scopeRegistry.rootScope.get(HomeRevampPresenter::class, qualifier, parameters)
    }

}
