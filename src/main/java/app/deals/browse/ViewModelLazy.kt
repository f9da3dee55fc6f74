package app.deals.browse

/**
 * The lazy delegate calls this once and keeps the returned DealsViewModel.
 */
class ViewModelLazy(
        private val owner: androidx.lifecycle.z0_2,
        private val qualifier: lt.a_2?,
        private val parameters: (() -> Any)?
) : () -> DealsViewModel {
    override fun invoke(): DealsViewModel = zs.a_2.b(
            owner,
            DealsViewModel::class,
            qualifier,
            parameters
    )
}
