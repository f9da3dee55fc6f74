/*
 * Lists roaming countries in a RecyclerView and filters them by name prefix. It keeps three lists:
 * allCountries, the full set searched by non-empty queries; displayedCountries, the rows on
 * screen; and filterBackup, the list an empty query restores. sectionTitles holds the upper-cased
 * first letter of each displayed name. It is rebuilt whenever the displayed list changes, so
 * onBindViewHolder can compare neighbouring titles to show or hide dividers.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.roaming.Country;

import java.util.ArrayList;
import java.util.List;

public class RoamingRatesCountriesAdapter extends RecyclerView.Adapter<RoamingRatesCountriesAdapter.ViewHolder> implements Filterable {
    private String[] sectionTitles;
    private List<Country> allCountries;
    private List<Country> displayedCountries;
    private List<Country> filterBackup;

    private CountryListener listener;

    public RoamingRatesCountriesAdapter(List<Country> countries, CountryListener listener) {
        this.listener = listener;
        setCountries(countries);
    }

    public interface CountryListener {
        void onCountryClicked(Country country, String analyticAction);

        void onListUpdated();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                List<Country> filteredList = new ArrayList<>();
                if (filterBackup == null) {
                    filterBackup = new ArrayList<>(displayedCountries);
                }
                // A null or empty query restores the snapshot.
                if (charSequence == null || charSequence.length() == 0) {
                    results.count = filterBackup.size();
                    results.values = filterBackup;
                } else {
                    // Matching is a case-insensitive prefix test against the full list. For
                    // example, "ma" matches Malaysia and Maldives but not Oman.
                    charSequence = charSequence.toString().toLowerCase();
                    for (int i = 0; i < allCountries.size(); i++) {
                        Country item = allCountries.get(i);
                        if (item.getDisplayName().toLowerCase().startsWith(charSequence.toString())) {
                            filteredList.add(item);
                        }
                    }
                    results.count = filteredList.size();
                    results.values = filteredList;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {

                List<Country> ls = (List<Country>) results.values;
                if (ls != null) {
                    // Copies the results into the existing list instead of swapping references.
                    // When the results are filterBackup, the backup therefore stays separate.
                    displayedCountries.clear();
                    displayedCountries.addAll(ls);
                    // sectionTitles is rebuilt on the main thread together with the displayed list.
                    buildSectionTitles(displayedCountries);
                    notifyDataSetChanged();
                }

                // The listener is notified even when there are no result values.
                if (listener != null) {
                    listener.onListUpdated();
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return displayedCountries.size();
    }

    public String[] getSectionTitles() {
        return sectionTitles;
    }

    /**
     * "&#9733;" or "A" returns 0. Any other letter searches from index 10 for the first name
     * starting with it, ignoring case. Returns -1 when nothing matches.
     */
    public int findPositionForSection(String section) {
        // equalsIgnoreCase is called on section, so a null section throws NullPointerException.
        if (section.equalsIgnoreCase("&#9733;") || section.equalsIgnoreCase("A")) {
            return 0;
        } else {
            for (int i = 10; i < displayedCountries.size(); i++) {
                if (section.equalsIgnoreCase(String.valueOf(displayedCountries.get(i).getDisplayName().charAt(0)))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.country = displayedCountries.get(position);
        holder.tvCountry.setText(holder.country.getDisplayName());
        // The last row has no next title and skips the comparison. Example: titles M, M, O hide
        // the first row's divider and show the second row's divider.
        if (sectionTitles.length > 0 && position < getItemCount() - 1) {
            String currentHeader = sectionTitles[position];
            String nextHeader = sectionTitles[position + 1];

            boolean eqString = currentHeader.equals(nextHeader);
            holder.viewDivider.setVisibility(eqString ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RoamingRatesCountriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Also resets filterBackup, so a later empty query returns to exactly this list. It does not
     * call notifyDataSetChanged.
     */
    public void setCountries(List<Country> countries) {
        // copies the given list into the displayed, full and backup lists
        displayedCountries = new ArrayList<>();
        displayedCountries.addAll(countries);
        allCountries = new ArrayList<>();
        allCountries.addAll(countries);
        filterBackup = new ArrayList<>();
        filterBackup.addAll(displayedCountries);
        buildSectionTitles(allCountries);
    }

    private void buildSectionTitles(List<Country> countries) {
        // One title per country, in list order, so that indexes match adapter positions. A country
        // with an empty display name makes charAt(0) throw.
        String[] sectionTitles = new String[countries.size()];
        int i = 0;
        for (Country item : countries) {
            sectionTitles[i] = String.valueOf(item.getDisplayName().charAt(0)).toUpperCase();
            i++;
        }
        this.sectionTitles = sectionTitles;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.view_divider)
        View viewDivider;

        public Country country;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onClick() {
            if (listener != null) {
                // country is the item set in onBindViewHolder, so the click reports the row's
                // current country.
                listener.onCountryClicked(country, "click_roaming_country_list");
            }
        }
    }
}
