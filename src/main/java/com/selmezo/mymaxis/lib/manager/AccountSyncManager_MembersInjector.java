/*
 * Assigns a provider-supplied FormatUtil to AccountSyncManager's package-private field, and each
 * injectMembers call asks the provider for a fresh value.
 */
package com.selmezo.mymaxis.lib.manager;


import javax.inject.Provider;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import dagger.MembersInjector;

public final class AccountSyncManager_MembersInjector implements MembersInjector<AccountSyncManager> {
  private final Provider<FormatUtil> mFormatUtilProvider;

  private AccountSyncManager_MembersInjector(Provider<FormatUtil> mFormatUtilProvider) {
    this.mFormatUtilProvider = mFormatUtilProvider;
  }

  public static MembersInjector<AccountSyncManager> create(Provider<FormatUtil> mFormatUtilProvider) {
    return new AccountSyncManager_MembersInjector(mFormatUtilProvider);
  }

  @Override
  public void injectMembers(AccountSyncManager instance) {
    injectMFormatUtil(instance, mFormatUtilProvider.get());
  }

  /**
   * Static so a component can set the field directly without building this injector.
   */
  public static void injectMFormatUtil(AccountSyncManager instance, FormatUtil mFormatUtil) {
    instance.mFormatUtil = mFormatUtil;
  }
}
