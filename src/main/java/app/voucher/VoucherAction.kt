package app.voucher

/**
 * Action applied to view model.
 */
sealed class VoucherAction {
    /** load action */
    object LoadAction : VoucherAction()
    /** redeem voucher action */
    object RedeemAction : VoucherAction()
}
