/*
 * Holds the five string values of a diagnostic redirect URL request; all are required, none may be
 * null, and none has a default.
 */
package com.selmezo.mymaxis.lib.rest.`object`.request

class DiagnosticRedirectUrlRequest(val resourceType: String,
                                   val resourceValue: String,
                                   val deviceSerial: String,
                                   val equipmentSku: String,
                                   val makeModel: String)
