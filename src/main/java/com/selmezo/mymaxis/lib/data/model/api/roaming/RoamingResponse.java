/*
 * Top-level result of a roaming lookup: a call-rate URL, one CountryRoamingSpecs, a list of
 * GroupsRoaming with their passes, a flag and terms text. Jackson builds the whole tree from one
 * JSON object and nests the other classes in this package inside it. Unknown keys are ignored, and
 * nulls are dropped on output.
 */
package com.selmezo.mymaxis.lib.data.model.api.roaming;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RoamingResponse implements Serializable {

  @JsonProperty("CallRateUrl")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String callRateUrl;

  /**
   * Holds the single object under "Country", parsed as CountryRoamingSpecs. It is null if the key
   * is missing.
   */
  @JsonProperty("Country")
  private CountryRoamingSpecs countryRoamingSpecs;

  @JsonProperty("Groups")
  private ArrayList<GroupsRoaming> groupsRoamings;

  /**
   * This is a primitive, so a missing "HideGetMoreData" key leaves it false rather than null.
   */
  @JsonProperty("HideGetMoreData")
  private boolean hideGetMoreData;

  @JsonProperty("TnC")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String TnC;

  public String getCallRateUrl() {
    return callRateUrl;
  }

  public CountryRoamingSpecs getCountryRoamingSpecs() {
    return countryRoamingSpecs;
  }

  public ArrayList<GroupsRoaming> getGroupsRoamings() {
    return groupsRoamings;
  }

  /**
   * Unlike the other getters, this never returns null: a missing or null "TnC" comes back as an
   * empty string, so callers can use it without a null check.
   */
  public String getTnC() {
    return TnC == null ? "" : TnC;
  }

  public boolean isHideGetMoreData() {
    return hideGetMoreData;
  }

  public void setCallRateUrl(String callRateUrl) {
    this.callRateUrl = callRateUrl;
  }

  public void setCountryRoamingSpecs(CountryRoamingSpecs countryRoamingSpecs) {
    this.countryRoamingSpecs = countryRoamingSpecs;
  }

  public void setGroupsRoamings(ArrayList<GroupsRoaming> groupsRoamings) {
    this.groupsRoamings = groupsRoamings;
  }

  public void setHideGetMoreData(boolean hideGetMoreData) {
    this.hideGetMoreData = hideGetMoreData;
  }

  public void setTnC(String tnC) {
    TnC = tnC;
  }
}
