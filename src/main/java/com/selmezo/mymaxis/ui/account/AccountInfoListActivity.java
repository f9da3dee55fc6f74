/*
 * Lists every service of every account that the shared-preferences account manager holds, one row
 * each, and opens the detail screen for the tapped row. accountInfoItems builds the rows and, in
 * the same loop, the parallel brands list, so a row's adapter position is also its index into
 * brands. openAccountInfo relies on that to send the number together with the right brand. The
 * list is built once, in onCreate.
 */
package com.selmezo.mymaxis.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AccountInfoBinding2;
import app.injection.ActivityInjector;

import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.AccountInfoAdapterObject;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount;
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription;
import com.selmezo.mymaxis.lib.manager.AccountSyncManager;
import com.selmezo.mymaxis.ui.base.BaseActivityV2;
import com.selmezo.mymaxis.ui.landingpage.DigitalIDCUIActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's account information list (layout activity_account_info_list): one row per service
 * of each account of the session, opening that service's account information. "Link them now"
 * opens the digital-ID screen to link further services, as on the account switcher.
 */
public class AccountInfoListActivity extends BaseActivityV2<AccountInfoBinding2> {

    AccountSyncManager mAccountSyncManager;

    /** The brand of each row's account, by row. */
    private final List<String> brands = new ArrayList<>();

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_account_info_list;
    }

    @Override
    public void injectActivity(ActivityInjector injector) {
        injector.injectAccountInfoListActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The binding's header can be null, so the toolbar is set up only when the layout has one.
        if (getBinding().header != null) {
            setupDefaultToolbar(getBinding().header.toolbar, getString(R.string.account_info));
        }
        getBinding().title.setText(R.string.lbl_link_them_now);
        // The adapter gets its rows here, and brands is filled as a side effect of the same call.
        getBinding().list.setAdapter(new AccountInfoAdapter(accountInfoItems()));
    }

    /** Each service of each account of the session, with the brand its account carries. */
    private List<AccountInfoAdapterObject> accountInfoItems() {
        List<AccountInfoAdapterObject> items = new ArrayList<>();
        // Example: account A with services 1 and 2 and account B with service 3 give rows 1, 2, 3
        // and brands A's, A's, B's; an account with no services adds no row.
        for (TokenAccount account : getSharedPreferencesHelper().getAccountManager().getAccounts()) {
            for (TokenAccountSubscription subscription : account.getSubscriptions()) {
                AccountInfoAdapterObject item = new AccountInfoAdapterObject();
                item.setAccount(account.getAccountNo());
                item.setMsisdn(subscription.getMsisdn());
                items.add(item);
                // Added right after its row, so both lists keep the same index.
                brands.add(account.getBrand());
            }
        }
        return items;
    }

    void clickLinkThemNow() {
        // No result is awaited, and the list is not rebuilt when the user comes back, since it is
        // built only in onCreate.
        Intent intent = new Intent(this, DigitalIDCUIActivity.class);
        intent.putExtra("ACTIONTYPE", "ManageService");
        startActivity(intent);
    }

    private void openAccountInfo(int position, AccountInfoAdapterObject item) {
        // The position indexes brands, while the number comes from the bound item itself.
        startActivity(AccountInfoDetailActivity.newIntent(this, item.getMsisdn(), brands.get(position)));
    }

    /**
     * An inner class, so that rows can call the activity's getString and openAccountInfo.
     */
    private final class AccountInfoAdapter extends RecyclerView.Adapter<AccountInfoAdapter.Holder> {
        private final List<AccountInfoAdapterObject> items;

        AccountInfoAdapter(List<AccountInfoAdapterObject> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_info, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AccountInfoAdapterObject item = items.get(position);
            holder.msisdn.setText(item.getMsisdn());
            // The account number is formatted into the account_info_account_no string resource.
            holder.account.setText(getString(R.string.account_info_account_no, item.getAccount()));
            // The position is read when the row is tapped, not when it was bound.
            holder.itemView.setOnClickListener(v -> openAccountInfo(holder.getAdapterPosition(), item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        final class Holder extends RecyclerView.ViewHolder {
            final TextView msisdn;
            final TextView account;

            Holder(View itemView) {
                super(itemView);
                msisdn = itemView.findViewById(R.id.tv_account_info_msisdn);
                account = itemView.findViewById(R.id.tv_account_info_account);
            }
        }
    }
}
