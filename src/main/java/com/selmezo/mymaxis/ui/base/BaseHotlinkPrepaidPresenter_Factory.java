/*
 * Supplies BaseHotlinkPrepaidPresenter objects. Each get() builds a fresh presenter with its
 * no-argument constructor, then sets its account engine field through the members injector,
 * drawing a new value from the provider every time. newInstance alone returns a presenter whose
 * account engine is not yet set.
 */
package com.selmezo.mymaxis.ui.base;

import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;

import javax.inject.Provider;

public final class BaseHotlinkPrepaidPresenter_Factory implements Provider<BaseHotlinkPrepaidPresenter> {
  private final Provider<AccountEngineRevamp> accountEngineRevampProvider;

  private BaseHotlinkPrepaidPresenter_Factory(
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    this.accountEngineRevampProvider = accountEngineRevampProvider;
  }

  @Override
  public BaseHotlinkPrepaidPresenter get() {
    BaseHotlinkPrepaidPresenter instance = newInstance();
    BaseHotlinkPrepaidPresenter_MembersInjector.injectAccountEngineRevamp(instance, accountEngineRevampProvider.get());
    return instance;
  }

  public static BaseHotlinkPrepaidPresenter_Factory create(
      Provider<AccountEngineRevamp> accountEngineRevampProvider) {
    return new BaseHotlinkPrepaidPresenter_Factory(accountEngineRevampProvider);
  }

  public static BaseHotlinkPrepaidPresenter newInstance() {
    return new BaseHotlinkPrepaidPresenter();
  }
}
