/*
 * Lists favourite roaming countries as cards whose background alternates between two configured
 * colours. RoamingConstants.roamingTopDestinationColors builds the colour list from the colours
 * stored in SharedPreferencesHelper and from the channel. Even rows take the first entry and odd
 * rows the second, and each entry's colour and opacity are joined into one colour string. Tapping
 * a card reports its country to the listener with the tag click_roaming_top_country.
 */
package com.selmezo.mymaxis.ui.roaming.countrylist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FavouriteCountryItemBinding
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.data.model.roaming.Country
import com.selmezo.mymaxis.ui.roaming.RoamingConstants

class FavouriteRoamingCountryAdapter(
    private val onInteractionListener: RoamingCountryListAdapter.OnCountryListInteractionListener? = null,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val channel: String? = null
) : RecyclerView.Adapter<FavouriteRoamingCountryAdapter.ViewHolder>() {

    // Mutable list of countries
    private val countries = mutableListOf<Country>()

    /**
     * Builds an #AARRGGBB string by putting the opacity in front of the RGB digits: "#C4DAD5" with
     * opacity "80" gives "#80C4DAD5". Color.parseColor accepts this only when the opacity has two
     * hex digits and the colour has six.
     */
    private fun generateColorCode(backgroundColor: String, opacity: String): String {
        val rgbColor = backgroundColor.replace("#", "")
        val colorCode = "#" + opacity + rgbColor
        return colorCode
    }

    // Function to get bg color
    private fun getBackgroundColor(position: Int): String {
        // A null channel falls back to "mma" as the account type. The colours are looked up again
        // on every bind, and the list must hold at least two entries or the index below throws
        // IndexOutOfBoundsException.
        val accType = channel ?: "mma"
        val colors = RoamingConstants.roamingTopDestinationColors(
            sharedPreferencesHelper.roamingTopDestinationColors,
            accType
        )
        // Position 3 gives 3 % 2 = 1, so colors[1] is used; position 4 gives 0, so colors[0] is
        // used.
        return when {
            position % 2 == 0 -> colors[0].colourCode
            else -> colors[1].colourCode
        }
    }

    // Function to get the background opacity
    private fun getBackgroundOpacity(position: Int): String {
        val accType = channel ?: "mma"

        val colors = RoamingConstants.roamingTopDestinationColors(
            sharedPreferencesHelper.roamingTopDestinationColors,
            accType
        )

        val opacity = when {
            // Uses the same even/odd choice as getBackgroundColor, so a row's colour and opacity
            // always come from the same entry.
            position % 2 == 0 -> RoamingConstants.destinationOpacity(colors[0].opacity)
            else -> RoamingConstants.destinationOpacity(colors[1].opacity)
        }

        return opacity
    }

    // Function to add countries to the adapter
    fun addCountries(countries: List<Country>) {
        // Appends without clearing, so adding the same list twice shows each country twice.
        // notifyDataSetChanged then rebinds every row.
        this.countries.addAll(countries)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = countries.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]

        val binding = holder.binding

        // Set the background color of the card
        val backgroundColor = getBackgroundColor(position)
        val opacity = getBackgroundOpacity(position)

        binding.cardView.setCardBackgroundColor(Color.parseColor(generateColorCode(backgroundColor, opacity)))

        binding.countryName.text = country.displayName

        // Set a callback for when an item is clicked
        binding.root.setOnClickListener {
            // The listener is set again on every bind and holds this position's country, so a
            // recycled view reports the item it currently shows. With a null listener, taps do
            // nothing.
            onInteractionListener?.onClickCountryListItem(
                country,
                "click_roaming_top_country"
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Create a binding for the layout used by the adapter
        val binding = FavouriteCountryItemBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    class ViewHolder(val binding: FavouriteCountryItemBinding) : RecyclerView.ViewHolder(binding.root)
    companion object {
        // Predefined background colors
        private val bgColors = listOf(
            Color.parseColor("#C4DAD5"), Color.parseColor("#C9DCE5"), Color.parseColor("#C9DCE5"),
            Color.parseColor("#D6D4E4"), Color.parseColor("#D9D9D9"), Color.parseColor("#C4DAD5"),
            Color.parseColor("#D6D4E4"), Color.parseColor("#C4DAD5"), Color.parseColor("#D4E8F9"),
            Color.parseColor("#D4E8F9")
        )
    }
}
