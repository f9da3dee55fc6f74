/*
 * Holds two optional ids; offerStatus defaults to "CLICKED" unless passed explicitly.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

data class PegaOfferClickRequest(var serviceID: String? = null,
                                 var coID: String? = null,
                                 var offerStatus: String = "CLICKED")
