/*
 * Binds prepaid pass products into rows with a title, a bulleted description, prices and a click
 * handler. Items enter only through addProducts, which replaces the whole list. The description is
 * cut to its first '#'-separated parts, rebuilt as a '#'-prefixed string and passed to
 * hashToBullet, which splits it again for listToBulletWithNewLine to turn into one bulleted
 * Spannable.
 */
package com.selmezo.mymaxis.ui.purchasedatapasses.prepaid

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DataPlanContentItemBinding
import app.ui.formatPrice
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.hra.ProductGroups

class PrepaidMiPassAdapter(private val context: Context, private val callback: OnPrepaidProductClickListener?): RecyclerView.Adapter<PrepaidMiPassAdapter.ViewHolder>() {

    private val products: MutableList<ProductGroups.ProductGroup.ProductType.ProductCategory.Product> = ArrayList()

    /**
     * Strips every carriage return and line feed, then splits on '#', so "#4GB #30 days " becomes
     * ["", "4GB ", "30 days "] before bulleting.
     */
    private fun hashToBullet(word: String): Spannable  {
        val string = word.replace("\r", "")
            .replace("\n", "")
            .replace("\r\n", "")
        val list = string.split("#")
        return listToBulletWithNewLine(list)
    }

    /**
     * Joins the pieces into one Spannable, bulleting each piece's own text with a 10-pixel gap;
     * only middle pieces get a trailing newline, so ["", "4GB ", "30 days "] gives "4GB \n30 days
     * ".
     */
    private fun listToBulletWithNewLine(listOfText: List<String>) : Spannable {
        val spannable = SpannableString.valueOf(SpannableStringBuilder().also {
            for ((index, text) in listOfText.withIndex()) {
                val string = if (index == listOfText.lastIndex || index == 0){
                    SpannableString(text)
                }else{
                    SpannableString("$text\n")
                }
                val bulletSpan = BulletSpan(10)
                string.setSpan(bulletSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.append(string)
            }
        })
        return spannable
    }

    /**
     * A null list is ignored and keeps the current rows; otherwise the rows are replaced and all
     * rebound.
     */
    fun addProducts(products: List<ProductGroups.ProductGroup.ProductType.ProductCategory.Product>?) {
        if (products != null) {
            this.products.clear()
            this.products.addAll(products)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        holder.binding.let {
            it.valueText.text = product.title
            product.description?.let { desc ->
                var descStr = ""
                // Only the first three '#'-separated parts are shown as bullets
                desc.split("#").take(3).forEach { na ->
                    if(na.isNotEmpty()){
                        // Each kept part is re-prefixed with '#' so hashToBullet can split on it
                        // again; empty parts, such as the one before a leading '#', are dropped.
                        descStr += "#$na "
                    }
                }
                it.titleText.text = hashToBullet(descStr)
            }
            // With a retail price, the amount shows in descriptionText beside it; without one,
            // descriptionText is hidden.
            if(product.retailPrice != null){
                it.descriptionText.visibility = View.VISIBLE
                it.descriptionText.text = formatPrice(context.getString(R.string.currency_rm), product.amount.toString(), roundedRinggit = true)
                it.labelText.text = formatPrice(context.getString(R.string.currency_rm), product.retailPrice!!.toString(), roundedRinggit = true)
            }else{
                it.descriptionText.visibility = View.GONE
                it.labelText.text = formatPrice(context.getString(R.string.currency_rm), "${product.amount}", roundedRinggit = true)
            }
            // Sets the label shown in the end, replacing the text set just above: the retail price
            // passed through toInt when present, otherwise the amount.
            it.labelText.text = product.retailPrice?.toInt()?.let { price -> formatPrice(context.getString(R.string.currency_rm), price.toString(), roundedRinggit = true) }
                ?: formatPrice(context.getString(R.string.currency_rm), "${product.amount}", roundedRinggit = true)
            // Hidden on the last row only; both branches are set because row views are reused.
            if(position == (products.size-1))
                it.headerLayout.root.visibility = View.GONE
            else
                it.headerLayout.root.visibility = View.VISIBLE

            it.root.setOnClickListener {
                callback?.onProductClicked(product)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataPlanContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: DataPlanContentItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnPrepaidProductClickListener{
        fun onProductClicked(product: ProductGroups.ProductGroup.ProductType.ProductCategory.Product)
    }
}
