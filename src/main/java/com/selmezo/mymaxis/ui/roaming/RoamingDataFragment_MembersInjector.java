package com.selmezo.mymaxis.ui.roaming;

import com.selmezo.mymaxis.lib.util.CustomByteTextUtility;

/** Sets the injected fields of the legacy RoamingDataFragment (they are package-private). */
public final class RoamingDataFragment_MembersInjector {

    private RoamingDataFragment_MembersInjector() {
    }

    public static void injectAll(RoamingDataFragment instance, RoamingPresenter presenter,
            CustomByteTextUtility byteTextUtility) {
        instance.presenter = presenter;
        instance.byteTextUtility = byteTextUtility;
    }
}
