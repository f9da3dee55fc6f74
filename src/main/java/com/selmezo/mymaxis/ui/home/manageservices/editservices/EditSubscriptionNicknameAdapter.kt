/*
 * Shows one editable nickname field per subscription beside its msisdn and reports every edit to
 * the optional listener, which EditServiceAccountAdapter supplies. Each holder keeps the watcher
 * it last attached, so binding can swap it out before showing a new subscription.
 */
package com.selmezo.mymaxis.ui.home.manageservices.editservices

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditNicknameBinding
import com.selmezo.mymaxis.lib.data.model.digitalid.TokenAccountSubscription

class EditSubscriptionNicknameAdapter(
    private val onNicknameChanged: OnNicknameChanged? = null
) : RecyclerView.Adapter<EditSubscriptionNicknameAdapter.EditSubscriptionNicknameViewHolder>() {

    private val subscriptions = ArrayList<TokenAccountSubscription>()

    fun addSubscriptions(subscriptions: List<TokenAccountSubscription>) {
        this.subscriptions.addAll(subscriptions)
        notifyDataSetChanged()
    }

    override fun getItemCount() = subscriptions.size

    override fun onBindViewHolder(holder: EditSubscriptionNicknameViewHolder, position: Int) {
        val subscription = subscriptions[position]
        val binding = holder.binding
        binding.textView.text = subscription.msisdn
        // Detaching the old watcher first keeps setText below from reporting the preloaded
        // nickname. It also stops a recycled field from reporting edits under the msisdn of the
        // subscription it showed before.
        holder.textWatcher?.let { binding.editText.removeTextChangedListener(it) }
        binding.editText.setText(subscription.nickname)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Throws on a null msisdn as soon as the user types. With no listener given,
                    // edits are silently dropped.
                    onNicknameChanged?.onNicknameChanged(subscription.msisdn!!, s.toString())
                }
            }
        }
        holder.textWatcher = watcher
        binding.editText.addTextChangedListener(watcher)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EditSubscriptionNicknameViewHolder {
        val binding = EditNicknameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditSubscriptionNicknameViewHolder(binding)
    }

    class EditSubscriptionNicknameViewHolder(val binding: EditNicknameBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, then replaced on every bind, so at most one watcher from this
         * adapter is attached to the field.
         */
        var textWatcher: TextWatcher? = null
    }

    interface OnNicknameChanged {
        fun onNicknameChanged(msisdn: String, nickname: String)
    }
}
