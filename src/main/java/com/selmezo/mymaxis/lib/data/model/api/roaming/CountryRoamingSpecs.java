/*
 * Holds one country entry of a roaming response: its ID, name and list of operator names. Jackson
 * fills these from the keys "ID", "Name" and "Operators", and they are read back through plain
 * getters and setters.
 */
package com.selmezo.mymaxis.lib.data.model.api.roaming;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Unknown JSON keys are skipped instead of failing the parse, and null fields are left out when
 * this object is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CountryRoamingSpecs implements Serializable {

  @JsonProperty("ID")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String id;

  @JsonProperty("Name")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String name;

  /**
   * Stays null when the JSON has no "Operators" key, and getOperators hands that null to callers.
   */
  @JsonProperty("Operators")
  private ArrayList<String> operators;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ArrayList<String> getOperators() {
    return operators;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOperators(ArrayList<String> operators) {
    this.operators = operators;
  }
}
