/*
 * Shows a list of saved payment cards in a RecyclerView, lets the user pick one with a radio-style
 * marker, and reports each tap to a listener. addSavedCards replaces the whole list,
 * onBindViewHolder hands each card and its position to SavedCardViewHolder.bind, and bind fills
 * one of two layouts. The adapter owns the selected position and the listener, and the inner view
 * holders read and update both. A tap changes the selection and rebinds the old and new rows so
 * their markers swap.
 */
package com.selmezo.mymaxis.ui.billing.revamp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.SavedCardBinding
import app.binding.SavedCardBinding2
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.bill.CardType
import com.selmezo.mymaxis.model.bill.SavedCard

/**
 * Every row uses this one value as its view type: TYPE_LONG picks the SavedCardBinding2 layout,
 * and any other value picks SavedCardBinding.
 */
class SavedCardAdapter(private val viewType: Int = TYPE_NORMAL) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and filled only through addSavedCards, which replaces its whole
     * content.
     */
    private val savedCards: ArrayList<SavedCard> = arrayListOf()
    /**
     * Holds a single listener, so each call to addOnClickListener replaces the one before it.
     */
    private var onClickListener: OnClickListener? = null
    /**
     * Null until the first tap, and while null every row shows the unchecked marker; addSavedCards
     * leaves this value as it is.
     */
    private var selectedCardPosition: Int? = null

    fun addOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun addSavedCards(savedCards: List<SavedCard>) {
        this.savedCards.clear()
        this.savedCards.addAll(savedCards)
        // The whole list may have changed, so every row is rebound rather than only single items.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Ignores position, so onCreateViewHolder always receives the constructor's value.
        return viewType
    }

    override fun getItemCount(): Int {
        return savedCards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardViewHolder {
        // With TYPE_LONG (2) this inflates SavedCardBinding2; TYPE_NORMAL (1) or any other number
        // falls to SavedCardBinding.
        return if (viewType == TYPE_LONG) {
            val binding: SavedCardBinding2 =
                SavedCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            SavedCardViewHolder(binding)
        } else {
            val binding: SavedCardBinding =
                SavedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SavedCardViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val savedCard = savedCards[position]
        // The cast holds because onCreateViewHolder only ever creates SavedCardViewHolder.
        val viewHolder = holder as SavedCardViewHolder
        viewHolder.bind(savedCard, position)
    }

    /**
     * Declared inner so it can read the adapter's selection and listener and call
     * notifyItemChanged on it.
     */
    inner class SavedCardViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(savedCard: SavedCard, position: Int) {
            // Both branches put the same card data into differently named views; a binding of any
            // other type gets only the click handler below.
            when (binding) {
                is SavedCardBinding -> {
                    binding.ivIconPrimary.setImageDrawable(ContextCompat.getDrawable(
                        binding.root.context,
                        when (savedCard.cardType) {
                            CardType.VISA -> R.drawable.ic_card_merchant_visa
                            CardType.MASTER -> R.drawable.ic_card_merchant_master
                            CardType.AMEX -> R.drawable.ic_card_merchant_amex
                        }
                    ))
                    // Both cases set visibility explicitly because a recycled row may still show
                    // the last card's bank name.
                    savedCard.bankName?.let {
                        binding.tvAccountNo.visibility = View.VISIBLE
                        binding.tvAccountNo.text = it
                    } ?: let {
                        binding.tvAccountNo.visibility = View.GONE
                    }
                    binding.tvDueAmount.text = savedCard.lastFourCardDigit
                    // The selected row gets the checked icon and isSelected true, and every other
                    // row is reset. For example, with selectedCardPosition 2, row 2 is checked and
                    // rows 0 and 1 are unchecked.
                    selectedCardPosition?.let {
                        if (position == it) {
                            binding.ivIconSecondary.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_radio_checked
                                )
                            )
                            binding.root.isSelected = true
                        } else {
                            binding.ivIconSecondary.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_radio_unchecked
                                )
                            )
                            binding.root.isSelected = false
                        }
                    } ?: let {
                        binding.ivIconSecondary.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_radio_unchecked
                            )
                        )
                        binding.root.isSelected = false
                    }
                }

                is SavedCardBinding2 -> {
                    binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(
                        binding.root.context,
                        when (savedCard.cardType) {
                            CardType.VISA -> R.drawable.ic_card_merchant_visa
                            CardType.MASTER -> R.drawable.ic_card_merchant_master
                            CardType.AMEX -> R.drawable.ic_card_merchant_amex
                        }
                    ))
                    // The long layout shows only the last four digits and no bank name.
                    binding.tvTitle.text = savedCard.lastFourCardDigit
                    // Uses the same selection rule as the normal layout, with ivArrow as the
                    // marker.
                    selectedCardPosition?.let {
                        if (position == it) {
                            binding.ivArrow.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_radio_checked
                                )
                            )
                            binding.root.isSelected = true
                        } else {
                            binding.ivArrow.setImageDrawable(
                                ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.ic_radio_unchecked
                                )
                            )
                            binding.root.isSelected = false
                        }
                    } ?: let {
                        binding.ivArrow.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_radio_unchecked
                            )
                        )
                        binding.root.isSelected = false
                    }
                }
            }

            // The listener gets the card before the selection changes. For example, if row 1 is
            // selected and row 3 is tapped, old is 1 and new is 3, so both rows are rebound: 1
            // unchecked, 3 checked. Tapping the row that is already selected notifies the same
            // position twice.
            binding.root.setOnClickListener {
                onClickListener?.onCardClick(savedCard)
                val oldSelectedPosition = selectedCardPosition
                selectedCardPosition = position

                // On the first tap there is no old position, so only the new row is refreshed.
                oldSelectedPosition?.let { this@SavedCardAdapter.notifyItemChanged(it) }
                selectedCardPosition?.let { this@SavedCardAdapter.notifyItemChanged(it) }
            }
        }
    }

    interface OnClickListener {
        fun onCardClick(card: SavedCard)
    }

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_LONG = 2
    }
}
