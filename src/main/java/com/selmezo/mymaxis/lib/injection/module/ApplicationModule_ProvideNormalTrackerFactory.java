package com.selmezo.mymaxis.lib.injection.module;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.gms.analytics.Tracker;

/**
 * Provider for the normal tracker. It shares the Tracker type with the ecommerce factory
 * and differs only in the module method called.
 */
public final class ApplicationModule_ProvideNormalTrackerFactory implements Factory<Tracker>
{
  private final ApplicationModule module;

  private ApplicationModule_ProvideNormalTrackerFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public Tracker get()
  {
    return provideNormalTracker(module);
  }

  public static ApplicationModule_ProvideNormalTrackerFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideNormalTrackerFactory(module);
  }

  public static Tracker provideNormalTracker(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideNormalTracker());
  }
}
