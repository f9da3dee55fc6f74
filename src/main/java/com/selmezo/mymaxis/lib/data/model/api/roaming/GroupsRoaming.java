/*
 * Describes one entry of the "Groups" array in RoamingResponse: an ID, a name and the passes
 * offered, each pass parsed as an MIPasse. Jackson fills the fields by their JSON keys, and the
 * class has no logic beyond getters and setters.
 */
package com.selmezo.mymaxis.lib.data.model.api.roaming;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.data.model.api.MI.MIPasse;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GroupsRoaming implements Serializable {

  @JsonProperty("ID")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String id;

  @JsonProperty("Name")
  @JsonDeserialize(using = NullStringDeserializer.class)
  private String name;

  /**
   * Each element is deserialized as an MIPasse. The list is null, not empty, when the key is
   * absent.
   */
  @JsonProperty("Passes")
  private ArrayList<MIPasse> passes;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ArrayList<MIPasse> getPasses() {
    return passes;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPasses(ArrayList<MIPasse> passes) {
    this.passes = passes;
  }
}
