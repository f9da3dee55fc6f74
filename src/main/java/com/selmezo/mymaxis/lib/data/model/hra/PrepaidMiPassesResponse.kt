/*
 * Response model that holds the product groups mapped from responseData; productGroup starts null
 * and only this class can assign it.
 */
package com.selmezo.mymaxis.lib.data.model.hra

import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.lib.data.model.api.BaseMXLResponseObject
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups

class PrepaidMiPassesResponse : BaseMXLResponseObject() {

    @JsonProperty("responseData")
    var productGroup: ProductGroups? = null
        private set

}
