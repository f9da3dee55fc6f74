/*
 * Builds HistoryDealsPresenter objects from five providers, for code in the dependency graph that
 * needs a Provider of this presenter. create stores the providers, and get resolves each of them
 * and passes the results to newInstance. newInstance only invokes the presenter constructor, so it
 * also serves callers that already hold concrete dependencies.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.history;

import android.content.Context;

import api.ApiRepository;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.singleton.SessionPreferences;

import javax.inject.Provider;

public final class HistoryDealsPresenter_Factory implements Provider<HistoryDealsPresenter> {
  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<ApiRepository> httpManagerProvider;

  private final Provider<SharedPreferencesHelper> sphProvider;

  private final Provider<SessionPreferences> sphV2Provider;

  private final Provider<Context> contextProvider;

  /**
   * Reachable only through create because it is private; it keeps the providers without calling
   * them, so nothing is resolved until get.
   */
  private HistoryDealsPresenter_Factory(Provider<FormatUtil> formatUtilProvider,
      Provider<ApiRepository> httpManagerProvider, Provider<SharedPreferencesHelper> sphProvider,
      Provider<SessionPreferences> sphV2Provider, Provider<Context> contextProvider) {
    this.formatUtilProvider = formatUtilProvider;
    this.httpManagerProvider = httpManagerProvider;
    this.sphProvider = sphProvider;
    this.sphV2Provider = sphV2Provider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HistoryDealsPresenter get() {
    // Each call asks all five providers for a value, in the order the constructor expects, and
    // yields a fresh presenter because newInstance constructs with new every time.
    return newInstance(formatUtilProvider.get(), httpManagerProvider.get(), sphProvider.get(), sphV2Provider.get(), contextProvider.get());
  }

  public static HistoryDealsPresenter_Factory create(Provider<FormatUtil> formatUtilProvider,
      Provider<ApiRepository> httpManagerProvider, Provider<SharedPreferencesHelper> sphProvider,
      Provider<SessionPreferences> sphV2Provider, Provider<Context> contextProvider) {
    return new HistoryDealsPresenter_Factory(formatUtilProvider, httpManagerProvider, sphProvider, sphV2Provider, contextProvider);
  }

  public static HistoryDealsPresenter newInstance(FormatUtil formatUtil,
      ApiRepository httpManager, SharedPreferencesHelper sph, SessionPreferences sphV2,
      Context context) {
    return new HistoryDealsPresenter(formatUtil, httpManager, sph, sphV2, context);
  }
}
