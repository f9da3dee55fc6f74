/*
 * Creates IncompatibleOSPresenter objects by passing a Context from the stored Provider to the
 * constructor. Each get() reads the Provider once and returns a new presenter.
 */
package com.selmezo.mymaxis.ui.incompatibleos;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;


public final class IncompatibleOSPresenter_Factory
    implements Factory<IncompatibleOSPresenter> {
  private final Provider<Context> contextProvider;

  private IncompatibleOSPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IncompatibleOSPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static IncompatibleOSPresenter_Factory create(Provider<Context> contextProvider) {
    return new IncompatibleOSPresenter_Factory(contextProvider);
  }

  /**
   * Builds a presenter directly from a given Context, without using the Provider.
   */
  public static IncompatibleOSPresenter newInstance(Context context) {
    return new IncompatibleOSPresenter(context);
  }
}
