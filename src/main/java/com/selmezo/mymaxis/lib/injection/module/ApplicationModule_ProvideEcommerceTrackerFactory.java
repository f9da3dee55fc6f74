package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.gms.analytics.Tracker;

/**
 * Provider for the ecommerce tracker. It shares the Tracker type with the normal tracker
 * factory, so the two differ only by which module method they call.
 */
public final class ApplicationModule_ProvideEcommerceTrackerFactory implements Factory<Tracker>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideEcommerceTrackerFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public Tracker get()
  {
    return provideEcommerceTracker(module);
  }

  public static ApplicationModule_ProvideEcommerceTrackerFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideEcommerceTrackerFactory(module);
  }

  public static Tracker provideEcommerceTracker(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideEcommerceTracker());
  }
}
