package com.selmezo.mymaxis.lib.rest.object.request;

/**
 * Pairs the base message with an EnrollmentNotificationRequestBody. getBody casts the inherited
 * field, so storing another type there fails on read.
 */
public class EnrollmentNotificationRequestMessage extends BaseRequestMessage {

    public void setBody(EnrollmentNotificationRequestBody body) {
        this.body = body;
    }

    @Override
    public EnrollmentNotificationRequestBody getBody() {
        return (EnrollmentNotificationRequestBody) body;
    }
}
