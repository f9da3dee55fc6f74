/*
 * Generated-style dagger members injector for InstallReceiver. It keeps a ValidateUtil provider
 * and, on each injectMembers call, writes the provider's value straight into the receiver's
 * package-private field.
 */
package com.selmezo.mymaxis.lib.broadcastreceiver;


import dagger.MembersInjector;
import javax.inject.Provider;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

public final class InstallReceiver_MembersInjector implements MembersInjector<InstallReceiver> {
    private final Provider<ValidateUtil> mValidateUtilProvider;

    public InstallReceiver_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider) {
        this.mValidateUtilProvider = mValidateUtilProvider;
    }

    public static MembersInjector<InstallReceiver> create(
            Provider<ValidateUtil> mValidateUtilProvider) {
        return new InstallReceiver_MembersInjector(mValidateUtilProvider);
    }

    @Override
    public void injectMembers(InstallReceiver instance) {
        // Asks the provider for a value on every injection, so the scope set by the provider
        // decides whether receivers share one instance.
        injectMValidateUtil(instance, mValidateUtilProvider.get());
    }

    public static void injectMValidateUtil(
            InstallReceiver instance, ValidateUtil mValidateUtil) {
        instance.mValidateUtil = mValidateUtil;
    }
}
