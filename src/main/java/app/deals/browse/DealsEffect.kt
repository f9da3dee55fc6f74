/*
 * A one-off effect: a toast with a message, or none.
 */
package app.deals.browse

sealed class DealsEffect {

    data class ToastEffect(val message: String) : DealsEffect()
    object NoneEffect : DealsEffect()
}
