package com.selmezo.mymaxis.lib.util;

import qn.c_2;

/**
 * Both sources are queried on every get(), and a new QuotaSharingUtil is built each time. The
 * factory keeps no instance.
 */
public final class QuotaSharingUtil_Factory implements c_2<QuotaSharingUtil> {
    private final c_2<ValidateUtil> validateUtilProvider;

    private final c_2<FormatUtil> formatUtilProvider;

    /**
     * The constructor is private, so instances come only from create().
     */
    private QuotaSharingUtil_Factory(c_2<ValidateUtil> validateUtilProvider, c_2<FormatUtil> formatUtilProvider) {
        this.validateUtilProvider = validateUtilProvider;
        this.formatUtilProvider = formatUtilProvider;
    }

    @Override
    public QuotaSharingUtil get() {
        return newInstance(validateUtilProvider.get(), formatUtilProvider.get());
    }

    public static QuotaSharingUtil_Factory create(c_2<ValidateUtil> validateUtilProvider, c_2<FormatUtil> formatUtilProvider) {
        return new QuotaSharingUtil_Factory(validateUtilProvider, formatUtilProvider);
    }

    /**
     * Builds directly from ready values, without going through the sources.
     */
    public static QuotaSharingUtil newInstance(ValidateUtil validateUtil, FormatUtil formatUtil) {
        return new QuotaSharingUtil(validateUtil, formatUtil);
    }
}
