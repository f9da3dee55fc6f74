/*
 * Fills the @Inject field of an already built SSPManager. injectMembers takes one engine from the
 * provider and passes it to the static injectSspEngine. SSPManager_Factory also calls
 * injectSspEngine directly.
 */
package com.selmezo.mymaxis.lib.data.manager;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.selmezo.mymaxis.lib.logic.SSPEngine;



public final class SSPManager_MembersInjector implements MembersInjector<SSPManager> {
  private final Provider<SSPEngine> sspEngineProvider;

  private SSPManager_MembersInjector(Provider<SSPEngine> sspEngineProvider) {
    this.sspEngineProvider = sspEngineProvider;
  }

  public static MembersInjector<SSPManager> create(
      Provider<SSPEngine> sspEngineProvider) {
    return new SSPManager_MembersInjector(sspEngineProvider);
  }

  @Override
  public void injectMembers(SSPManager instance) {
    injectSspEngine(instance, sspEngineProvider.get());
  }

  public static void injectSspEngine(SSPManager instance, SSPEngine sspEngine) {
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.sspEngine = sspEngine;
  }
}
