/*
 * Holds a quota catalogue reply with its catalogue list and two separate counts, addOnSize and
 * upgradeSize. Every field starts as an empty string, false, an empty list or zero, so getters
 * return non-null values unless a setter was given null.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import java.util.ArrayList;
import java.util.List;

public class GetQuotaCatalogueModel{
    private String accountno = "";
    private String errorCode = "";
    private String msisdn = "";
    private String referenceNo = "";
    private boolean result = false;
    /**
     * The two counts below are not derived from this list. They change only through their own
     * setters, so replacing the list leaves them as they were.
     */
    private List<CatalogueList> quotaCatalogueList = new ArrayList<>();
    private int addOnSize = 0;
    private int upgradeSize = 0;

    public String getAccountno() {
        return accountno;
    }

    public int getAddOnSize() {
        return addOnSize;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public List<CatalogueList> getQuotaCatalogueList() {
        return quotaCatalogueList;
    }


    public String getReferenceNo() {
        return referenceNo;
    }

    public int getUpgradeSize() {
        return upgradeSize;
    }

    public boolean isResult() {
        return result;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public void setAddOnSize(int addOnSize) {
        this.addOnSize = addOnSize;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Stores the given list itself, replacing the starting empty list.
     */
    public void setQuotaCatalogueList(List<CatalogueList> quotaCatalogueList) {
        this.quotaCatalogueList = quotaCatalogueList;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setUpgradeSize(int upgradeSize) {
        this.upgradeSize = upgradeSize;
    }

}
