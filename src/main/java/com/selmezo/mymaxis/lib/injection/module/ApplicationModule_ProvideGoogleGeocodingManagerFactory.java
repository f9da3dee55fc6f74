/*
 * Dagger Factory named for a geocoding manager whose get() yields a NetworkCheckerEngine from the
 * module's provideGoogleGeocodingManager.
 */
package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.selmezo.mymaxis.lib.logic.NetworkCheckerEngine;

public final class ApplicationModule_ProvideGoogleGeocodingManagerFactory implements Factory<NetworkCheckerEngine>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideGoogleGeocodingManagerFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public NetworkCheckerEngine get()
  {
    return provideGoogleGeocodingManager(module);
  }

  public static ApplicationModule_ProvideGoogleGeocodingManagerFactory create(
      ApplicationModule module)
  {
    return new ApplicationModule_ProvideGoogleGeocodingManagerFactory(module);
  }

  public static NetworkCheckerEngine provideGoogleGeocodingManager(ApplicationModule instance)
  {
    // The engine is built on the application context and checked for null before it is returned.
    return Preconditions.checkNotNull(instance.provideGoogleGeocodingManager());
  }
}
