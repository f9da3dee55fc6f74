/*
 * Holds the offerid and prefixkey values that Jackson binds from JSON, each through
 * NullStringDeserializer, and exposes them through plain getters and setters.
 */
package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * ignoreUnknown lets the payload carry extra keys without failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushedNotificationDetail {

  /**
   * Bound from the lowercase JSON key offerid rather than from the field name.
   */
  @JsonProperty("offerid")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String offerId;
  @JsonProperty("prefixkey")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String prefixKey;

  /**
   * 
   * @return offerId
   */
  public String getOfferId() {
    return offerId;
  }
  
  /**
   * 
   * @return prefixKey
   */
  public String getPrefixKey() {
    return prefixKey;
  }
  
  /**
   * 
   * @param offerId
   */
  public void setOfferId(String offerId) {
    this.offerId = offerId;
  }

  /**
   * 
   * @param prefixKey
   */
  public void setPrefixKey(String prefixKey) {
    this.prefixKey = prefixKey;
  }

}
