/*
 * Declares an empty class with no properties or members, so instances carry only their type.
 */
package com.selmezo.mymaxis.ui.home

class HomeOfferPEGAExpiryEvent
