/*
 * Holds what the voucher details screen shows. Its defaults give an empty screen with the button
 * enabled.
 */
package app.voucher

data class VoucherDetailsViewState(
    val voucherCode: String = "",
    val barcodeFormat: String = "",
    val redeemBtnText: String = "",
    val errorText: String = "",
    val errorCode: Int = 0,
    val redeemBtnEnabled: Boolean = true
)
