/*
 * Adds no fields; only the common errorcode, referenceno and result apply.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class EnrollmentNotificationResponseBody extends BaseResponseBody {

    public EnrollmentNotificationResponseBody() {
    }
}
