/*
 * Holds one bill statement's summary as plain strings, plus a list of charge details. Nothing here
 * parses or checks the amounts, so callers convert them as needed.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import java.util.List;

public class EBillStatementSummary {

    private List<ChargesDetail> chargesDetails;

    /**
     * Two String fields share one declaration, and each has its own getter and setter.
     */
    private String overdue,serviceTax;

    private String statementDate;

    private String statementId;

    private String totaLineCharges;

    private String totalAmountDue;

    /**
     * Returns the stored list itself, so changes made through it affect this object; it is null
     * until set.
     */
    public List<ChargesDetail> getChargesDetails() {
        return chargesDetails;
    }

    public String getOverdue() {
        return overdue;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public String getStatementDate() {
        return statementDate;
    }

    public String getStatementId() {
        return statementId;
    }

    public String getTotaLineCharges() {
        return totaLineCharges;
    }

    public String getTotalAmountDue() {
        return totalAmountDue;
    }

    public void setChargesDetails(List<ChargesDetail> chargesDetails) {
        this.chargesDetails = chargesDetails;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }

    public void setStatementId(String statementId) {
        this.statementId = statementId;
    }

    public void setTotaLineCharges(String totaLineCharges) {
        this.totaLineCharges = totaLineCharges;
    }

    public void setTotalAmountDue(String totalAmountDue) {
        this.totalAmountDue = totalAmountDue;
    }
}
