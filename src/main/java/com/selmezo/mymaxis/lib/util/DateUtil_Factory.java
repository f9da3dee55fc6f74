/*
 * Builds DateUtil for Dagger. Every get() call fetches fresh values from both providers and passes
 * them to a new DateUtil. create() only stores the providers, so nothing is fetched until get()
 * runs.
 */
package com.selmezo.mymaxis.lib.util;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class DateUtil_Factory implements Factory<DateUtil> {
  private final Provider<ValidateUtil> mValidateUtilProvider;

  private final Provider<FormatUtil> mFormatUtilProvider;

  private DateUtil_Factory(
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
  }

  @Override
  public DateUtil get() {
    return newInstance(mValidateUtilProvider.get(), mFormatUtilProvider.get());
  }

  public static DateUtil_Factory create(
      Provider<ValidateUtil> mValidateUtilProvider, Provider<FormatUtil> mFormatUtilProvider) {
    return new DateUtil_Factory(mValidateUtilProvider, mFormatUtilProvider);
  }

  /** Proxies {@link DateUtil#DateUtil(ValidateUtil, FormatUtil)}. */
  public static DateUtil newInstance(ValidateUtil validateUtil, FormatUtil formatUtil) {
    return new DateUtil(validateUtil, formatUtil);
  }
}
