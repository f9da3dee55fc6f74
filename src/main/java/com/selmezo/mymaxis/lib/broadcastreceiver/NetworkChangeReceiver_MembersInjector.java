/*
 * Dagger members injector for NetworkChangeReceiver. It holds a NetworkUtil provider, and each
 * injectMembers call takes a value from it and assigns it straight to the receiver's
 * package-visible mNetworkUtil field. The receiver injects on every hasNetworkConnection call, so
 * this provider is queried on every such check.
 */
package com.selmezo.mymaxis.lib.broadcastreceiver;


import javax.inject.Provider;
import com.selmezo.mymaxis.lib.util.NetworkUtil;

import dagger.MembersInjector;

public final class NetworkChangeReceiver_MembersInjector implements MembersInjector<NetworkChangeReceiver> {
    private final Provider<NetworkUtil> mNetworkUtilProvider;

    private NetworkChangeReceiver_MembersInjector(Provider<NetworkUtil> mNetworkUtilProvider) {
        this.mNetworkUtilProvider = mNetworkUtilProvider;
    }

    public static MembersInjector<NetworkChangeReceiver> create(Provider<NetworkUtil> mNetworkUtilProvider) { 
        return new NetworkChangeReceiver_MembersInjector(mNetworkUtilProvider);
    }

    @Override
    public void injectMembers(NetworkChangeReceiver instance) {
        injectMNetworkUtil(instance, mNetworkUtilProvider.get());
    }

    public static void injectMNetworkUtil(NetworkChangeReceiver instance, NetworkUtil mNetworkUtil) {
        instance.mNetworkUtil = mNetworkUtil;
    }
}
