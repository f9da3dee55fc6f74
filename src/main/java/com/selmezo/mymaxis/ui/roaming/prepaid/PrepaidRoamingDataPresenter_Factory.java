/*
 * Supplies PrepaidRoamingDataPresenter objects through constructor injection alone. get reads the
 * single AccountEngineRevamp provider and passes its value to newInstance, which calls the
 * constructor. Each get therefore returns a new presenter, and no fields are set afterwards.
 */
package com.selmezo.mymaxis.ui.roaming.prepaid;

import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;

import javax.inject.Provider;

public final class PrepaidRoamingDataPresenter_Factory implements Provider<PrepaidRoamingDataPresenter> {
  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private PrepaidRoamingDataPresenter_Factory(
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  public static PrepaidRoamingDataPresenter_Factory create(
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    return new PrepaidRoamingDataPresenter_Factory(accountEngineRevampProvider);
  }

  /**
   * Lets a caller that already holds an engine build a presenter without going through any
   * provider.
   */
  public static PrepaidRoamingDataPresenter newInstance(
      AccountEngineRevamp accountEngineRevamp) {
    return new PrepaidRoamingDataPresenter(accountEngineRevamp);
  }

  @Override
  public PrepaidRoamingDataPresenter get() {
    return newInstance(accountEngineRevampProvider.get());
  }
}
