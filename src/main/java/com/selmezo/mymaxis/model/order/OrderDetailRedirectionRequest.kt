package com.selmezo.mymaxis.model.order

/** Body of the self-service redirection request for one order's detail page. */
data class OrderDetailRedirectionRequest(
    val orderId: String
)
