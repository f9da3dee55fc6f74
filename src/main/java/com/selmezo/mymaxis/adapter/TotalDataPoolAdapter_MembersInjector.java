/*
 * Fills TotalDataPoolAdapter's two injected fields from providers. The constructor stores one
 * Provider per field; injectMembers asks each provider for a value on every call and writes it
 * through the static helpers, which assign the package-private fields directly and can also be
 * called on their own. Whether repeated calls hand back the same instances depends on the scope
 * behind each provider.
 */
package com.selmezo.mymaxis.adapter;

import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalDataPoolAdapter_MembersInjector implements MembersInjector<TotalDataPoolAdapter> {

    private final Provider<FormatUtil> formatUtilProvider;
    private final Provider<CustomByteTextUtility> customByteTextUtilityProvider;

    public TotalDataPoolAdapter_MembersInjector(Provider<FormatUtil> formatUtilProvider, Provider<CustomByteTextUtility> customByteTextUtilityProvider) {
        this.formatUtilProvider = formatUtilProvider;
        this.customByteTextUtilityProvider = customByteTextUtilityProvider;
    }

    @Override
    public void injectMembers(TotalDataPoolAdapter instance) {
        injectFormatUtil(instance, formatUtilProvider.get());
        injectCustomByteTextUtility(instance, customByteTextUtilityProvider.get());
    }
  public static void injectFormatUtil(TotalDataPoolAdapter instance, FormatUtil formatUtil) {
    instance.formatUtil = formatUtil;
  }

  public static void injectCustomByteTextUtility(TotalDataPoolAdapter instance,
      CustomByteTextUtility customByteTextUtility) {
    instance.customByteTextUtility = customByteTextUtility;
  }
}
