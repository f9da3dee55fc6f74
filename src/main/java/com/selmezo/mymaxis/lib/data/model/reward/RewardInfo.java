/*
 * Jackson binding target for a reward record that adds a merchant list, keyword tags, category
 * thumbnails and its own scalar fields to what RewardDetail holds. Each annotated field is filled
 * from the JSON key named in its @JsonProperty, and every string field here is read through
 * NullStringDeserializer. Unknown JSON keys are skipped because of ignoreUnknown. Only the
 * category thumbnail list has an accessor pair in this class.
 */
package com.selmezo.mymaxis.lib.data.model.reward;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.selmezo.mymaxis.lib.rest.NullStringDeserializer;

import java.util.List;

/**
 * RewardInfo class holds reward information with its merchants.
 * <p>
 * It extends {@link RewardDetail} class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RewardInfo extends RewardDetail {
    private static final long serialVersionUID = 1L;

    /**
     * List fields use Jackson's default element binding, without the custom string deserializer.
     */
    @JsonProperty("merchant")
    private List<MerchantDetails> merchant;

    @JsonProperty("id")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String id;

    @JsonProperty("type")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String type;

    @JsonProperty("description")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String description;

    @JsonProperty("website")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String website;

    @JsonProperty("name")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String name;

    @JsonProperty("tnc")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String tnc;


    /**
     * The JSON key is camel-case "startDate" while the field is lower-case; the annotation, not
     * the field name, decides which key is read.
     */
    @JsonProperty("startDate")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String startdate;

    @JsonProperty("valideuntil")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String valideuntil;


    @JsonProperty("keywordtaglist")
    private List<Keywordtaglist> keywordtaglist;


    @JsonProperty("about")
    @JsonDeserialize(using = NullStringDeserializer.class)
    private String about;

    /**
     * Bound from the lower-case key "categorythumbnaillist", which differs from the camel-case
     * field name.
     */
    @JsonProperty("categorythumbnaillist")
    private List<CategoryThumbnail> categoryThumbnailList;

    public List<CategoryThumbnail> getCategoryThumbnailList() {
        return categoryThumbnailList;
    }

    public void setCategoryThumbnailList(List<CategoryThumbnail> categoryThumbnailList) {
        this.categoryThumbnailList = categoryThumbnailList;
    }
}
