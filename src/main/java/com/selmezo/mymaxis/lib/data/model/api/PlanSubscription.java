package com.selmezo.mymaxis.lib.data.model.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullBooleanDeserializer;
import com.selmezo.mymaxis.lib.rest.NullDoubleDeserializer;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class describing data usage within the profile.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PlanSubscription {

  @JsonProperty("Subscribers")
  private List<Subscriber> subscribers;
  @JsonProperty("Name")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String name;
  @JsonProperty("LimitInMB")
  @JsonDeserialize(using = NullDoubleDeserializer.class)
  private Double limitInMB;
  @JsonProperty("CurrentUsageInMB")
  @JsonDeserialize(using = NullDoubleDeserializer.class)
  private Double currentUsageInMB;
  @JsonProperty("RemainingInMB")
  @JsonDeserialize(using = NullDoubleDeserializer.class)
  private Double remainingInMB;
  @JsonProperty("ExpiryMessage")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String expiryMessage;
  @JsonProperty("IsPrimary")
  @JsonDeserialize(using = NullBooleanDeserializer.class)
  private Boolean isPrimary;
  @JsonProperty("SubscriptionQuotas")
  private List<SubscriptionQuotas> subscriptionQuotas;
  @JsonProperty("Type")
  private Integer type;
  @JsonProperty("BlocksUsageOutOfTen")
  @JsonDeserialize(using = NullDoubleDeserializer.class)
  private Double blockUsageOutOfTen;
  @JsonProperty("RemainingDesc")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String remainingDesc;
  private Integer itemViewType;

  /**
   * Jackson never fills this map. With ignoreUnknown set and no any-setter, unknown JSON
   * properties are dropped, so entries arrive only through setAdditionalProperty.
   */
  @JsonIgnore
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  /**
   * No args constructor for use in serialization
   * 
   */
  public PlanSubscription() {}
  
  /**
   * Custom method to convert a remaining value to a string displayed with at most one decimal place.
   * Caters for values of 99 or less e.g. 
   * 9.236552 returns 9.2, 
   * 9.411 returns 9.4, 
   * 9 returns 9
   */
  private String getRemainingMBLT99 (Double remainingMB) {
    // The decimal separator is forced to '.' so that Double.valueOf can parse the formatted text
    // under any default locale. A comma separator would make parsing fail and return "-".
    DecimalFormatSymbols dfs = new DecimalFormatSymbols();
    dfs.setDecimalSeparator('.');
    dfs.setGroupingSeparator('.');
    DecimalFormat df = new DecimalFormat("##.#", dfs);
    // Rounds half up to one place: 9.25 gives "9.3" and 9.96 gives "10".
    df.setRoundingMode(RoundingMode.HALF_UP);
    try {
      // A value that rounds to a whole number, such as 9.96, parses back to 10.0 and is returned
      // as "10".
      Double format_value = Double.valueOf(df.format(remainingMB));
      double value;
      value = format_value % 1;
      if (value == 0) {
        return String.valueOf(format_value.intValue());
      } else {
        return df.format(remainingMB);
      }
    } catch(Exception e) {
      // Any exception from formatting or parsing yields "-" instead of a number.
      return "-";
    }
  }

  /**
   * 
   * @return The additionalProperties
   */
  public Map<String, Object> getAdditionalProperties() {
    return additionalProperties;
  }

  /**
   * 
   * @return The blockUsageOutOfTen
   *         {@link PlanSubscription#blockUsageOutOfTen}
   */
  public Double getBlockUsageOutOfTen() {
    return blockUsageOutOfTen;
  }

  /**
   * 
   * @return The CurrentUsageInMB {@link PlanSubscription@currentUsageInMB}
   */
  public Double getCurrentUsageInMB() {
    return currentUsageInMB;
  }

  /**
   * 
   * @return The ExpiryMessage {@link PlanSubscription@expiryMessage}
   */
  public String getExpiryMessage() {
    return expiryMessage;
  }

  /**
   * 
   * @return The isPrimary {@link PlanSubscription@isPrimary}
   */
  public Boolean getIsPrimary() {
    return isPrimary;
  }

  /**
   * 
   * @return The itemViewType {@link PlanSubscription@itemViewType}
   */
  public Integer getItemViewType() {
    return itemViewType;
  }

  /**
   * 
   * @return The LimitInMb {@link PlanSubscription@limitInMB}
   */
  public Double getLimitInMB() {
    return limitInMB;
  }

  /**
   * 
   * @return The Name {@link PlanSubscription@name}
   */
  public String getName() {
    return name;
  }

  /**
   * 
   * @return The remaining data in the form of a String e.g. 240GB
   */
  public String getRemainingData() {
    String remainingUsage = getRemainingInMBString();
    // remainingInMB must be non-null or this throws NullPointerException. The 999 threshold
    // matches getRemainingInMBString, so the suffix agrees with the scaling: 2048 gives "2GB" and
    // 960 gives "960MB".
    if (remainingInMB.intValue() > 999) {
      return remainingUsage + "GB";
    } else {
      return remainingUsage + "MB";
    }
  }

  /**
   * 
   * @return The remainingDesc {@link PlanSubscription@remainingDesc}
   */
  public String getRemainingDesc() {
    return remainingDesc;
  }

  /**
   * 
   * @return The RemainingInMB {@link PlanSubscription@remainingInMB}
   */
  public Double getRemainingInMB() {
    return remainingInMB;
  }

  /**
   * 
   * @return The RemainingInMB {@link PlanSubscription@remainingInMB} in the form of a String
   *         e.g. 960 is returned as 960, 2048 is returned as 2 (in GB)
   */
  public String getRemainingInMBString() {
    // Values above 999 MB are divided by 1024 and shown as GB. So 1000 to 1023 MB become a GB
    // figure under one: 1000 gives 0.977, which rounds to "1".
    if (remainingInMB.intValue() > 999) {
      Double formattedVal = remainingInMB / 1024;
      // From 100 GB up the fraction is truncated, not rounded: 150000 MB is 146.48 GB and shows
      // "146".
      if (formattedVal.intValue() > 99) {
        return String.valueOf(formattedVal.intValue());
      } else if (formattedVal % 1 == 0) {
        return String.valueOf(formattedVal.intValue());
      } else {
        // Fractional GB below 100 gets one decimal place: 1500 MB is 1.46 GB and shows "1.5".
        return getRemainingMBLT99(formattedVal);  // custom method for 1dp
      }
    } else {
      // Up to 999 MB the fraction is truncated: 512.9 shows "512".
      return String.valueOf(remainingInMB.intValue());
    }
  }

  /**
   * 
   * @return The subscribers {@link PlanSubscription@subscribers}
   */
  public List<Subscriber> getSubscribers() {
    return subscribers;
  }

  /**
   * 
   * @return The SubscriptionQuotas {@link PlanSubscription@subscriptionQuotas}
   */
  public List<SubscriptionQuotas> getSubscriptionQuotas() {
    return subscriptionQuotas;
  }

  /**
   * 
   * @return The Type {@link PlanSubscription@type}
   */
  public Integer getType() {
    return type;
  }

  /**
   * 
   * @param name
   * @param addProp
   */
  public void setAdditionalProperty(String name, Object addProp) {
    this.additionalProperties.put(name, addProp);
  }

  /**
   * 
   * @param blockUsageOutOfTen {@link PlanSubscription#blockUsageOutOfTen}
   */
  public void setBlockUsageOutOfTen(Double blockUsageOutOfTen) {
    this.blockUsageOutOfTen = blockUsageOutOfTen;
  }

  /**
   * 
   * @param CurrentUsageInMB {@link PlanSubscription#currentUsageInMB}
   */
  public void setCurrentUsageInMB(Double CurrentUsageInMB) {
    this.currentUsageInMB = CurrentUsageInMB;
  }

  /**
   * 
   * @param ExpiryMessage {@link PlanSubscription#expiryMessage}
   */
  public void setExpiryMessage(String ExpiryMessage) {
    this.expiryMessage = ExpiryMessage;
  }

  /**
   * 
   * @param isPrimary {@link PlanSubscription#isPrimary}
   */
  public void setIsPrimary(Boolean isPrimary) {
    this.isPrimary = isPrimary;
  }

  /**
   * 
   * @param itemViewType {@link PlanSubscription#itemViewType}
   */
  public void setItemViewType(Integer itemViewType) {
    this.itemViewType = itemViewType;
  }

  /**
   * 
   * @param LimitInMb {@link PlanSubscription#limitInMB}
   */
  public void setLimitInMB(Double LimitInMb) {
    this.limitInMB = LimitInMb;
  }

  /**
   * 
   * @param name {@link PlanSubscription#name}
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * 
   * @param remainingDesc {@link PlanSubscription#remainingDesc}
   */
  public void setRemainingDesc(String remainingDesc) {
    this.remainingDesc = remainingDesc;
  }

  /**
   * 
   * @param RemainingInMB {@link PlanSubscription#remainingInMB}
   */
  public void setRemainingInMB(Double RemainingInMB) {
    this.remainingInMB = RemainingInMB;
  }

  /**
   * 
   * @param subscribers {@link PlanSubscription#subscribers}
   */
  public void setSubscribers(List<Subscriber> subscribers) {
    this.subscribers = subscribers;
  }

  /**
   * 
   * @param SubscriptionQuotas {@link PlanSubscription#subscriptionQuotas}
   */
  public void setSubscriptionQuotas(List<SubscriptionQuotas> SubscriptionQuotas) {
    this.subscriptionQuotas = SubscriptionQuotas;
  }

  /**
   * 
   * @param type {@link PlanSubscription#type}
   */
  public void setType(Integer type) {
    this.type = type;
  }
  
  /**
   * Copy constructor.
   * 
   * @param subscription
   */
  public PlanSubscription(PlanSubscription subscription) {
    // This is a shallow copy. The subscriber and quota lists and the additionalProperties map are
    // shared with the source, so changing them through either object affects both. itemViewType is
    // not copied and stays null.
    this.subscribers = subscription.getSubscribers();
    this.name = subscription.getName();
    this.limitInMB = subscription.getLimitInMB();
    this.currentUsageInMB = subscription.getCurrentUsageInMB();
    this.remainingInMB = subscription.getRemainingInMB();
    this.expiryMessage = subscription.getExpiryMessage();
    this.isPrimary = subscription.getIsPrimary();
    this.subscriptionQuotas = subscription.getSubscriptionQuotas();
    this.type = subscription.getType();
    this.additionalProperties = subscription.getAdditionalProperties();
    this.blockUsageOutOfTen = subscription.getBlockUsageOutOfTen();
    this.remainingDesc = subscription.getRemainingDesc();
  }

}
