/*
 * Sets InboxPresenter's three @Inject fields: injectMembers takes one value from each provider and
 * passes it to the static setter for that field. InboxPresenter_Factory calls the same static
 * setters after constructing an instance, so both paths assign the fields the same way. The
 * setters write the fields directly, which is why those fields are package-private rather than
 * private in InboxPresenter.
 */
package com.selmezo.mymaxis.ui.inbox;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;
import com.selmezo.mymaxis.lib.logic.CampaignEngine;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxPresenter_MembersInjector implements MembersInjector<InboxPresenter> {
  private final Provider<CampaignEngine> campaignEngineProvider;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  private final Provider<FormatUtil> mFormatUtilProvider;

  public InboxPresenter_MembersInjector(Provider<CampaignEngine> campaignEngineProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<FormatUtil> mFormatUtilProvider) {
    this.campaignEngineProvider = campaignEngineProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
  }

  @Override
  public void injectMembers(InboxPresenter instance) {
    // The order of these assignments does not matter, since none of them reads another field.
    injectCampaignEngine(instance, campaignEngineProvider.get());
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
    injectMFormatUtil(instance, mFormatUtilProvider.get());
  }

  public static void injectCampaignEngine(InboxPresenter instance, CampaignEngine campaignEngine) {
    instance.campaignEngine = campaignEngine;
  }

  public static void injectSharedPreferencesHelper(InboxPresenter instance,
      SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }

  public static void injectMFormatUtil(InboxPresenter instance, FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }
}
