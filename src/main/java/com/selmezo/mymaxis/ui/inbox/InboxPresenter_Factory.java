/*
 * Dagger provider for InboxPresenter. Each get call builds a new presenter through the Context
 * constructor, then sets its three injected fields from their providers. Every provider is asked
 * again on each call, so any sharing of the returned instances comes from those providers, not
 * from this factory.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<CampaignEngine> campaignEngineProvider;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  private final Provider<FormatUtil> mFormatUtilProvider;

  public InboxPresenter_Factory(Provider<Context> contextProvider,
      Provider<CampaignEngine> campaignEngineProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FormatUtil> mFormatUtilProvider) {
    this.contextProvider = contextProvider;
    this.campaignEngineProvider = campaignEngineProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
  }

  @Override
  public InboxPresenter get() {
    // Constructor injection comes first because fields can only be set on an existing instance;
    // the injector methods write the package-private fields directly.
    InboxPresenter instance = newInstance(contextProvider.get());
    InboxPresenter_MembersInjector.injectCampaignEngine(instance, campaignEngineProvider.get());
    InboxPresenter_MembersInjector.injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    InboxPresenter_MembersInjector.injectMFormatUtil(instance, mFormatUtilProvider.get());
    return instance;
  }

  /**
   * Builds the presenter without field injection; callers must set its fields afterwards, or
   * campaignEngine stays null.
   */
  public static InboxPresenter newInstance(Context context) {
    return new InboxPresenter(context);
  }
}
