/*
 * Wraps a single RewardInfo under the "rewardinfo" key. The field is private; its @JsonProperty
 * annotation lets Jackson bind it, and other code goes through the getter and setter.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selmezo.mymaxis.lib.data.model.reward.RewardInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOfferInfoResponseBody extends BaseResponseBody {

    @JsonProperty("rewardinfo")
    private RewardInfo rewardInfo;

    public RewardInfo getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }
}
