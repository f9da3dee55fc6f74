/*
 * Supplies DealsViewModel to a Kotlin lazy delegate: each call resolves it through Koin in the
 * owner's ViewModelStore, with the global root scope and empty creation extras. The store, not
 * this object, keeps the instance between calls.
 */
package app.deals.browse

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelLazy(
        private val owner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : () -> DealsViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): DealsViewModel = resolveViewModel(
            DealsViewModel::class,
            owner.viewModelStore,
            extras = CreationExtras.Empty,
            qualifier = qualifier,
            scope = GlobalContext.get().scopeRegistry.rootScope,
            parameters = parameters
    )
}
