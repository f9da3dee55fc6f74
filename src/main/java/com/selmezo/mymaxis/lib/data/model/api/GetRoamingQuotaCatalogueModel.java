/*
 * Holds a roaming quota catalogue response: status fields (result flag, error code, UI message,
 * reference number), the account number and msisdn, a map from string keys to string lists, and a
 * list of RoamingPass entries. Strings default to "", collections to empty instances and result to
 * false.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

public class GetRoamingQuotaCatalogueModel {

    private String resultUiMessage = "";
    private String errorCode = "";
    private String accountNo = "";
    private String msisdn = "";
    private String referenceNo = "";
    private boolean result = false;
    /**
     * androidx ArrayMap keeps entries in arrays and finds keys by binary search on their hash
     * codes, using less memory than HashMap on small maps.
     */
    private ArrayMap<String, List<String>> roamingCountryMap = new ArrayMap<>();
    private List<RoamingPass> roamingPassList = new ArrayList<>();

    public String getAccountNo() {
        return accountNo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getResultUiMessage() {
        return resultUiMessage;
    }

    /**
     * Both collection getters return the live instances, not copies, so callers that add to them
     * change this model.
     */
    public ArrayMap<String, List<String>> getRoamingCountryMap() {
        return roamingCountryMap;
    }

    public List<RoamingPass> getRoamingPassList() {
        return roamingPassList;
    }

    public boolean isResult() {
        return result;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setResultUiMessage(String resultUiMessage) {
        this.resultUiMessage = resultUiMessage;
    }

    /**
     * Both collection setters store the argument as given; passing null replaces the empty
     * default, and the matching getter then returns null.
     */
    public void setRoamingCountryMap(ArrayMap<String, List<String>> roamingCountryMap) {
        this.roamingCountryMap = roamingCountryMap;
    }

    public void setRoamingPassList(List<RoamingPass> roamingPassList) {
        this.roamingPassList = roamingPassList;
    }
}
