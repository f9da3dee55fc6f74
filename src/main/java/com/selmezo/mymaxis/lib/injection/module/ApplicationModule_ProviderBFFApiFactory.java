/*
 * Produces the BFFApi by passing a BFFNetworkUtil, taken from its provider on each get(), into the
 * module's providerBFFApi method. The BFFApi it returns is the type that
 * BFFRestWrapper_MembersInjector assigns into a wrapper's bffApi field.
 */
package com.selmezo.mymaxis.lib.injection.module;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.selmezo.mymaxis.lib.rest.BFFApi;
import com.selmezo.mymaxis.lib.util.BFFNetworkUtil;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProviderBFFApiFactory implements Factory<BFFApi> {
  private final ApplicationModule module;

  private final Provider<BFFNetworkUtil> mBFFNetworkUtilProvider;

  public ApplicationModule_ProviderBFFApiFactory(
      ApplicationModule module, Provider<BFFNetworkUtil> mBFFNetworkUtilProvider) {
    this.module = module;
    this.mBFFNetworkUtilProvider = mBFFNetworkUtilProvider;
  }

  public static ApplicationModule_ProviderBFFApiFactory create(
      ApplicationModule module, Provider<BFFNetworkUtil> mBFFNetworkUtilProvider) {
    return new ApplicationModule_ProviderBFFApiFactory(module, mBFFNetworkUtilProvider);
  }

  /**
   * The network util arrives already resolved, and a null BFFApi from the module is turned into a
   * NullPointerException here.
   */
  public static BFFApi providerBFFApi(ApplicationModule instance, BFFNetworkUtil mBFFNetworkUtil) {
    return Preconditions.checkNotNull(
        instance.providerBFFApi(mBFFNetworkUtil),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BFFApi get() {
    // The BFFNetworkUtil is obtained from its provider before the module method runs, so a failure
    // there stops the call before any BFFApi is built.
    return providerBFFApi(module, mBFFNetworkUtilProvider.get());
  }
}
