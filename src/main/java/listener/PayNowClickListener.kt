package listener

import android.view.View

/**
 * Click listener of the pay-now bottom sheet's pay buttons: hands each click to the sheet, which
 * tells the buttons apart by view id.
 */
class PayNowClickListener(private val target: View.OnClickListener) : View.OnClickListener {

    override fun onClick(v: View) {
        target.onClick(v)
    }
}
