/*
 * Stand-in for Huawei's install-referrer client (com.huawei.hms:ads-installreferrer, served only by Huawei's own
 * repository), which the referral-link SDK asks at its session start. This build runs where no AppGallery is
 * installed, so the connection reports the service as unavailable, as the real client does on such a device.
 */
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public abstract class InstallReferrerClient {

    /** The answer of a connection where the AppGallery referrer service is missing. */
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer();

    public static final class Builder {

        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                @Override
                public void startConnection(InstallReferrerStateListener listener) {
                    listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
                }

                @Override
                public void endConnection() {
                }

                @Override
                public ReferrerDetails getInstallReferrer() {
                    throw new IllegalStateException("not connected: no AppGallery referrer service");
                }
            };
        }
    }
}
