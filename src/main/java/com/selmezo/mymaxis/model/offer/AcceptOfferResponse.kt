/*
 * Declares AcceptOfferResponse, a class with no properties, constructor parameters or members.
 */
package com.selmezo.mymaxis.model.offer

class AcceptOfferResponse
