package my.com.selmezo.digitalid.model;

import java.util.List;

/** One account of a TokenResult and the mobile numbers under it. */
public class AccountModel {

    private final String accountNo;
    private final List<MsisdnModel> msisdns;

    public AccountModel(String accountNo, List<MsisdnModel> msisdns) {
        this.accountNo = accountNo;
        this.msisdns = msisdns;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<MsisdnModel> getMsisdns() {
        return msisdns;
    }
}
