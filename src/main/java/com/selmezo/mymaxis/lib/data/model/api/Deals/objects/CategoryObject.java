package com.selmezo.mymaxis.lib.data.model.api.Deals.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

/**
 * One deal category of the CategoryList: its id and name, its image (a path under the CDN url)
 * and its place in the sort order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CategoryObject {

    @JsonProperty("Id")
    private String id;
    @JsonProperty("Name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String name;
    @JsonProperty("Img")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String img;
    @JsonProperty("Order")
    private int order;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getOrder() {
        return order;
    }
}
