/*
 * Supplies a CXMDialogFragment with its SharedPreferencesHelper. create wraps a provider, and each
 * injectMembers call takes one value from that provider and assigns it straight into the
 * fragment's field.
 */
package com.selmezo.mymaxis.ui.billing;

import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CXMDialogFragment_MembersInjector implements MembersInjector<CXMDialogFragment> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private CXMDialogFragment_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {  
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<CXMDialogFragment> create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new CXMDialogFragment_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(CXMDialogFragment instance) {
    // get() is called again on every injection, so whether two fragments share a helper depends on
    // the provider passed to create.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(
      CXMDialogFragment instance, SharedPreferencesHelper sharedPreferencesHelper) {
    // Direct assignment works only while the field stays package-private and this class shares the
    // fragment's package.
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
