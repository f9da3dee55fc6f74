/*
 * Dagger members injector for WebViewWrapper. create wraps a ValidateUtil provider, and
 * injectMembers gets an instance from it and assigns it straight to the wrapper's mValidateUtil
 * field. That direct assignment is why the field is package-visible rather than private and why
 * this class sits in the same package.
 */
package com.selmezo.mymaxis.lib.adapter.network;


import javax.inject.Provider;
import com.selmezo.mymaxis.lib.util.ValidateUtil;

import dagger.MembersInjector;

public final class WebViewWrapper_MembersInjector implements MembersInjector<WebViewWrapper> {
    private final Provider<ValidateUtil> mValidateUtilProvider;

    private WebViewWrapper_MembersInjector(Provider<ValidateUtil> mValidateUtilProvider) {
        this.mValidateUtilProvider = mValidateUtilProvider;
    }

    public static MembersInjector<WebViewWrapper> create(Provider<ValidateUtil> mValidateUtilProvider) {
        return new WebViewWrapper_MembersInjector(mValidateUtilProvider);
    }

    @Override
    public void injectMembers(WebViewWrapper instance) {
        injectMValidateUtil(instance, mValidateUtilProvider.get());
    }

    public static void injectMValidateUtil(WebViewWrapper instance, ValidateUtil mValidateUtil) {
        instance.mValidateUtil = mValidateUtil;
    }
}
