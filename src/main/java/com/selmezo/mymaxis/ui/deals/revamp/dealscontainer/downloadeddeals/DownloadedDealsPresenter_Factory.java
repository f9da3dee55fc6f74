/*
 * Builds DownloadedDealsPresenter objects from five injected providers, for code in the dependency
 * graph that asks for a Provider of this presenter. create wraps the providers in a factory, and
 * get pulls one value from each provider and hands them to newInstance. newInstance only calls the
 * presenter constructor, so callers that already hold the dependencies can skip the providers.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer.downloadeddeals;

import android.content.Context;

import api.ApiRepository;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.singleton.SessionPreferences;

import javax.inject.Provider;

public final class DownloadedDealsPresenter_Factory implements Provider<DownloadedDealsPresenter> {
  private final Provider<FormatUtil> formatUtilProvider;

  private final Provider<ApiRepository> httpManagerProvider;

  private final Provider<SharedPreferencesHelper> sphProvider;

  private final Provider<SessionPreferences> sphV2Provider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only through create; the providers are stored as given and are not
   * called until get runs.
   */
  private DownloadedDealsPresenter_Factory(Provider<FormatUtil> formatUtilProvider,
      Provider<ApiRepository> httpManagerProvider, Provider<SharedPreferencesHelper> sphProvider,
      Provider<SessionPreferences> sphV2Provider, Provider<Context> contextProvider) {
    this.formatUtilProvider = formatUtilProvider;
    this.httpManagerProvider = httpManagerProvider;
    this.sphProvider = sphProvider;
    this.sphV2Provider = sphV2Provider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadedDealsPresenter get() {
    // Calls every provider on each get, in the constructor's parameter order, and returns a new
    // presenter each time because newInstance always uses new.
    return newInstance(formatUtilProvider.get(), httpManagerProvider.get(), sphProvider.get(), sphV2Provider.get(), contextProvider.get());
  }

  public static DownloadedDealsPresenter_Factory create(Provider<FormatUtil> formatUtilProvider,
      Provider<ApiRepository> httpManagerProvider, Provider<SharedPreferencesHelper> sphProvider,
      Provider<SessionPreferences> sphV2Provider, Provider<Context> contextProvider) {
    return new DownloadedDealsPresenter_Factory(formatUtilProvider, httpManagerProvider, sphProvider, sphV2Provider, contextProvider);
  }

  public static DownloadedDealsPresenter newInstance(FormatUtil formatUtil,
      ApiRepository httpManager, SharedPreferencesHelper sph, SessionPreferences sphV2,
      Context context) {
    return new DownloadedDealsPresenter(formatUtil, httpManager, sph, sphV2, context);
  }
}
