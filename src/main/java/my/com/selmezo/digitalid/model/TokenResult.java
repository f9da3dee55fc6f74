package my.com.selmezo.digitalid.model;

import java.util.List;

/**
 * What the digital-ID sign-in returns about the user: the signed-in user and the accounts the
 * user holds. DatabaseHelper stores it in customerDetail and msisdnDetails.
 */
public class TokenResult {

    private final User user;
    private final List<AccountModel> accounts;

    public TokenResult(User user, List<AccountModel> accounts) {
        this.user = user;
        this.accounts = accounts;
    }

    public User getUser() {
        return user;
    }

    public List<AccountModel> getAccounts() {
        return accounts;
    }

    /** The signed-in user. */
    public static class User {
        private final String email;
        private final String name;

        public User(String email, String name) {
            this.email = email;
            this.name = name;
        }

        public String getEmail() {
            return email;
        }

        public String getName() {
            return name;
        }
    }
}
