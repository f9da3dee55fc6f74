package com.selmezo.mymaxis.ui.billing;

import qn.c_2;

/**
 * create always returns the same shared factory, but every get() builds a new presenter with no
 * arguments.
 */
public final class QuadUnbilledPresenter_Factory implements c_2<QuadUnbilledPresenter> {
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

  private static final class InstanceHolder {
    static final QuadUnbilledPresenter_Factory INSTANCE = new QuadUnbilledPresenter_Factory();
  }
}
