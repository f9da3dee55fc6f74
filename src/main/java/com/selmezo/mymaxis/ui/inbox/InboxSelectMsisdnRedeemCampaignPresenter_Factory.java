/*
 * Supplies presenters for injection. get and newInstance each return a new presenter. create
 * returns one shared factory held in a nested class, which the JVM initializes on first access.
 */
package com.selmezo.mymaxis.ui.inbox;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InboxSelectMsisdnRedeemCampaignPresenter_Factory implements Factory<InboxSelectMsisdnRedeemCampaignPresenter> {
    @Override
    public InboxSelectMsisdnRedeemCampaignPresenter get() {
        return newInstance();
    }

    public static InboxSelectMsisdnRedeemCampaignPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InboxSelectMsisdnRedeemCampaignPresenter newInstance() {
        return new InboxSelectMsisdnRedeemCampaignPresenter();
    }

    private static final class InstanceHolder {
        static final InboxSelectMsisdnRedeemCampaignPresenter_Factory INSTANCE = new InboxSelectMsisdnRedeemCampaignPresenter_Factory();
    }
}
