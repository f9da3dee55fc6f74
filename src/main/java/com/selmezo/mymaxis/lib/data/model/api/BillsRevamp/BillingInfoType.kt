/*
 * Bill states kept in BillingInfoAdapterObject and parcelled by constant name.
 */
package com.selmezo.mymaxis.lib.data.model.api.BillsRevamp

enum class BillingInfoType {
    UNBILLED, DUE_BILL, OVER_DUE_BILL;
}
