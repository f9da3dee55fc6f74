/*
 * Dagger Factory for RegExUtil. create hands out one shared factory, while get and newInstance
 * each build a new RegExUtil on every call.
 */
package com.selmezo.mymaxis.lib.util;

import dagger.internal.Factory;

public final class RegExUtil_Factory implements Factory<RegExUtil> {
  private static final RegExUtil_Factory INSTANCE = new RegExUtil_Factory();

  public static RegExUtil_Factory create() {
    return INSTANCE;
  }

  public static RegExUtil newInstance() {
    return new RegExUtil();
  }

  @Override
  public RegExUtil get() {
    return new RegExUtil();
  }
}
