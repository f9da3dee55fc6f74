/*
 * Holds the validation and formatting helpers passed to its constructor and logs them at trace
 * level on creation; it defines no other behaviour.
 */
package com.selmezo.mymaxis.lib.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QuotaSharingUtil {
    private static final Logger LOG = LoggerFactory.getLogger(QuotaSharingUtil.class);

    private ValidateUtil mValidateUtil;
    private FormatUtil mFormatUtil;

    public QuotaSharingUtil(ValidateUtil validateUtil,
                            FormatUtil formatUtil) {
        mValidateUtil = validateUtil;
        mFormatUtil = formatUtil;
        LOG.trace("dagger, mValidateUtil=[{}], mFormatUtil=[{}]", mValidateUtil, mFormatUtil);
    }
}
