// Stand-in for org.forgerock.android.auth.Mechanism (ForgeRock Android SDK, forgerock-authenticator; not served here):
// one authentication mechanism (OATH or push) registered from a QR-code URI.
package org.forgerock.android.auth;

import java.util.Calendar;
import java.util.UUID;

/**
 * Concrete here, while the SDK's Mechanism is abstract, with OATH and push subclasses that carry
 * their own settings.
 */
public class Mechanism {
    private final String mechanismUID = UUID.randomUUID().toString();
    private final String type;
    private final String issuer;
    private final String accountName;
    private final String uid;
    private final String resourceId;
    private final Calendar timeAdded = Calendar.getInstance();

    Mechanism(String type, String issuer, String accountName, String uid, String resourceId) {
        this.type = type;
        this.issuer = issuer;
        this.accountName = accountName;
        this.uid = uid;
        this.resourceId = resourceId;
    }

    public String getMechanismUID() { return mechanismUID; }

    public String getType() { return type; }

    public String getIssuer() { return issuer; }

    public String getAccountName() { return accountName; }

    public String getUid() { return uid; }

    public String getResourceId() { return resourceId; }

    public Calendar getTimeAdded() { return timeAdded; }
}
