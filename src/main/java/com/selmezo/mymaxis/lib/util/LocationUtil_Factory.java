/*
 * Dagger factory that builds a new LocationUtil on every get by pulling a Context and a Callback
 * from its providers. Each instance starts its own Play services connection in the constructor.
 */
package com.selmezo.mymaxis.lib.util;


import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class LocationUtil_Factory implements Factory<LocationUtil> {

  private final Provider<Context> contextProvider;

  private final Provider<LocationUtil.Callback> callbackProvider;

  public LocationUtil_Factory(
      Provider<Context> contextProvider,
      Provider<LocationUtil.Callback> callbackProvider) {
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public LocationUtil get() {
    return new LocationUtil(
        contextProvider.get(), callbackProvider.get());
  }

  public static LocationUtil_Factory create(
      Provider<Context> contextProvider,
      Provider<LocationUtil.Callback> callbackProvider) {
    return new LocationUtil_Factory(contextProvider, callbackProvider);
  }

  /**
   * Bypasses the providers, but still connects at once because it runs the same two-argument
   * constructor.
   */
  public static LocationUtil newInstance(Context context, LocationUtil.Callback callback) {
    return new LocationUtil(context, callback);
  }
}
