/*
 * Lists shop features as cards. Each card shows an image, a title and a description, plus a price
 * block built from up to three optional texts, and a tap passes the feature and its position to
 * the presenter. The image is loaded with Glide and then resized after layout to a fixed aspect
 * ratio. Each price text is shown only when it is non-empty, and the whole price block is hidden
 * when all three are empty.
 */
package com.selmezo.mymaxis.ui.shop.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.api.shops.ShopFeature
import com.selmezo.mymaxis.ui.shop.ShopsPresenter
import app.binding.ShopDiscoverMoreBinding
import app.ui.dpToPx
import java.util.ArrayList

class ShopDiscoverMoreAdapter constructor(
    val context: Context,
    val presenter: ShopsPresenter,
    val sharedPreferencesHelper: SharedPreferencesHelper
): RecyclerView.Adapter<ShopDiscoverMoreAdapter.ShopDiscoverMoreViewHolder>() {

    private var features: ArrayList<ShopFeature> = ArrayList()

    class ShopDiscoverMoreViewHolder(val binding: ShopDiscoverMoreBinding) : RecyclerView.ViewHolder(binding.rlDiscoverContainer)

    /**
     * Stores the caller's list itself, and clearData later empties that same instance.
     */
    fun submitData(features: ArrayList<ShopFeature>) {
        this.features = features
        notifyDataSetChanged()
    }

    fun clearData() {
        this.features.clear()
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onBindViewHolder(holder: ShopDiscoverMoreViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val itemData = features[position]

        holder.binding.rlDiscoverContainer.setOnClickListener {
            presenter.onDiscoverMoreClickListener(itemData, position)
        }

        // Waits up to 300000 ms, shows the placeholder drawable until the image arrives, and
        // decodes the image to 145 by 110 dp converted with dpToPx.
        Glide.with(context)
            .load(itemData.imageUrl)
            .timeout(300000)
            .centerCrop()
            .placeholder(R.drawable.ic_logo_default_maxis)
            .override(145.dpToPx(), 110.dpToPx())
            .into(holder.binding.ivDiscoverIcon);


        // Posting waits until the view has been measured so that its width is known. The height is
        // set to width * 22 / 29 with integer division, so a width of 290 px gives 220 px and a
        // width of 100 px gives 75.
        holder.binding.ivDiscoverIcon.post { //update the image height dynamically based on width of the imageview
            val resizeHeight = holder.binding.ivDiscoverIcon.width * 22 / 29
            val imgParams = holder.binding.ivDiscoverIcon.layoutParams
            imgParams.height = resizeHeight
            holder.binding.ivDiscoverIcon.layoutParams = imgParams
            holder.binding.ivDiscoverIcon.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        holder.binding.tvDiscoverTitle.text = itemData.title
        holder.binding.tvDiscoverTag.text = itemData.description


        // Each of the three price texts follows the same rule: an empty or null value hides its
        // view; otherwise the view and clDiscoverRoot are made visible again, which a rebind needs
        // after an earlier GONE.
        itemData.priceTitle.let { data ->
            if (data.isNullOrEmpty()) {
                holder.binding.tvDiscoverOldPrice.visibility = View.GONE
            } else {
                holder.binding.clDiscoverRoot.visibility = View.VISIBLE
                holder.binding.tvDiscoverOldPrice.visibility = View.VISIBLE
                holder.binding.tvDiscoverOldPrice.text = data
            }

        }

        itemData.priceDescription.let { data ->
            if (data.isNullOrEmpty()) {
                holder.binding.tvDiscoverSubtitle.visibility = View.GONE
            } else {
                holder.binding.clDiscoverRoot.visibility = View.VISIBLE
                holder.binding.tvDiscoverSubtitle.visibility = View.VISIBLE
                holder.binding.tvDiscoverSubtitle.text = data
            }
        }


        itemData.priceSlashed.let { data ->
            if (data.isNullOrEmpty()) {
                holder.binding.tvDiscoverPrice.visibility = View.GONE
            } else {
                holder.binding.clDiscoverRoot.visibility = View.VISIBLE
                holder.binding.tvDiscoverPrice.visibility = View.VISIBLE
                holder.binding.tvDiscoverPrice.apply {
                    // The strike-through flag is added on top of the existing paint flags and is
                    // not removed anywhere here.
                    paintFlags = holder.binding.tvDiscoverPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = data
                }

            }
        }

        // Runs after the three blocks, so the block ends up GONE only when priceTitle,
        // priceDescription and priceSlashed are all empty. Any one non-empty value leaves it
        // visible.
        if (itemData.priceTitle.isNullOrEmpty()) {
            if (itemData.priceDescription.isNullOrEmpty()) {
                if (itemData.priceSlashed.isNullOrEmpty()) {
                    holder.binding.clDiscoverRoot.visibility = View.GONE
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopDiscoverMoreViewHolder {
        return ShopDiscoverMoreViewHolder(
            ShopDiscoverMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
