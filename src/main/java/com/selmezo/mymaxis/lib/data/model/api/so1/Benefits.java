/*
 * Models one benefit of an offer with a type, a price and a description. Jackson fills the three
 * known keys and sends every other key through setAdditionalProperty into a map, which
 * getAdditionalProperties writes back inline on serialization. Parcel support carries only the
 * three known fields.
 */
package com.selmezo.mymaxis.lib.data.model.api.so1;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
"type",
"price",
"description"
})
public class Benefits implements Parcelable{

protected Benefits(Parcel in) {
	this.type = (String) in.readValue(String.class.getClassLoader());
	// Price is a boxed Double, so a null written by writeToParcel reads back as null instead of
	// failing on unboxing.
	this.price = (Double) in.readValue(Double.class.getClassLoader());
	this.description = (String) in.readValue(String.class.getClassLoader());
}

public static final Creator<Benefits> CREATOR = new Creator<Benefits>() {
	@Override
	public Benefits createFromParcel(Parcel source) {
		return new Benefits(source);
	}

	@Override
	public Benefits[] newArray(int size) {
		return new Benefits[size];
	}
};

	@Override
	public int describeContents() {
		return 0;
	}

	@JsonProperty("type")
private String type;

@JsonProperty("price")
private Double price;

@JsonProperty("description")
private String description;

// This map is not parcelled, so a Benefits rebuilt from a Parcel starts with it empty and loses
// any extra keys from the JSON.
@JsonIgnore
private Map<String, Object> additionalProperties = new HashMap<String, Object>();

@JsonProperty("type")
public String getType() {
return type;
}

@JsonProperty("type")
public void setType(String type) {
this.type = type;
}

@JsonProperty("price")
public Double getPrice() {
return price;
}

@JsonProperty("price")
public void setPrice(Double price) {
this.price = price;
}

@JsonProperty("description")
public String getDescription() {
return description;
}

@JsonProperty("description")
public void setDescription(String description) {
this.description = description;
}

@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
return this.additionalProperties;
}

@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
// A repeated unknown key replaces the earlier value, because HashMap.put keeps one entry per name.
this.additionalProperties.put(name, value);
}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the Parcel constructor: type, then price, then description.
		dest.writeValue(type);
		dest.writeValue(price);
		dest.writeValue(description);
	}

	public Benefits() {
	}
}
