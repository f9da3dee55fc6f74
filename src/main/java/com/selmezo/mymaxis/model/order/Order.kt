package com.selmezo.mymaxis.model.order

/**
 * One order in the pre-login order list: the row shows title and subTitle, icon picks the picture
 * ("fibreIcon", "mobileIcon" or any other), orderId asks for the order's detail page.
 */
data class Order(
    val orderId: String = "",
    val title: String? = null,
    val subTitle: String? = null,
    val icon: String? = null
)
