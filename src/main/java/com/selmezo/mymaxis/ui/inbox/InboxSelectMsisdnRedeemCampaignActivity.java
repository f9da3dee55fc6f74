/*
 * Shows the lines of a campaign as a list and lets the user check which of them to redeem the
 * offer on. onCreate reads a Campaign parcelable under "campaignObject" and hands it to
 * populateCampaign. populateCampaign sorts the campaign's lines by number, fills the ListView and
 * installs the row click listener. Each row click restyles that row and swaps the active and
 * disabled redeem buttons by the checked count. onClickBtnRedeem then picks checked entries by
 * position from campaignMsisdnList, so that list and the adapter rows must keep the same order.
 */
package com.selmezo.mymaxis.ui.inbox;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.notification.Campaign;
import com.selmezo.mymaxis.lib.data.model.notification.CampaignMsisdn;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.lib.rest.ErrorObject;
import com.selmezo.mymaxis.ui.base.BaseActivity;

import app.injection.ActivityInjector;
import app.ui.AppUiUtils;
import app.ui.ErrorDialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InboxSelectMsisdnRedeemCampaignActivity extends BaseActivity implements InboxSelectMsisdnRedeemCampaignMvpView {
    private static final Logger LOG = LoggerFactory.getLogger(InboxSelectMsisdnRedeemCampaignActivity.class);
    /**
     * Lines of the current campaign, sorted by number, where index i matches row i of lv; set to
     * an empty list when populateCampaign gets a null campaign.
     */
    private List<CampaignMsisdn> campaignMsisdnList;
    /**
     * Set from the campaign in populateCampaign and left unchanged when the campaign is null; a
     * redeem click shows progress only when mValidateUtil finds it non-empty.
     */
    private String campaignCode;
    /**
     * Stored as given, even when null, so onSaveInstanceState can write it back under
     * "campaignObject" for the next onCreate.
     */
    private Campaign campaign;
    /**
     * Must be set before onCreate calls attachView, or that call throws a NullPointerException.
     */
    InboxSelectMsisdnRedeemCampaignPresenter mPresenter;
    @BindView(R.id.lv_select_msisdn)
    ListView lv;
    @BindView(R.id.btn_redeem)
    Button btnRedeem;
    @BindView(R.id.btn_redeem_disable)
    Button btnRedeemDisable;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds a row's background container and selection icon, stored as the row's tag so a click
     * can restyle the row without looking the views up again.
     */
    private static class ViewHolder {
        public LinearLayout llMsisdnItem;
        public ImageView ivSelect;
        public TextView tvNickname;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_select_msisdn_redeem;
    }

    @Override
    protected void injectActivity(ActivityInjector activityInjector) {
        activityInjector.injectBaseActivity(this);
        // The base injector fills only the BaseActivity fields; the presenter is set here.
        InboxSelectMsisdnRedeemCampaignActivity_MembersInjector.injectMPresenter(this, InboxSelectMsisdnRedeemCampaignPresenter_Factory.newInstance());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mPresenter.attachView(this);
        new AccountSyncManager(this);
        // Restored state takes precedence over the launching intent's extras
        Bundle source = bundle == null ? getIntent().getExtras() : bundle;
        // A null campaign here is handled by populateCampaign, which shows the generic error
        // dialog.
        populateCampaign((Campaign) source.getParcelable("campaignObject"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the same key that onCreate reads lets a recreated activity rebuild the list from
        // the bundle instead of the intent.
        outState.putParcelable("campaignObject", this.campaign);
    }

    @Override
    protected void setToolBar() {
        setSupportActionBar(this.toolbar);
        AppUiUtils.setupBackActionBarPlain(this, getString(R.string.actionbar_title_select_msisdn_redeem), true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.mGoogleAnalyticsApp.sendScreen("Maxis Offer: Select Line");
    }

    @OnClick(R.id.btn_redeem)
    public void onClickBtnRedeem() {
        // Walks positions 0 to count-1 and copies the entry at each checked position; e.g. count 3
        // with positions 0 and 2 checked gives [campaignMsisdnList[0], campaignMsisdnList[2]].
        List<CampaignMsisdn> list = new ArrayList<>();
        ListView listView = this.lv;
        if (listView != null) {
            int count = listView.getCount();
            SparseBooleanArray checkedItemPositions = this.lv.getCheckedItemPositions();
            int i = 0;
            while (i < count) {
                // SparseBooleanArray.get returns false for positions it never recorded, so rows
                // never touched count as unchecked.
                if (checkedItemPositions.get(i)) {
                    list.add(campaignMsisdnList.get(i));
                }
                i++;
            }
        }
        // Progress is shown only when at least one line is checked and a campaign code is present;
        // otherwise the click does nothing.
        if (!this.mValidateUtil.isEmpty(list)) {
            if (!this.mValidateUtil.isEmpty(this.campaignCode)) {
                showProgressDialog();
            }
        }
    }

    /**
     * In a ListView choice mode the checked state of the clicked position is toggled before this
     * listener runs, so isItemChecked below already reflects the new state.
     */
    private AdapterView.OnItemClickListener listItemClicked = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Context context = adapterView.getContext();
            InboxSelectMsisdnRedeemCampaignActivity.ViewHolder viewHolder;
            // The clicked row normally comes from the adapter with its ViewHolder tag set; the
            // inflate branch only covers a null view.
            if (view == null) {
                view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.single_row_select_msisdn, adapterView, false);
                viewHolder = new InboxSelectMsisdnRedeemCampaignActivity.ViewHolder();
                viewHolder.llMsisdnItem = (LinearLayout) view.findViewById(R.id.ll_msisdn_item);
                viewHolder.ivSelect = (ImageView) view.findViewById(R.id.iv_select);
                view.setTag(viewHolder);
            } else {
                viewHolder = (InboxSelectMsisdnRedeemCampaignActivity.ViewHolder) view.getTag();
            }
            if (InboxSelectMsisdnRedeemCampaignActivity.this.lv.isItemChecked(position)) {
                viewHolder.llMsisdnItem.setBackgroundColor(ContextCompat.getColor(context, R.color.darkgrey_background_maxis));
                viewHolder.ivSelect.setImageResource(R.drawable.circle_tick);
            } else {
                viewHolder.llMsisdnItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.ivSelect.setImageResource(R.drawable.circle_grey);
            }
            // One or more checked rows hide the disabled button and show the active one; zero
            // checked reverses this.
            if (InboxSelectMsisdnRedeemCampaignActivity.this.lv.getCheckedItemCount() >= 1) {
                InboxSelectMsisdnRedeemCampaignActivity.this.btnRedeemDisable.setVisibility(View.GONE);
                InboxSelectMsisdnRedeemCampaignActivity.this.btnRedeem.setVisibility(View.VISIBLE);
                return;
            }
            InboxSelectMsisdnRedeemCampaignActivity.this.btnRedeemDisable.setVisibility(View.VISIBLE);
            InboxSelectMsisdnRedeemCampaignActivity.this.btnRedeem.setVisibility(View.GONE);
        }
    };

    @Override
    public void showErrorMessageDialog(ErrorObject errorObject) {
        // Shows the message text carried by the error object rather than a fixed string.
        ErrorDialogs.showErrorMessage(this, errorObject.getErrorUiMessage(), null);
    }

    @Override
    public void showOpsSomethingNotWorking() {
        ErrorDialogs.showErrorMessage(this, getResources().getString(R.string.error_msg_opps_something_not_working), null);
    }

    @Override
    public void openCampaignRedeemDialogFragment() {
        DialogFragment inboxCampaignRedeemDialogFragment = new InboxCampaignRedeemDialogFragment();
        // Not cancelable, so neither back nor a touch outside dismisses the dialog.
        inboxCampaignRedeemDialogFragment.setCancelable(false);
        inboxCampaignRedeemDialogFragment.show(getFragmentManager(), null);
    }

    @Override
    public void populateCampaign(Campaign campaign) {
        // Reset first so a null campaign leaves an empty list rather than the previous campaign's
        // lines.
        this.campaignMsisdnList = Collections.emptyList();
        this.campaign = campaign;
        if (campaign != null) {
            this.campaignCode = campaign.getCampaignCode();
            this.campaignMsisdnList = campaign.getCampaignMsisdnList();
            // Sorts the returned list in place with String.compareTo, so the order is by character
            // and not by numeric value; e.g. "0129" sorts before "013" because '2' is less than
            // '3'.
            Collections.sort(this.campaignMsisdnList, new Comparator<CampaignMsisdn>() {
                @Override
                public int compare(CampaignMsisdn campaignMsisdn, CampaignMsisdn campaignMsisdn2) {
                    return campaignMsisdn.getMsisdn().compareTo(campaignMsisdn2.getMsisdn());
                }
            });
            LOG.debug("campaignMsisdnList: " + this.campaignMsisdnList.size());
            List<String> msisdns = new ArrayList<>();
            for (CampaignMsisdn campaignMsisdn : this.campaignMsisdnList) {
                LOG.debug(campaignMsisdn.getId() + ": " + campaignMsisdn.getMsisdn());
                msisdns.add(campaignMsisdn.getMsisdn());
            }
            // The rows show the sorted list in its order, so a checked position picks the same
            // entry in onClickBtnRedeem.
            // Each row carries its ViewHolder as the tag that listItemClicked reads back.
            this.lv.setAdapter(new ArrayAdapter<String>(this, R.layout.single_row_select_msisdn, R.id.tv_msisdn, msisdns) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // super.getView writes the number text into tv_msisdn; a fresh ViewHolder is
                    // then attached on every call, replacing the tag of a recycled row.
                    View row = super.getView(position, convertView, parent);
                    InboxSelectMsisdnRedeemCampaignActivity.ViewHolder viewHolder = new InboxSelectMsisdnRedeemCampaignActivity.ViewHolder();
                    viewHolder.llMsisdnItem = (LinearLayout) row.findViewById(R.id.ll_msisdn_item);
                    viewHolder.ivSelect = (ImageView) row.findViewById(R.id.iv_select);
                    row.setTag(viewHolder);
                    return row;
                }
            });
            // The click listener is installed only once rows exist, and only on this non-null
            // path.
            this.lv.setOnItemClickListener(listItemClicked);
        } else {
            // A null campaign shows the generic error and leaves the list with no adapter or click
            // listener.
            showOpsSomethingNotWorking();
        }
    }

    @Override
    public void showProgressBar() {
        showProgressDialog();
    }

    @Override
    public void hideProgressBar() {
        hideProgressDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home item is handled, as a back press; every other item goes to the
        // superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
