/*
 * Dagger factory that builds a QuotaSharingUtil from two providers: create stores the providers,
 * get pulls a value from each on every call, and newInstance passes them straight to the
 * constructor.
 */
package com.selmezo.mymaxis.lib.util;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class QuotaSharingUtil_Factory implements Factory<QuotaSharingUtil> {
    private final Provider<ValidateUtil> validateUtilProvider;

    private final Provider<FormatUtil> formatUtilProvider;

    private QuotaSharingUtil_Factory(Provider<ValidateUtil> validateUtilProvider, Provider<FormatUtil> formatUtilProvider) {
        this.validateUtilProvider = validateUtilProvider;
        this.formatUtilProvider = formatUtilProvider;
    }

    @Override
    public QuotaSharingUtil get() {
        // Both providers are queried on each call, so whether instances are shared depends on how
        // the providers are scoped.
        return newInstance(validateUtilProvider.get(), formatUtilProvider.get());
    }

    public static QuotaSharingUtil_Factory create(Provider<ValidateUtil> validateUtilProvider, Provider<FormatUtil> formatUtilProvider) {
        return new QuotaSharingUtil_Factory(validateUtilProvider, formatUtilProvider);
    }

    public static QuotaSharingUtil newInstance(ValidateUtil validateUtil, FormatUtil formatUtil) {
        return new QuotaSharingUtil(validateUtil, formatUtil);
    }
}
