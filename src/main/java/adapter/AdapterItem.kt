package adapter

import android.view.View

/** One row of the deal details list: its layout, how it binds, and whether it shows the same thing as another row. */
interface AdapterItem {
    val layoutId: Int

    fun isSameAs(iteModel: AdapterItem): Boolean

    fun bind(view: View)
}
