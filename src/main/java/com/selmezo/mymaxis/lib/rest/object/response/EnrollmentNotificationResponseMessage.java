/*
 * Narrows the body to EnrollmentNotificationResponseBody. That type adds nothing, so callers get
 * only the common status fields, and getBody's cast needs body to hold that type or null.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class EnrollmentNotificationResponseMessage extends BaseResponseMessage {

    public EnrollmentNotificationResponseMessage() {
    }

    @Override
    public EnrollmentNotificationResponseBody getBody() {
        return (EnrollmentNotificationResponseBody) this.body;
    }

    public void setBody(EnrollmentNotificationResponseBody body) {
        this.body = body;
    }
}
