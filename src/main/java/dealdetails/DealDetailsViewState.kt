/*
 * An immutable snapshot of the deal details screen, where the defaults describe an empty screen
 * that is not loading and has no error.
 */
package dealdetails

import my.com.selmezo.deals.data.model.DealDetails
import my.com.selmezo.deals.data.model.RewardsPoints

/**
 * phone defaults to "NA" and languageId to "1" rather than to empty strings. The nullable numbers
 * start at 0, while rewardPoints starts at null.
 */
data class DealDetailsViewState(
    val loading: Boolean = false,
    val title: String = "",
    val about: String = "",
    val imageUrl: String = "",
    val description: String = "",
    val languageId: String = "1",
    val locations: List<DealDetails.Location> = emptyList(),
    val phone: String = "NA",
    val timeLeft: String = "",
    val termsAndConditions: String = "",
    val website: String = "",
    val errorMessage: String = "",
    val downloadError: Boolean = false,
    val buttonText:String = "",
    val dealRewardsPoints:Int? = 0,
    val rewardPoints: RewardsPoints? = null,
    val retailprice:Int? = 0,
    val price:Int? = 0,
    val voucherthreshold:Int? = 0,
    val errorCode:Int? = 0)
