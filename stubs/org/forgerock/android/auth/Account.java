// Stand-in for org.forgerock.android.auth.Account (ForgeRock Android SDK, forgerock-authenticator; not served here):
// an issuer/account pair and the mechanisms registered for it.
package org.forgerock.android.auth;

import java.util.ArrayList;
import java.util.List;

public class Account {
    private final String issuer;
    private final String accountName;
    final List<Mechanism> mechanisms = new ArrayList<>();

    Account(String issuer, String accountName) {
        this.issuer = issuer;
        this.accountName = accountName;
    }

    public String getIssuer() { return issuer; }

    public String getAccountName() { return accountName; }

    public List<Mechanism> getMechanisms() { return new ArrayList<>(mechanisms); }
}
