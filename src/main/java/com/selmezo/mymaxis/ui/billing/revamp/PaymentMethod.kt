/*
 * Payment options shown in PaymentMethodAdapter's list; each name is sent as the method string to
 * getPaymentUrl.
 */
package com.selmezo.mymaxis.ui.billing.revamp

enum class PaymentMethod {
    CARD, ONLINE_BANKING, EWALLET
}
