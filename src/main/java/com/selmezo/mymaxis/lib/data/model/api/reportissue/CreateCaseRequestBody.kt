/*
 * Request body for creating a case. Callers supply the id value, msisdn and attributes, while the
 * id type and three case-type labels default to fixed strings.
 */
package com.selmezo.mymaxis.lib.data.model.api.reportissue

import java.util.ArrayList

data class CreateCaseRequestBody(
    val idType: String = "MSISDN",
    val idValue: String,
    val msisdn: String,
    val caseType1: String = "Follow Up",
    val caseType2: String = "To Call Back-Network",
    val caseType3: String = "To Call Back",
    val descriptionAttributes: ArrayList<DescriptionAttribute>
)
