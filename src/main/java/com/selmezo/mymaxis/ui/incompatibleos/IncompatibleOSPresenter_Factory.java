package com.selmezo.mymaxis.ui.incompatibleos;

import android.content.Context;

import qn.c_2;

/**
 * Makes a new IncompatibleOSPresenter on every get(), built from the Context the provider returns.
 */
public final class IncompatibleOSPresenter_Factory
    implements c_2<IncompatibleOSPresenter> {
  private final c_2<Context> contextProvider;

  private IncompatibleOSPresenter_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IncompatibleOSPresenter get() {
    // The provider is read on every call, so each presenter gets the provider's current Context.
    return newInstance(contextProvider.get());
  }

  public static IncompatibleOSPresenter_Factory create(c_2<Context> contextProvider) {
    return new IncompatibleOSPresenter_Factory(contextProvider);
  }

  public static IncompatibleOSPresenter newInstance(Context context) {
    return new IncompatibleOSPresenter(context);
  }
}
