package com.selmezo.mymaxis.lib.broadcastreceiver;

import com.selmezo.mymaxis.lib.util.ValidateUtil;

import h.a;

/**
 * Fills InstallReceiver.mValidateUtil directly, which is why that field is package-private.
 */
public final class InstallReceiver_MembersInjector implements a<InstallReceiver> {
    private final k.a.a<ValidateUtil> mValidateUtilProvider;

    public InstallReceiver_MembersInjector(k.a.a<ValidateUtil> mValidateUtilProvider) {
        this.mValidateUtilProvider = mValidateUtilProvider;
    }

    public static a<InstallReceiver> create(
            k.a.a<ValidateUtil> mValidateUtilProvider) {
        return new InstallReceiver_MembersInjector(mValidateUtilProvider);
    }

    @Override
    public void injectMembers(InstallReceiver instance) {
        // Asks the provider for a value on every injectMembers call.
        injectMValidateUtil(instance, mValidateUtilProvider.get());
    }

    public static void injectMValidateUtil(
            InstallReceiver instance, ValidateUtil mValidateUtil) {
        instance.mValidateUtil = mValidateUtil;
    }
}
