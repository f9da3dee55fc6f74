/*
 * Supplies DealsSearchPresenter objects from three providers: get resolves the providers and
 * forwards the values to newInstance, which runs the constructor. Unlike the deals container
 * factories, it takes no FormatUtil or ApiRepository.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealsearch;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.singleton.SessionPreferences;

import javax.inject.Provider;

public final class DealsSearchPresenter_Factory implements Provider<DealsSearchPresenter> {
  private final Provider<SharedPreferencesHelper> sphProvider;

  private final Provider<SessionPreferences> sphV2Provider;

  private final Provider<Context> contextProvider;

  private DealsSearchPresenter_Factory(Provider<SharedPreferencesHelper> sphProvider,
      Provider<SessionPreferences> sphV2Provider, Provider<Context> contextProvider) {
    this.sphProvider = sphProvider;
    this.sphV2Provider = sphV2Provider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DealsSearchPresenter get() {
    // Resolves the three providers on every call, in constructor order, so each get returns a
    // newly built presenter.
    return newInstance(sphProvider.get(), sphV2Provider.get(), contextProvider.get());
  }

  public static DealsSearchPresenter_Factory create(Provider<SharedPreferencesHelper> sphProvider,
      Provider<SessionPreferences> sphV2Provider, Provider<Context> contextProvider) {
    return new DealsSearchPresenter_Factory(sphProvider, sphV2Provider, contextProvider);
  }

  /**
   * Takes already resolved values, so tests or other wiring can build the presenter without any
   * provider.
   */
  public static DealsSearchPresenter newInstance(SharedPreferencesHelper sph,
      SessionPreferences sphV2, Context context) {
    return new DealsSearchPresenter(sph, sphV2, context);
  }
}
