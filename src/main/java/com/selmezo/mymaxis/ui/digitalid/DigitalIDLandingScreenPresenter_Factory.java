package com.selmezo.mymaxis.ui.digitalid;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import providers.InstanceProvider;

/**
 * Provides the presenter. get() constructs a new one on every call, with no caching.
 */
public final class DigitalIDLandingScreenPresenter_Factory implements InstanceProvider<DigitalIDLandingScreenPresenter> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<LandingPageDataManager> landingPageDataManagerProvider;

  private final InstanceProvider<ValidateUtil> validateUtilProvider;

  private final InstanceProvider<DeviceUtil> deviceUtilProvider;

  private DigitalIDLandingScreenPresenter_Factory(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<LandingPageDataManager> landingPageDataManagerProvider,
      InstanceProvider<ValidateUtil> validateUtilProvider,
      InstanceProvider<DeviceUtil> deviceUtilProvider) {
    this.contextProvider = contextProvider;
    this.landingPageDataManagerProvider = landingPageDataManagerProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.deviceUtilProvider = deviceUtilProvider;
  }

  /**
   * Each call also resolves all four dependency providers afresh.
   */
  @Override
  public DigitalIDLandingScreenPresenter get() {
    return new DigitalIDLandingScreenPresenter(
        contextProvider.get(),
        landingPageDataManagerProvider.get(),
        validateUtilProvider.get(),
        deviceUtilProvider.get());
  }

  /**
   * Only stores the providers without calling them; nothing is resolved until get().
   */
  public static DigitalIDLandingScreenPresenter_Factory create(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<LandingPageDataManager> landingPageDataManagerProvider,
      InstanceProvider<ValidateUtil> validateUtilProvider,
      InstanceProvider<DeviceUtil> deviceUtilProvider) {
    return new DigitalIDLandingScreenPresenter_Factory(
        contextProvider,
        landingPageDataManagerProvider,
        validateUtilProvider,
        deviceUtilProvider);
  }

  /**
   * Builds a presenter from ready values without going through any provider.
   */
  public static DigitalIDLandingScreenPresenter newInstance(
      Context context,
      LandingPageDataManager landingPageDataManager,
      ValidateUtil validateUtil,
      DeviceUtil deviceUtil) {
    return new DigitalIDLandingScreenPresenter(
        context,
        landingPageDataManager,
        validateUtil,
        deviceUtil);
  }
}
