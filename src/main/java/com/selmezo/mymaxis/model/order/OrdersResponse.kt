package com.selmezo.mymaxis.model.order

/** responseData of GET orders: the customer's orders, or null when there are none. */
data class OrdersResponse(
    val orders: List<Order>? = null
)
