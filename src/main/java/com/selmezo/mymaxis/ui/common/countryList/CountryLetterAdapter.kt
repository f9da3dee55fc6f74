/*
 * Turns a flat list of country names into letter sections, each shown as a header over a nested
 * CountryAdapter list. addCountries groups the names by first character, rebuilds the sections and
 * countryIndexList, then redraws. Every distinct first character gets one section whatever the
 * input order. The sections follow the order in which letters first appear, so callers sort first,
 * as CountriesActivity does.
 */
package com.selmezo.mymaxis.ui.common.countryList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R

class CountryLetterAdapter : RecyclerView.Adapter<CountryLetterAdapter.CountryLetterViewHolder>() {

    data class CountryLetter(val letter: String, val countries: ArrayList<String>)

    private val countryLetters = ArrayList<CountryLetter>()
    /**
     * Holds the section letters in display order, one per row, and is rebuilt on each addCountries
     * call.
     */
    var countryIndexList = arrayOf<String>()

    private fun setIndexList(countries: List<CountryLetter>) {
        val indexList = ArrayList<String>()

        for (country in countries) {
            indexList.add(country.letter)
        }

        countryIndexList = indexList.toTypedArray()
    }

    fun addCountries(countries: ArrayList<String>) {
        // LinkedHashMap keeps letters in first-seen order: Austria, Brazil, Angola gives section A
        // with Austria and Angola, then section B with Brazil.
        val countryMap = LinkedHashMap<Char?, ArrayList<String>>()
        for (country in countries) {
            val firstLetter = country.firstOrNull()
            val countriesPerLetter = countryMap.getOrPut(firstLetter) { ArrayList() }
            countriesPerLetter.add(country)
        }

        countryLetters.clear()
        for ((key, value) in countryMap) {
            // Each letter becomes a one-character string, and each section gets its own copy of
            // the names grouped under that letter.
            countryLetters.add(CountryLetter(key!!.toString(), ArrayList(value)))
        }

        setIndexList(countryLetters)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = countryLetters.size

    override fun onBindViewHolder(holder: CountryLetterViewHolder, position: Int) {
        with(holder.itemView) {
            val countryLetter = countryLetters[position]
            findViewById<TextView>(R.id.tv_section).text = countryLetter.letter
            // A new CountryAdapter on every bind keeps a recycled row from showing another
            // section's names.
            val countryAdapter = CountryAdapter()
            findViewById<RecyclerView>(R.id.rv_country).adapter = countryAdapter
            countryAdapter.addCountries(countryLetter.countries)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryLetterViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return CountryLetterViewHolder(inflater.inflate(R.layout.item_country_letter, parent, false))
    }

    class CountryLetterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
