/*
 * Shows a filterable list of roaming countries with alphabetical headers in a RecyclerView and
 * reports taps to a listener. setCountryList keeps three copies of the input: mCountryList is what
 * is displayed, mOriginalValues is the source the filter searches, and mOriginalDisplayedValues is
 * restored when the query is cleared. Filtering rebuilds indexList, the first letter of each
 * matching country. publishResults then replaces the displayed rows and calls onSetIndexList, so
 * the listener can read getIndexList and getPositionSection for the new list.
 */
package com.selmezo.mymaxis.ui.roaming.countrylist;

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

public class RoamingCountryListAdapter extends RecyclerView.Adapter<RoamingCountryListAdapter.ViewHolder> implements Filterable {

    private List<Country> mOriginalValues;
    private List<Country> mOriginalDisplayedValues;
    private List<Country> mCountryList;
    private OnCountryListInteractionListener mListener;
    private String[] indexList;

    public RoamingCountryListAdapter(final List<Country> items, OnCountryListInteractionListener listener) {
        this.mListener = listener;
        setCountryList(items);
    }

    /**
     * Builds one upper-cased first letter per country, duplicates included, so "Chile" and "China"
     * give ["C", "C"]; every display name must be non-empty because charAt(0) is read.
     */
    private void setIndexList(List<Country> countryList) {
        int i = 0;

        String[] indexList = new String[countryList.size()];
        for (Country country : countryList) {
            String key = String.valueOf(country.getDisplayName().charAt(0));
            key = key.toUpperCase();
            indexList[i] = key;
            i++;
        }

        this.indexList = indexList;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A null result leaves the rows unchanged, but the listener is still told to
                // refresh its index.
                List<Country> filteredArrayListApps = (List<Country>) results.values;
                if (filteredArrayListApps != null) {
                    mCountryList.clear();
                    for (Country data : filteredArrayListApps) {
                        mCountryList.add(data);
                    }
                    notifyDataSetChanged();
                }
                if (mListener != null) {
                    mListener.onSetIndexList();
                }

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<Country> filteredArrayAppsList = new ArrayList<Country>();

                if (mOriginalDisplayedValues == null) {
                    mOriginalDisplayedValues = new ArrayList<>(mCountryList); // saves the original data in mOriginalDisplayedValues
                }

                // A null or empty query restores the full list and rebuilds the index from
                // mOriginalValues, which holds the same countries.
                if (constraint == null || constraint.length() == 0) {

                    // no filter: back to the original data set
                    results.count = mOriginalDisplayedValues.size();
                    results.values = mOriginalDisplayedValues;
                    setIndexList(mOriginalValues);

                } else {
                    // Matches case-insensitively on substrings of the full source list, not of the
                    // current display; for example "IN" becomes "in" and keeps "China" and "India"
                    // but not "Chile".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < mOriginalValues.size(); i++) {
                        Country dataNames = mOriginalValues.get(i);
                        if (dataNames.getDisplayName().toLowerCase().contains(constraint.toString())) {
                            filteredArrayAppsList.add(dataNames);
                        }
                    }
                    results.count = filteredArrayAppsList.size();
                    results.values = filteredArrayAppsList;
                    // indexList is replaced here, before publishResults runs, so by the time
                    // onSetIndexList fires getIndexList already reflects the filtered rows.
                    setIndexList(filteredArrayAppsList);
                }

                return results;
            }
        };
    }

    public String[] getIndexList() {
        return indexList;
    }

    @Override
    public int getItemCount() {
        return mCountryList.size();
    }

    /**
     * Returns the row of the first displayed country whose name starts with the given letter,
     * ignoring case, or -1 if none does; with rows "Brazil", "Chile", "China", the letter "c"
     * gives 1 and "z" gives -1.
     */
    public int getPositionSection(String letter) {
            // The entity string and "A" both jump to the top without searching.
            if (letter.equalsIgnoreCase("&#9733;") || letter.equalsIgnoreCase("A")) {
                return 0;
            }
            for (int i = 0 ; i<mCountryList.size(); i++) {
                String compare = String.valueOf(mCountryList.get(i).getDisplayName().charAt(0));
                if (letter.equalsIgnoreCase(compare)) {
                    return i;
                }
            }
        return -1;
    }

    /**
     * Because these are separate copies, later filtering can clear and refill mCountryList without
     * touching the caller's list or the saved originals.
     */
    public void setCountryList(List<Country> list) {
        mCountryList = new ArrayList<>();
        mCountryList.addAll(list);

        mOriginalValues = new ArrayList<>();
        mOriginalValues.addAll(list);

        mOriginalDisplayedValues = new ArrayList<>();
        mOriginalDisplayedValues.addAll(mCountryList);

        setIndexList(mOriginalValues);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.roamingCountry = mCountryList.get(position);
        holder.tvCountry.setText(holder.roamingCountry.getDisplayName());
        holder.tvIndex.setText(holder.roamingCountry.getDisplayName().substring(0, 1));
        // The letter header appears only on the first row of each letter group: for "Chile"
        // followed by "China", China's header is hidden because both names start with "C".
        if (position == 0 || !mCountryList.get(position - 1).getDisplayName().substring(0, 1).equalsIgnoreCase(holder.roamingCountry.getDisplayName().substring(0, 1))) {
            holder.tvIndex.setVisibility(View.VISIBLE);
        } else {
            holder.tvIndex.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ButterKnife.bind fills the view fields; roamingCountry is reassigned on every bind, so a
     * recycled holder always refers to its current row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.view_divider)
        View viewDivider;
        public Country roamingCountry;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.tv_country)
        public void onClick() {
            if (mListener != null) {
                mListener.onClickCountryListItem(roamingCountry, "click_roaming_country_list");
            }
        }
    }

    /**
     * onSetIndexList is called after every filter publish, including when the query is cleared.
     */
    public interface OnCountryListInteractionListener {
        void onClickCountryListItem(Country country, String actionEvent);

        void onSetIndexList();
    }
}
