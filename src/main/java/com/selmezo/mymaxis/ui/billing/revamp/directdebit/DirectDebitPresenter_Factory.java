/*
 * Builds DirectDebitPresenter objects by constructor injection. create keeps three Providers, and
 * get() pulls one value from each and passes them to newInstance, which calls the presenter's
 * constructor. newInstance can also be used directly with ready values.
 */
package com.selmezo.mymaxis.ui.billing.revamp.directdebit;

import dagger.internal.Factory;
import api.ApiRepository;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.singleton.SessionPreferences;

import javax.inject.Provider;

public final class DirectDebitPresenter_Factory implements Factory<DirectDebitPresenter> {
  private final Provider<ApiRepository> httpManagerProvider;

  private final Provider<SharedPreferencesHelper> sphProvider;

  private final Provider<SessionPreferences> sphV2Provider;

  private DirectDebitPresenter_Factory(Provider<ApiRepository> httpManagerProvider,
      Provider<SharedPreferencesHelper> sphProvider, Provider<SessionPreferences> sphV2Provider) {
    this.httpManagerProvider = httpManagerProvider;
    this.sphProvider = sphProvider;
    this.sphV2Provider = sphV2Provider;
  }

  public static DirectDebitPresenter_Factory create(Provider<ApiRepository> httpManagerProvider,
      Provider<SharedPreferencesHelper> sphProvider, Provider<SessionPreferences> sphV2Provider) {
    return new DirectDebitPresenter_Factory(httpManagerProvider, sphProvider, sphV2Provider);
  }

  public static DirectDebitPresenter newInstance(ApiRepository httpManager, SharedPreferencesHelper sph,
      SessionPreferences sphV2) {
    return new DirectDebitPresenter(httpManager, sph, sphV2);
  }

  /**
   * Returns a new presenter on every call, since newInstance always runs the constructor. Two
   * calls give two distinct presenters, even if the Providers hand back the same shared objects.
   */
  @Override
  public DirectDebitPresenter get() {
    return newInstance(httpManagerProvider.get(), sphProvider.get(), sphV2Provider.get());
  }
}
