/*
 * RecyclerView adapter that shows one row per TokenAccount. The title is the account number and
 * the subtitle is the first subscription's formatted number, plus a count of the others when there
 * are several. onCreateViewHolder inflates each row, onBindViewHolder fills it in, and a tap
 * passes the row's account to the optional listener.
 */
package app.digitalid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountItemBinding
import app.ui.formatMalaysianPhoneNumber
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccount
import com.selmezo.mymaxis.lib.util.FormatUtil

class TokenAccountAdapter(
    private val context: Context,
    private val accounts: List<TokenAccount>,
    private val mListener: OnAccountItemClickListener?,
    private val formatUtil: FormatUtil,
) : RecyclerView.Adapter<TokenAccountAdapter.TokenAccountViewHolder>() {

    interface OnAccountItemClickListener {
        fun onAccountItemClick(account: TokenAccount)
    }

    inner class TokenAccountViewHolder(val binding: AccountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: TokenAccountViewHolder, position: Int) {
        val data = accounts[position]
        holder.binding.apply {
            titleText.text = context.getString(R.string.lbl_account) + " " + data.accountNo
            // With three subscriptions, the template gets the first number without its leading "+"
            // and the count "2".
            if (data.subscriptions.size > 1) {
                subtitleText.text = context.getString(
                    R.string.more_account,
                    data.subscriptions.first().msisdn.formatMalaysianPhoneNumber().removePrefix("+"),
                    (data.subscriptions.size - 1).toString()
                )
            } else {
                // The subscriptions list must not be empty, because first() throws on an empty
                // list.
                subtitleText.text = data.subscriptions.first().msisdn.formatMalaysianPhoneNumber()
            }

            // The click listener is set again on every bind, so a recycled row reports the account
            // bound to it now. With a null listener, a tap does nothing.
            root.setOnClickListener {
                mListener?.onAccountItemClick(data)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TokenAccountViewHolder {
        val binding = AccountItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TokenAccountViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

}
