/*
 * Sets the account engine field on an existing BaseHotlinkPrepaidPresenter. injectMembers pulls
 * one value from the stored provider per call and passes it to the static
 * injectAccountEngineRevamp. The factory also calls that method directly after construction, and
 * the field is written without a null check.
 */
package com.selmezo.mymaxis.ui.base;

import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHotlinkPrepaidPresenter_MembersInjector implements MembersInjector<BaseHotlinkPrepaidPresenter> {
  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private BaseHotlinkPrepaidPresenter_MembersInjector(
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  public static MembersInjector<BaseHotlinkPrepaidPresenter> create(
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    return new BaseHotlinkPrepaidPresenter_MembersInjector(accountEngineRevampProvider);
  }

  @Override
  public void injectMembers(BaseHotlinkPrepaidPresenter instance) {
    injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
  }

  public static void injectAccountEngineRevamp(
      BaseHotlinkPrepaidPresenter instance, AccountEngineRevamp accountEngineRevamp) {
    instance.accountEngineRevamp = accountEngineRevamp;
  }
}
