/*
 * Response body for the voucher code reply, carrying a start date, voucher validity, voucher code
 * and barcode format. All are strings read through NullStringDeserializer.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetVoucherCodeResponseBody extends BaseResponseBody {





        /**
         * Unlike the other keys, this one is camelCase. Jackson matches names case-sensitively by
         * default, so the key must arrive exactly as startDate.
         */
        @JsonProperty("startDate")
        @JsonDeserialize(using = NullStringDeserializer.class)
        public String startDate;
        @JsonProperty("vouchervalidity")
        @JsonDeserialize(using = NullStringDeserializer.class)
        public String voucherValidity;
        @JsonProperty("vouchercode")
        @JsonDeserialize(using = NullStringDeserializer.class)
        public String voucherCode;
        @JsonProperty("barcodeformat")
        @JsonDeserialize(using = NullStringDeserializer.class)
        public String barcodeFormat;

}
