package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The "AccountStatusMetadata" object that comes with an account's status. No caller reads its
 * fields yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountStatusMetadata {
}
