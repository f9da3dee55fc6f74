// Stand-in for org.forgerock.android.auth.FRAListener (ForgeRock Android SDK, forgerock-authenticator; not served here).
package org.forgerock.android.auth;

public interface FRAListener<T> {
    void onSuccess(T result);

    void onException(Exception e);
}
