/*
 * Holds a label, a value and an item view type as a PlanSubscription subtype, so it can be passed
 * anywhere a PlanSubscription is expected.
 */
package com.selmezo.mymaxis.lib.object;

import com.selmezo.mymaxis.lib.data.model.api.PlanSubscription;

public class HomeListItem extends PlanSubscription {

    private String label;

    private String value;

    private Integer itemViewType;

    public HomeListItem() {
    }

    /**
     * Both the getter and the setter for the view type are overridden, so reads and writes on a
     * HomeListItem use the itemViewType field of this class.
     */
    @Override
    public Integer getItemViewType() {
        return itemViewType;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void setItemViewType(Integer itemViewType) {
        this.itemViewType = itemViewType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * itemViewType is left out of the printed form, so two items with the same label and value
     * print the same.
     */
    @Override
    public String toString() {
        return "HomeListItem{" +
                "label='" + label + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public HomeListItem(String label, String value, Integer itemViewType) {
        this.label = label;
        this.value = value;
        this.itemViewType = itemViewType;
    }
}
