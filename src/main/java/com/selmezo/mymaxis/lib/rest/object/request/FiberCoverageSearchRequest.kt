/*
 * Fiber coverage search input: name is required, while houseNo and postCode may be null.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

class FiberCoverageSearchRequest(val name: String, val houseNo: String?, val postCode: String?)
