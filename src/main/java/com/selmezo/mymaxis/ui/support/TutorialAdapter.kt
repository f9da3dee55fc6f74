/*
 * Shows a fixed list of SupportCard items as tutorial rows, inflating a TutorialItemBinding for
 * each row and filling its icon, description and title from the card at that position. Row clicks
 * go, with the clicked view and the row's card, to the lateinit listener given to
 * setOnItemClickListener, which therefore has to be set before the list can be clicked. Item ids
 * and view types both equal the row position.
 */
package com.selmezo.mymaxis.ui.support

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.TutorialItemBinding

import com.selmezo.mymaxis.model.support.SupportCard

class TutorialAdapter(
        val context: Context,
        val cards: List<SupportCard>
) : RecyclerView.Adapter<TutorialAdapter.SupportCardViewHolder>() {

    private lateinit var clickListener: OnClickListener

    interface OnClickListener {
        fun click(v: View, supportCard: SupportCard)
    }

    class SupportCardViewHolder(
            val binding: TutorialItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = cards.size

    fun setOnItemClickListener(onClickListener: OnClickListener) {
        // Until this runs, a row click would throw UninitializedPropertyAccessException when
        // clickListener is read.
        this.clickListener = onClickListener
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SupportCardViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val card = cards[position]
        // Only a non-null icon changes the icon view; with null, its visibility is left as it
        // already is.
        card.icon?.let {
            holder.binding.icon.setVisibility(View.VISIBLE)
            holder.binding.icon.setImageResource(it)
        }
        holder.binding.description.setText(card.title)
        holder.binding.title.setText(card.message)
        // The lambda captures this row's card and reads clickListener at click time, not at bind
        // time.
        holder.binding.root.setOnClickListener {
            clickListener.click(it, card)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TutorialItemBinding.inflate(inflater, parent, false)
        return SupportCardViewHolder(binding)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so holders are reused only for the same row; two cards
     * give types 0 and 1.
     */
    override fun getItemViewType(position: Int): Int = position
}
