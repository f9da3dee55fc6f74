/*
 * Lists the country names of one letter section, one item_country row each, with a divider between
 * rows but none after the last row.
 */
package com.selmezo.mymaxis.ui.common.countryList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R

class CountryAdapter : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    private val countries = ArrayList<String>()


    /**
     * The names are copied, so later changes to the caller's list do not reach this adapter until
     * the next call.
     */
    fun addCountries(countries: ArrayList<String>) {
        this.countries.clear()
        this.countries.addAll(countries)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        with(holder.itemView) {
            val country = countries[position]
            findViewById<TextView>(R.id.tv_country).text = country
            // The divider is set both ways because rows are recycled, and a holder that last
            // showed the final row must get its divider back. With three names, positions 0 and 1
            // show it and position 2 hides it.
            if (countries.size - 1 == position) {
                findViewById<View>(R.id.v_divider).visibility = View.GONE
                return
            }

            findViewById<View>(R.id.v_divider).visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return CountryViewHolder(inflater.inflate(R.layout.item_country, parent, false))
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
