/*
 * Builds AccountInfoDetailPresenter instances by pulling an AccountEngineRevamp from its provider
 * and passing it to the package-private constructor.
 */
package com.selmezo.mymaxis.ui.account;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.selmezo.mymaxis.lib.logic.AccountEngineRevamp;


public final class AccountInfoDetailPresenter_Factory implements Factory<AccountInfoDetailPresenter> {
  private final Provider<AccountEngineRevamp> accountRevampManagerProvider;

  private AccountInfoDetailPresenter_Factory(Provider<AccountEngineRevamp> accountRevampManagerProvider) {
    this.accountRevampManagerProvider = accountRevampManagerProvider;
  }

  /**
   * Calls the provider and the constructor on every get, so each call returns a new presenter.
   */
  @Override
  public AccountInfoDetailPresenter get() {  
    return newInstance(accountRevampManagerProvider.get());
  }

  public static AccountInfoDetailPresenter_Factory create(Provider<AccountEngineRevamp> accountRevampManagerProvider) {  
    return new AccountInfoDetailPresenter_Factory(accountRevampManagerProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold an AccountEngineRevamp.
   */
  public static AccountInfoDetailPresenter newInstance(AccountEngineRevamp accountRevampManager) {
    return new AccountInfoDetailPresenter(accountRevampManager);
  }
}
