package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of the nickname update: the lines with the name the customer gave each.
 */
public class EditNickNameRequestBody {

    @JsonProperty("subscriptions")
    private final List<EditNickNameDetails> subscriptions;

    public EditNickNameRequestBody(List<EditNickNameDetails> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public List<EditNickNameDetails> getSubscriptions() {
        return subscriptions;
    }
}
