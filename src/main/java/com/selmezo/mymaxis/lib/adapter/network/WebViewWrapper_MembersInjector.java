package com.selmezo.mymaxis.lib.adapter.network;

import com.selmezo.mymaxis.lib.util.ValidateUtil;

import dagger.MembersInjector;

import qn.c_2;

public final class WebViewWrapper_MembersInjector implements MembersInjector<WebViewWrapper> {
    private final c_2<ValidateUtil> mValidateUtilProvider;

    private WebViewWrapper_MembersInjector(c_2<ValidateUtil> mValidateUtilProvider) {
        this.mValidateUtilProvider = mValidateUtilProvider;
    }

    public static MembersInjector<WebViewWrapper> create(c_2<ValidateUtil> mValidateUtilProvider) {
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
