/*
 * Holds the customer, account and order details sent to start a live chat, each under its own JSON
 * key such as AccountNo, MSISDN or skill_set. Several getters swap null for a default so that
 * readers get a string. An authentication header object rides along beside the JSON fields. The
 * class sets no NON_NULL or ignore-unknown rule, so that behaviour depends on the mapper's
 * settings.
 */
package com.selmezo.mymaxis.lib.rest.object.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LiveChatRequestBody extends BaseRequestBody {

    @JsonProperty("AccountNo")
    private String accountno;

    @JsonProperty("MSISDN")
    private String msisdn;

    /**
     * This key is snake_case, unlike the capitalised keys around it.
     */
    @JsonProperty("skill_set")
    private String skillSet;

    @JsonProperty("CustomerName")
    private String customername;

    @JsonProperty("RatePlan")
    private String rateplan;

    @JsonProperty("DeviceModel")
    private String devicemodel;

    @JsonProperty("Type")
    private String type;

    @JsonProperty("Description")
    private String description;

    @JsonProperty("OrderID")
    private String orderid;

    @JsonProperty("Email")
    private String email;

    @JsonProperty("FullfillmentStatus")
    private String fullfillmentstatus;

    @JsonProperty("IdentityId")
    private String identityid;

    @JsonProperty("source")
    private String source;

    @JsonProperty("proactive")
    private String proactive;

    @JsonProperty("chatChannel")
    private String chatChannel;

    @JsonProperty("Context")
    private String context;

    private MessageHeaderAuthentication messageHeaderAuthentication;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Returns an empty string when unset, so callers never get null, and setSkillSet(null) reads
     * back as an empty string.
     */
    public String getSkillSet() {
        return skillSet == null? "": skillSet;
    }

    public void setSkillSet(String skill_set) {
        this.skillSet = skill_set;
    }

    /**
     * The getter is getAccountNo but the setter is setAccountno, and both touch the same field.
     */
    public String getAccountNo() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getRateplan() {
        return rateplan;
    }

    public void setRateplan(String rateplan) {
        this.rateplan = rateplan;
    }

    public String getDevicemodel() {
        return devicemodel;
    }

    public void setDevicemodel(String devicemodel) {
        this.devicemodel = devicemodel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same null-to-empty rule as getSkillSet, so an unset description reads as an empty string.
     */
    public String getDescription() {
        return description == null? "": description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullfillmentstatus() {
        return fullfillmentstatus;
    }

    public void setFullfillmentstatus(String fullfillmentstatus) {
        this.fullfillmentstatus = fullfillmentstatus;
    }

    /**
     * The getter is getIdentityId while the setter is setIdentityid.
     */
    public String getIdentityId() {
        return identityid;
    }

    public void setIdentityid(String identityid) {
        this.identityid = identityid;
    }

    /**
     * An unset source reads back as an empty string.
     */
    public String getSource() {
        return source == null ? "": source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Null reads as N, the one non-empty default in this class. Any value that is set, even an
     * empty string, is returned unchanged.
     */
    public String getProactive() {
        return proactive == null? "N": proactive;
    }

    public void setProactive(String proactive) {
        this.proactive = proactive;
    }

    /**
     * An unset chat channel reads as an empty string.
     */
    public String getChatChannel() {
        return chatChannel == null? "": chatChannel;
    }

    public void setChatChannel(String chatChannel) {
        this.chatChannel = chatChannel;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public MessageHeaderAuthentication getMessageHeaderAuthentication() {
        return messageHeaderAuthentication;
    }

    public void setMessageHeaderAuthentication(MessageHeaderAuthentication messageHeaderAuthentication) {
        this.messageHeaderAuthentication = messageHeaderAuthentication;
    }
}
