/*
 * A list row for a hot deal that shows its description, plus an optional image and optional
 * time-left text. bind hides each optional view when its value is 0 or empty.
 */
package dealdetails


import com.selmezo.mymaxis.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapter.AdapterItem
class HotDealItem(private val description: String, private val hotDealImageId: Int,  private val timeleft: String) : AdapterItem {

    override val layoutId: Int = R.layout.item_hot_deal

    /**
     * Rows count as the same when their descriptions match, with image and time left ignored. The
     * cast throws for any non-HotDealItem.
     */
    override fun isSameAs(iteModel: AdapterItem): Boolean {
        return description == (iteModel as HotDealItem).description
    }

    override fun bind(view: View) {
        val hotDealDescription = view.findViewById<TextView>(R.id.tv_title)
        val hotDealImage = view.findViewById<ImageView>(R.id.iv_hotDealImage)
        val timeLeft = view.findViewById<TextView>(R.id.tv_timeLeft)

        // Both branches set visibility, so a view bound earlier to another item does not keep its
        // old state.
        if(hotDealImageId == 0){
            hotDealImage.visibility = View.GONE
        }else{
            hotDealImage.visibility = View.VISIBLE
            hotDealImage.setImageResource(hotDealImageId)
        }

        if(timeleft == ""){
            timeLeft.visibility = View.GONE
        }else{
            timeLeft.visibility = View.VISIBLE
            timeLeft.text = timeleft
        }

        hotDealDescription.text = description
    }
}
