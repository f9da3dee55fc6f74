/*
 * Builds ArtemisRevampApi for Dagger by combining the module with three upstream providers:
 * NetworkUtil, RestSignatureUtil and DateUtil. get() pulls one value from each and hands them to
 * the module, which lets the NetworkUtil create the API.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.rest.ArtemisRevampApi;
import com.selmezo.mymaxis.lib.util.DateUtil;
import com.selmezo.mymaxis.lib.util.NetworkUtil;
import com.selmezo.mymaxis.lib.util.RestSignatureUtil;

public final class ApplicationModule_ProvideArtemisRevampApiFactory implements Factory<ArtemisRevampApi>
{
  private final ApplicationModule module;

  /**
   * The providers are stored rather than their values, so each get() asks all three again and can
   * receive fresh objects if those providers hand out new ones.
   */
  private final Provider<NetworkUtil> mNetworkUtilProvider;

  private final Provider<RestSignatureUtil> mRestSignatureUtilProvider;

  private final Provider<DateUtil> mDateUtilProvider;

  private ApplicationModule_ProvideArtemisRevampApiFactory(ApplicationModule module,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<RestSignatureUtil> mRestSignatureUtilProvider,
      Provider<DateUtil> mDateUtilProvider)
  {
    this.module = module;
    this.mNetworkUtilProvider = mNetworkUtilProvider;
    this.mRestSignatureUtilProvider = mRestSignatureUtilProvider;
    this.mDateUtilProvider = mDateUtilProvider;
  }

  @Override
  public ArtemisRevampApi get()
  {
    // The three values are fetched in argument order, NetworkUtil first, before the module is
    // called; a provider that throws stops the build before the module method is reached.
    return provideArtemisRevampApi(
        module,
        mNetworkUtilProvider.get(),
        mRestSignatureUtilProvider.get(),
        mDateUtilProvider.get());
  }

  public static ApplicationModule_ProvideArtemisRevampApiFactory create(ApplicationModule module,
      Provider<NetworkUtil> mNetworkUtilProvider,
      Provider<RestSignatureUtil> mRestSignatureUtilProvider,
      Provider<DateUtil> mDateUtilProvider)
  {
    // No argument is checked for null here; a null provider fails only when get() dereferences it.
    return new ApplicationModule_ProvideArtemisRevampApiFactory(
        module,
        mNetworkUtilProvider,
        mRestSignatureUtilProvider,
        mDateUtilProvider);
  }

  /**
   * Callers that already hold the three helpers can build the API here directly, skipping the
   * providers. The result still passes through Preconditions.checkNotNull.
   */
  public static ArtemisRevampApi provideArtemisRevampApi(
      ApplicationModule instance,
      NetworkUtil networkUtil,
      RestSignatureUtil restSignatureUtil,
      DateUtil dateUtil)
  {
    return Preconditions.checkNotNull(
        instance.provideArtemisRevampApi(
            networkUtil,
            restSignatureUtil,
            dateUtil));
  }
}
