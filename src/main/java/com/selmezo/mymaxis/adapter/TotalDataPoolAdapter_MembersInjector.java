package com.selmezo.mymaxis.adapter;

import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import dagger.MembersInjector;

public final class TotalDataPoolAdapter_MembersInjector implements MembersInjector<TotalDataPoolAdapter> {
  public static void injectFormatUtil(TotalDataPoolAdapter instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectCustomByteTextUtility(TotalDataPoolAdapter instance,
      CustomByteTextUtility customByteTextUtility) {
    instance.customByteTextUtility = customByteTextUtility;
  }
}
