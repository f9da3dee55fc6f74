/*
 * Feeds a RecyclerView with a mixed list of account header rows and line rows, all taken from one
 * list of SwitchAccountAdapterObject that the adapter edits in place. getItemViewType picks the
 * row kind from each entry's row type, onCreateViewHolder inflates the matching layout into an
 * AccountNumberHolder or AccountDetailHolder, and onBindViewHolder fills it according to the
 * holder's class. Taps on a header's more button and on a whole line row go to the
 * AccountRowListener with the row's adapter position, which getAccount turns back into the entry.
 */
package com.selmezo.mymaxis.ui.switchaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmezo.mymaxis.R;
import com.selmezo.mymaxis.lib.data.model.SwitchAccountAdapterObject;
import com.selmezo.mymaxis.lib.data.model.api.MSISDNDetails;
import com.selmezo.mymaxis.lib.util.FormatUtil;

import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list reference is kept, so insertAccount and removeAccount change that same
     * list.
     */
    private List<SwitchAccountAdapterObject> accounts;
    private Context context;
    private AccountRowListener listener;

    AccountDetailAdapter(Context context, List<SwitchAccountAdapterObject> accounts, FormatUtil formatUtil, AccountRowListener listener) {
        this.accounts = accounts;
        this.context = context;
        this.listener = listener;
    }

    /**
     * position must be between 0 and the current size; inserting at 2 into 5 rows puts the new
     * entry at index 2, shifts old rows 2 to 4 to 3 to 5, then marks rows from 2 on as changed so
     * they rebind. Only the MSISDN details are set on the new entry.
     */
    public void insertAccount(int position, MSISDNDetails msisdnDetails) {
        SwitchAccountAdapterObject account = new SwitchAccountAdapterObject();
        account.setMsisdnDetails(msisdnDetails);
        accounts.add(position, account);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, accounts.size());
    }

    public SwitchAccountAdapterObject getAccount(int position) {
        return accounts.get(position);
    }

    /**
     * position must name an existing row; later rows move up by one and are marked changed from
     * position on.
     */
    public void removeAccount(int position) {
        accounts.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, accounts.size());
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // account rows use type 0, line rows type 1
        if (SwitchAccountAdapterObject.RowType.ACCOUNT.equals(accounts.get(position).getRowType())) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwitchAccountAdapterObject account = accounts.get(position);

        if (holder instanceof AccountNumberHolder) {
            // The header text is the account label string, one space, then the account number.
            String accountNumberLabel = context.getString(R.string.lbl_account) + " " + account.getAccountNo();
            ((AccountNumberHolder) holder).textViewAccountNumber.setText(accountNumberLabel);
        } else if (holder instanceof AccountDetailHolder) {
            MSISDNDetails details = account.getMsisdnDetails();
            bindDetailHolder((AccountDetailHolder) holder, details);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getItemViewType only returns 0 or 1, so every row lands in one of these two cases.
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the row view to parent itself.
                view = inflater.inflate(R.layout.row_switch_account, parent, false);
                return new AccountNumberHolder(view);
            case 1:
                view = inflater.inflate(R.layout.row_child_switch_account, parent, false);
                return new AccountDetailHolder(view);
            default:
                return null;
        }
    }

    /**
     * Visibility is set on every bind because holders are reused: the plan name is shown and the
     * number view is gone, taking no space.
     */
    private void bindDetailHolder(AccountDetailHolder holder, MSISDNDetails details) {
        String nickName = details.getNickName();
        holder.textViewName.setText(nickName);
        holder.tvPlanName.setText(details.getRatePlanName());
        holder.tvPlanName.setVisibility(View.VISIBLE);
        holder.tvMsisdnNumber.setVisibility(View.GONE);
    }

    class AccountNumberHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_account_number)
        TextView textViewAccountNumber;

        @BindView(R.id.ib_more)
        ImageButton imageButtonMore;

        AccountNumberHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageButtonMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being removed,
            // and the listener receives it unchanged; with no listener the tap is dropped.
            if (view.getId() == R.id.ib_more) {
                if(listener!=null){
                    listener.onMoreClick(getAdapterPosition(),view);
                }
            }
        }
    }

    class AccountDetailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_name)
        TextView textViewName;

        @BindView(R.id.tv_msisdn_number)
        TextView tvMsisdnNumber;

        @BindView(R.id.tv_plan_name)
        TextView tvPlanName;

        AccountDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onRowClick(getAdapterPosition(), view);
            }
        }
    }

    /**
     * position is the adapter position at tap time, so getAccount(position) fetches the tapped
     * entry when it is valid.
     */
    interface AccountRowListener {
        void onRowClick(int position, View view);
        void onMoreClick(int position,View view);
    }


}
