/*
 * Shows a RecyclerView list that holds either a customer's orders or three fixed action shortcuts,
 * never both at once. All items sit in one untyped list: getItemViewType picks the row type from
 * each item's runtime class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item back to that class. addOrders and noOrder each replace the whole
 * list and redraw it. Taps reach the host only after setOnClickListener has been called; before
 * that they do nothing.
 */
package com.selmezo.mymaxis.ui.jumpstart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.onboarding.NOJAction
import com.selmezo.mymaxis.model.order.Order

import app.binding.ItemNojActionBinding
import app.binding.NojOrderBinding

class NOJActionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onClick: OnClickNOJAction? = null

    /**
     * Holds Order or NOJAction objects; anything that is not an NOJAction is treated as an order
     * row, so any other type would fail the cast in onBindViewHolder.
     */
    private val items = ArrayList<Any>()

    /**
     * Replaces the list rather than appending; an empty list leaves the adapter with no rows and
     * does not bring back the action shortcuts.
     */
    fun addOrders(orders: List<Order>) {
        items.clear()
        items.addAll(orders)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: after noOrder, position 0 holds an NOJAction, so this returns 1 (TYPE_ACTION).
        return if (items[position] is NOJAction) TYPE_ACTION else TYPE_ORDER
    }

    /**
     * The code string given to each action here is what onClickAction later receives when that row
     * is tapped.
     */
    fun noOrder(context: Context) {
        items.clear()
        with(items) {
            add(
                NOJAction(
                    "link_account",
                    R.drawable.ic_link,
                    context.getString(R.string.olo_link_account_title)
                )
            )
            add(
                NOJAction(
                    "track_order",
                    R.drawable.ic_deals_search,
                    context.getString(R.string.olo_track_order_title)
                )
            )
            add(
                NOJAction(
                    "explore",
                    R.drawable.ic_cart,
                    context.getString(R.string.olo_advertisement_title)
                )
            )
        }
        // The whole list was replaced, so a full refresh is used instead of per-item
        // notifications.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NOJActionViewHolder) {
            holder.bind(items[position] as NOJAction)
        } else if (holder is NOJOrderViewHolder) {
            holder.bind(items[position] as Order)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than TYPE_ORDER gets an action row.
        if (viewType == TYPE_ORDER) {
            val binding = NojOrderBinding.inflate(inflater, parent, false)
            return NOJOrderViewHolder(binding)
        } else {
            val binding = ItemNojActionBinding.inflate(inflater, parent, false)
            return NOJActionViewHolder(binding)
        }
    }

    fun setOnClickListener(onClick: OnClickNOJAction) {
        this.onClick = onClick
    }

    inner class NOJActionViewHolder(val binding: ItemNojActionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(nojAction: NOJAction) {
            binding.apply {
                trailingIcon.setImageResource(nojAction.icon)
                messageView.text = nojAction.title

                (leadingIcon.layoutParams as RelativeLayout.LayoutParams).apply {
                    // The rule is added on every bind, and the cast throws unless the icon sits
                    // directly inside a RelativeLayout.
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }

                // onClick is read when the row is tapped, so a listener set after binding still
                // receives the tap.
                root.setOnClickListener {
                    onClick?.onClickAction(nojAction.code)
                }
            }
        }
    }

    inner class NOJOrderViewHolder(val binding: NojOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: Order) {
            binding.apply {
                textTwo.text = order.title
                textOne.text = order.subTitle
                // An unknown or null icon key falls back to the default drawable.
                when (order.icon) {
                    "fibreIcon" -> imageTwo.setImageResource(R.drawable.ic_noj_fibre)
                    "mobileIcon" -> imageTwo.setImageResource(R.drawable.ic_noj_mobile)
                    else -> imageTwo.setImageResource(R.drawable.ic_noj_default)
                }

                root.setOnClickListener {
                    onClick?.onClickOrder(order)
                }
            }
        }
    }

    interface OnClickNOJAction {
        fun onClickAction(code: String)

        fun onClickOrder(order: Order)
    }

    companion object {
        /**
         * These values only need to differ from each other; getItemViewType and onCreateViewHolder
         * compare against them.
         */
        private const val TYPE_ACTION = 1
        private const val TYPE_ORDER = 2
    }
}
