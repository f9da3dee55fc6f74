/*
 * Holds four optional mutable strings, each null unless the caller assigns it.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1

data class PegaOfferAcceptRequest(var coID: String? = null,
                                  var targetSys: String? = null,
                                  var offerType: String? = null,
                                  var serviceID: String? = null)
