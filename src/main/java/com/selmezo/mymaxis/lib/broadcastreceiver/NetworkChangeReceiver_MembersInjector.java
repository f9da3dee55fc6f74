package com.selmezo.mymaxis.lib.broadcastreceiver;

import com.selmezo.mymaxis.lib.util.NetworkUtil;

import dagger.MembersInjector;

import qn.c_2;

public final class NetworkChangeReceiver_MembersInjector implements MembersInjector<NetworkChangeReceiver> {
    private final c_2<NetworkUtil> mNetworkUtilProvider;

    private NetworkChangeReceiver_MembersInjector(c_2<NetworkUtil> mNetworkUtilProvider) {
        this.mNetworkUtilProvider = mNetworkUtilProvider;
    }

    public static MembersInjector<NetworkChangeReceiver> create(c_2<NetworkUtil> mNetworkUtilProvider) { 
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
