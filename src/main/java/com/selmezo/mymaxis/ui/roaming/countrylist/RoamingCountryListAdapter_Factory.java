/*
 * Dagger factory that builds a new RoamingCountryListAdapter each time get is called. It takes the
 * country list and the click listener from providers, so the component decides which list and
 * listener are used.
 */
package com.selmezo.mymaxis.ui.roaming.countrylist;

import com.selmezo.mymaxis.lib.data.model.roaming.Country;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoamingCountryListAdapter_Factory implements Factory<RoamingCountryListAdapter> {
  private final Provider<List<Country>> countryListProvider;

  private final Provider<RoamingCountryListAdapter.OnCountryListInteractionListener> listenerProvider;

  private RoamingCountryListAdapter_Factory(Provider<List<Country>> countryListProvider,
      Provider<RoamingCountryListAdapter.OnCountryListInteractionListener> listenerProvider) {
    this.countryListProvider = countryListProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RoamingCountryListAdapter get() {
    // Both providers are read on every call, so each adapter gets whatever list and listener they
    // currently return.
    return newInstance(countryListProvider.get(), listenerProvider.get());
  }

  public static RoamingCountryListAdapter_Factory create(
      Provider<List<Country>> countryListProvider,
      Provider<RoamingCountryListAdapter.OnCountryListInteractionListener> listenerProvider) {
    return new RoamingCountryListAdapter_Factory(countryListProvider, listenerProvider);
  }

  /**
   * Lets callers that already hold the values build the adapter directly.
   */
  public static RoamingCountryListAdapter newInstance(List<Country> countryList,
      RoamingCountryListAdapter.OnCountryListInteractionListener listener) {
    return new RoamingCountryListAdapter(countryList, listener);
  }
}
