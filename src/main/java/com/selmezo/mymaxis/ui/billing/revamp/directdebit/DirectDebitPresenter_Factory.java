package com.selmezo.mymaxis.ui.billing.revamp.directdebit;

import api.ApiRepository;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.singleton.SessionPreferences;

import qn.c_2;

/**
 * Every get call constructs a new DirectDebitPresenter. No presenter is kept here.
 */
public final class DirectDebitPresenter_Factory implements c_2 {
  private final c_2<ApiRepository> httpManagerProvider;

  private final c_2<SharedPreferencesHelper> sphProvider;

  private final c_2<SessionPreferences> sphV2Provider;

  private DirectDebitPresenter_Factory(c_2<ApiRepository> httpManagerProvider,
      c_2<SharedPreferencesHelper> sphProvider, c_2<SessionPreferences> sphV2Provider) {
    this.httpManagerProvider = httpManagerProvider;
    this.sphProvider = sphProvider;
    this.sphV2Provider = sphV2Provider;
  }

  public static DirectDebitPresenter_Factory create(c_2<ApiRepository> httpManagerProvider,
      c_2<SharedPreferencesHelper> sphProvider, c_2<SessionPreferences> sphV2Provider) {
    return new DirectDebitPresenter_Factory(httpManagerProvider, sphProvider, sphV2Provider);
  }

  /**
   * The argument order follows the presenter constructor: repository, then
   * SharedPreferencesHelper, then SessionPreferences.
   */
  public static DirectDebitPresenter newInstance(ApiRepository httpManager, SharedPreferencesHelper sph,
      SessionPreferences sphV2) {
    return new DirectDebitPresenter(httpManager, sph, sphV2);
  }

  /**
   * Providers are read on each call, so each presenter receives what they supply at that moment.
   */
  @Override
  public DirectDebitPresenter get() {
    return newInstance(httpManagerProvider.get(), sphProvider.get(), sphV2Provider.get());
  }
}
