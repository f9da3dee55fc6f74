/*
 * Parcelable JSON reply holding a nullable ServiceResponseData under "responseData"; @Keep stops
 * code shrinking from removing or renaming it.
 */
package unnamed

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import com.selmezo.mymaxis.model.service.ServiceResponseData
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ServicesResponse(
    @field:JsonProperty("responseData") @JsonProperty("responseData") val responseData: ServiceResponseData?
) : Parcelable
