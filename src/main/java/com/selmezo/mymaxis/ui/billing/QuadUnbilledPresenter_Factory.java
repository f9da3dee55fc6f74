/*
 * Hands out one shared factory whose get builds a new QuadUnbilledPresenter on every call, with no
 * dependencies to supply.
 */
package com.selmezo.mymaxis.ui.billing;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuadUnbilledPresenter_Factory implements Factory<QuadUnbilledPresenter> {
  public static QuadUnbilledPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuadUnbilledPresenter newInstance() {
    return new QuadUnbilledPresenter();
  }

  @Override
  public QuadUnbilledPresenter get() {
    return newInstance();
  }

  /**
   * The holder creates INSTANCE once, lazily, on the first use of create.
   */
  private static final class InstanceHolder {
    static final QuadUnbilledPresenter_Factory INSTANCE = new QuadUnbilledPresenter_Factory();
  }
}
