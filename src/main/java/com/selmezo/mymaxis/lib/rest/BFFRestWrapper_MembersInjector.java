/*
 * Fills the bffApi field of an already built BFFRestWrapper. injectMembers takes a BFFApi from the
 * provider on every call and assigns it through the static injectBffApi, which the component can
 * also call directly.
 */
package com.selmezo.mymaxis.lib.rest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BFFRestWrapper_MembersInjector implements MembersInjector<BFFRestWrapper> {
  private final Provider<BFFApi> bffApiProvider;

  public BFFRestWrapper_MembersInjector(Provider<BFFApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  public static MembersInjector<BFFRestWrapper> create(Provider<BFFApi> bffApiProvider) {
    return new BFFRestWrapper_MembersInjector(bffApiProvider);
  }

  @Override
  public void injectMembers(BFFRestWrapper instance) {
    injectBffApi(instance, bffApiProvider.get());
  }

  public static void injectBffApi(BFFRestWrapper instance, BFFApi bffApi) {
    // A direct field write, so bffApi must be visible in this package; each injection replaces any
    // earlier value.
    instance.bffApi = bffApi;
  }
}
