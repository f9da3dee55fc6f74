// Stand-in for org.forgerock.android.auth.FRAClient (ForgeRock Android SDK, forgerock-authenticator; not served here):
// reads otpauth://, pushauth:// and mfauth:// registration URIs into accounts and mechanisms kept in memory.
package org.forgerock.android.auth;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class FRAClient {
    private final List<Account> accounts = new ArrayList<>();

    private FRAClient() {
    }

    public static FRAClientBuilder builder() {
        return new FRAClientBuilder();
    }

    public static class FRAClientBuilder {
        /**
         * The context is ignored here, and accounts live only in this client's memory, while the
         * SDK's client uses the context to keep them in device storage.
         */
        public FRAClientBuilder withContext(Context context) {
            return this;
        }

        public FRAClient start() {
            return new FRAClient();
        }
    }

    /** Registers the mechanism a QR-code URI describes ("scheme://type/Issuer:account?issuer=..."). */
    public void createMechanismFromUri(String uri, FRAListener<Mechanism> listener) {
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if (scheme == null || !(scheme.equals("otpauth") || scheme.equals("pushauth") || scheme.equals("mfauth"))) {
            listener.onException(new IllegalArgumentException("Invalid QR code: unknown scheme " + scheme));
            return;
        }
        String label = parsed.getPath() == null ? "" : parsed.getPath().replaceFirst("^/", "");
        String issuer = parsed.getQueryParameter("issuer");
        String accountName = label;
        int colon = label.indexOf(':');
        if (colon >= 0) {
            if (issuer == null) issuer = label.substring(0, colon);
            accountName = label.substring(colon + 1);
        }
        if (issuer == null || issuer.isEmpty()) {
            listener.onException(new IllegalArgumentException("Invalid QR code: missing issuer"));
            return;
        }
        String type = scheme.equals("otpauth") ? "oathauth" : "pushauth";
        Account account = null;
        for (Account a : accounts) {
            if (a.getIssuer().equals(issuer) && a.getAccountName().equals(accountName)) account = a;
        }
        if (account == null) {
            account = new Account(issuer, accountName);
            accounts.add(account);
        }
        Mechanism mechanism = new Mechanism(type, issuer, accountName, parsed.getQueryParameter("uid"), parsed.getQueryParameter("rid"));
        // A repeated URI adds a duplicate mechanism here, while the SDK rejects duplicates.
        account.mechanisms.add(mechanism);
        listener.onSuccess(mechanism);
    }

    public List<Account> getAllAccounts() {
        return new ArrayList<>(accounts);
    }

    public boolean removeAccount(Account account) {
        return accounts.remove(account);
    }
}
