/*
 * Wires a RoamingRatesCountriesActivity's toolbar, country RecyclerView, fast scroller, sticky
 * index container and search view from its layout when constructed, and nulls the same five fields
 * on unbind. Each lookup is required and type-checked. A layout that lacks one of these ids, or
 * holds a view of another class under one, fails at construction instead of leaving a null field.
 */
package com.selmezo.mymaxis.ui.roaming;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.util.RecyclerViewFastScroller;
import com.selmezo.mymaxis.util.stickyindex.StickyIndex;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class RoamingRatesCountriesActivity_ViewBinding implements Unbinder {
  private RoamingRatesCountriesActivity target;

  public RoamingRatesCountriesActivity_ViewBinding(RoamingRatesCountriesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCountryList = Utils.findRequiredViewAsType(source, R.id.rv_country_list, "field 'rvCountryList'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.indexContainer = Utils.findRequiredViewAsType(source, R.id.sticky_index_container, "field 'indexContainer'", StickyIndex.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
  }

  @Override
  public void unbind() {
    RoamingRatesCountriesActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCountryList = null;
    target.fastScroller = null;
    target.indexContainer = null;
    target.searchView = null;
  }
}
