/*
 * Builds SwitchAppPresenter instances on demand from a Context provider.
 */
package com.selmezo.mymaxis.ui.switchapp;

import android.content.Context;

import dagger.internal.Provider;

public final class SwitchAppPresenter_Factory implements Provider<SwitchAppPresenter> {
  private final Provider<Context> contextProvider;

  private SwitchAppPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SwitchAppPresenter get() {
    // Reads the context afresh and constructs a new presenter on each call; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static SwitchAppPresenter_Factory create(Provider<Context> contextProvider) {
    return new SwitchAppPresenter_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no provider.
   */
  public static SwitchAppPresenter newInstance(Context context) {
    return new SwitchAppPresenter(context);
  }
}
