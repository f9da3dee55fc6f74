/*
 * Builds DigitalIDLandingScreenPresenter instances for Dagger from four providers. A presenter
 * comes either from get on a factory made by create, or directly from newInstance with ready
 * values.
 */
package com.selmezo.mymaxis.ui.digitalid;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.selmezo.mymaxis.lib.data.manager.LandingPageDataManager;
import com.selmezo.mymaxis.lib.util.DeviceUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;


public final class DigitalIDLandingScreenPresenter_Factory implements Factory<DigitalIDLandingScreenPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<LandingPageDataManager> landingPageDataManagerProvider;

  private final Provider<ValidateUtil> validateUtilProvider;

  private final Provider<DeviceUtil> deviceUtilProvider;

  private DigitalIDLandingScreenPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<DeviceUtil> deviceUtilProvider) {
    this.contextProvider = contextProvider;
    this.landingPageDataManagerProvider = landingPageDataManagerProvider;
    this.validateUtilProvider = validateUtilProvider;
    this.deviceUtilProvider = deviceUtilProvider;
  }

  /**
   * Creates a new presenter on every call and asks each of the four providers once. Nothing is
   * cached here, so two calls give two separate presenters.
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
   * Parameters pass by position, but all four have different types, so a misordered call fails to
   * compile.
   */
  public static DigitalIDLandingScreenPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LandingPageDataManager> landingPageDataManagerProvider,
      Provider<ValidateUtil> validateUtilProvider,
      Provider<DeviceUtil> deviceUtilProvider) {
    return new DigitalIDLandingScreenPresenter_Factory(
        contextProvider,
        landingPageDataManagerProvider,
        validateUtilProvider,
        deviceUtilProvider);
  }

  /**
   * Skips the providers entirely and passes the given values straight to the presenter
   * constructor.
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
