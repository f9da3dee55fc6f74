/*
 * Lists one row per account, each titled with the account label and number and holding a nested
 * nickname list built by EditSubscriptionNicknameAdapter with this adapter as its listener. Every
 * nickname edit in any nested row flows back through onNicknameChanged into editedNicknames, keyed
 * by msisdn, which callers read once editing is done. The injected formatUtil is only set in
 * onCreateViewHolder, so it is ready only after a row has been created.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editservices

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemEditAccountBinding
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.injection.application.AppApplication
import com.selmezo.mymaxis.lib.data.model.api.EditNickNameDetails
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.util.FormatUtil
import javax.inject.Inject
import org.slf4j.LoggerFactory
import app.ui.dpToPx
import app.ui.setMargins

class EditServiceAccountAdapter(
    private val context: Context
) : RecyclerView.Adapter<EditServiceAccountAdapter.EditServiceAccountViewHolder>(),
    EditSubscriptionNicknameAdapter.OnNicknameChanged {

    @Inject
    lateinit var formatUtil: FormatUtil

    private val accounts = ArrayList<TokenAccount>()
    /**
     * Holds at most one entry per msisdn, because later edits to the same subscription update the
     * existing entry instead of adding another.
     */
    val editedNicknames = ArrayList<EditNickNameDetails>()

    /**
     * Appends to the rows already held rather than replacing them, then redraws the whole list.
     */
    fun addServices(accounts: List<TokenAccount>) {
        this.accounts.addAll(accounts)
        notifyDataSetChanged()
    }

    override fun getItemCount() = accounts.size

    override fun onNicknameChanged(msisdn: String, nickname: String) {
        // Prepare the edited nickname details for the specified subscription
        var editedNickname = editedNicknames.firstOrNull { it.msisdn == msisdn }
        // The first edit for an msisdn stores the text exactly as typed. A later edit that is
        // blank after trimming, such as "  ", stores formatUtil's formatting of the msisdn
        // instead.
        if (editedNickname == null) {
            editedNickname = EditNickNameDetails(msisdn, nickname)
            editedNicknames.add(editedNickname)
        } else {
            if (nickname.trim().isEmpty()) editedNickname.preferredName = formatUtil.formatMsisdnNumber(msisdn)
            else editedNickname.preferredName = nickname
        }
    }

    override fun onBindViewHolder(holder: EditServiceAccountViewHolder, position: Int) {
        val account = accounts[position]
        val binding = holder.binding

        // Show title
        binding.titleView.text = "${context.getString(R.string.lbl_account)} ${account.accountNo}"

        // Show subscriptions
        val adapter = EditSubscriptionNicknameAdapter(this)
        // A fresh nested adapter is made on every bind, so a recycled row never keeps the previous
        // account's subscriptions.
        binding.recyclerView.adapter = adapter
        adapter.addSubscriptions(account.subscriptions)

        // Recycled holders may still carry a margin from an earlier position, so both branches set
        // it. Only the first row keeps the layout's own top margin, and every other row gets 16dp.
        if (position != 0) {
            binding.titleView.setMargins(topMargin = dpToPx(16))
        } else {
            binding.titleView.setMargins(topMargin = holder.defaultTopMargin)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditServiceAccountViewHolder {
        val binding = ItemEditAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        AppApplication.getAppComponent(context).inject(this)

        return EditServiceAccountViewHolder(binding)
    }

    class EditServiceAccountViewHolder(val binding: ItemEditAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured at construction, before onBindViewHolder changes the margin, so position 0 can
         * restore the layout's value. It is 0 when the params carry no margins.
         */
        val defaultTopMargin = (binding.titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(EditServiceAccountAdapter::class.java)
    }
}
