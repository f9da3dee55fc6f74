/*
 * Sets the three utility fields of BillingManager from stored providers. The static setters write
 * BillingManager's package-private fields directly, so this class only compiles while it shares
 * BillingManager's package.
 */
package com.selmezo.mymaxis.lib.manager;


import dagger.MembersInjector;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.FormatUtil;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

public final class BillingManager_MembersInjector implements MembersInjector<BillingManager> {
  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private final Provider<DateUtil> mDateUtilProvider;

  public BillingManager_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider,
      Provider<FormatUtil> mFormatUtilProvider, Provider<DateUtil> mDateUtilProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
    this.mDateUtilProvider = mDateUtilProvider;
  }

  public static MembersInjector<BillingManager> create(
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider,
      Provider<DateUtil> mDateUtilProvider) {
    return new BillingManager_MembersInjector(
        mValidateUtilProvider, mFormatUtilProvider, mDateUtilProvider);
  }

  /**
   * Calls get() on each provider every time it runs and assigns the fields in a fixed order:
   * ValidateUtil, FormatUtil, then DateUtil. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(BillingManager instance) {
    injectMValidateUtil(instance, mValidateUtilProvider.get());
    injectMFormatUtil(instance, mFormatUtilProvider.get());
    injectMDateUtil(instance, mDateUtilProvider.get());
  }

  /**
   * Each setter can also be called on its own to fill one field without going through a provider.
   */
  public static void injectMValidateUtil(BillingManager instance, ValidateUtil mValidateUtil) {
    instance.mValidateUtil = mValidateUtil;
  }

  public static void injectMFormatUtil(BillingManager instance, FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }

  public static void injectMDateUtil(BillingManager instance, DateUtil mDateUtil) {
    instance.mDateUtil = mDateUtil;
  }
}
