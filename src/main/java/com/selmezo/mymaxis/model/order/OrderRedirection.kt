package com.selmezo.mymaxis.model.order

/** The answer to an order lookup: the page the order is tracked on. */
data class OrderRedirection(
    val redirectUrl: String = ""
)
