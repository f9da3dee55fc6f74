// Stand-in for the Insider marketing SDK's current user (see Insider.java): identifiers, attributes, language
// and push opt-in kept in memory until logout.
package com.pelteno.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps values only in memory, unlike the Insider SDK, which sends user data to Insider's servers.
 */
public class InsiderUser {

    private final Map<String, Object> attributes = new HashMap<>();
    private InsiderIdentifiers identifiers;
    private String language;
    private boolean pushOptin;

    public void login(InsiderIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public void logout() {
        identifiers = null;
        attributes.clear();
    }

    public InsiderUser setLanguage(String language) {
        this.language = language;
        return this;
    }

    public InsiderUser setPushOptin(boolean pushOptin) {
        this.pushOptin = pushOptin;
        return this;
    }

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    public InsiderUser unsetCustomAttribute(String key) {
        attributes.remove(key);
        return this;
    }
}
