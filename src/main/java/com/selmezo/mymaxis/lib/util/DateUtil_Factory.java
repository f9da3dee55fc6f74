package com.selmezo.mymaxis.lib.util;

import qn.c_2;

public final class DateUtil_Factory implements c_2<DateUtil> {
  private final c_2<ValidateUtil> mValidateUtilProvider;

  private final c_2<FormatUtil> mFormatUtilProvider;

  private DateUtil_Factory(
      c_2<ValidateUtil> mValidateUtilProvider, c_2<FormatUtil> mFormatUtilProvider) {
    this.mValidateUtilProvider = mValidateUtilProvider;
    this.mFormatUtilProvider = mFormatUtilProvider;
  }

  @Override
  public DateUtil get() {
    // Each call asks both providers again and builds a new DateUtil.
    return newInstance(mValidateUtilProvider.get(), mFormatUtilProvider.get());
  }

  /**
   * Only stores the providers; nothing is created until get is called.
   */
  public static DateUtil_Factory create(
      c_2<ValidateUtil> mValidateUtilProvider, c_2<FormatUtil> mFormatUtilProvider) {
    return new DateUtil_Factory(mValidateUtilProvider, mFormatUtilProvider);
  }

  /** Proxies {@link DateUtil#DateUtil(ValidateUtil, FormatUtil)}. */
  public static DateUtil newInstance(ValidateUtil validateUtil, FormatUtil formatUtil) {
    return new DateUtil(validateUtil, formatUtil);
  }
}
