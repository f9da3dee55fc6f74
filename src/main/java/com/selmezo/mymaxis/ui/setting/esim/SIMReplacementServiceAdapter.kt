/*
 * Shows each line of one account as a row with its nickname (or MSISDN), a status text and its
 * plan name. Nickname and plan come from stored subscription details looked up by MSISDN on every
 * bind. Active lines show an eSIM message, and suspended or barred lines show their status
 * instead. A row tap is passed to OnClickService, which ManageESimActivity implements.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.model.esim.SimInfo
import app.binding.ServiceSubscriptionBinding

class SIMReplacementServiceAdapter constructor(
    private val simInfos: List<SimInfo>,
    private val callback: OnClickService? = null
): RecyclerView.Adapter<SIMReplacementServiceAdapter.SIMReplacementServiceViewHolder>() {

    override fun getItemCount(): Int = simInfos.size

    override fun onBindViewHolder(holder: SIMReplacementServiceViewHolder, position: Int) {
        holder.bind(simInfos[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SIMReplacementServiceViewHolder {
        return SIMReplacementServiceViewHolder(
            ServiceSubscriptionBinding.inflate(
                LayoutInflater.from(parent.context),
            parent, false
            ), parent.context
        )
    }

    inner class SIMReplacementServiceViewHolder(
        private val binding: ServiceSubscriptionBinding,
        private val context: Context
    )
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(simInfo: SimInfo) {
                // Details can be missing for an MSISDN, so the title falls back to the raw number
                // and the subtitle is hidden.
                val item = SharedPreferencesHelper(context).accountManager.getSubscriptionDetails(simInfo.msisdn)

                binding.titleText.text = item?.nickname?:simInfo.msisdn
                // Every branch sets visibility and colour again because rows are recycled and
                // would otherwise keep the last line's look.
                if (simInfo.serviceStatus == "A") {
                    binding.validityText.visibility = View.VISIBLE
                    binding.priceText.visibility = View.GONE

                    // The colour is reset to black first; "DOWNLOAD" turns it primary, and
                    // "ELIGIBLE" keeps black but replaces shortMsg with the SIM type name.
                    binding.validityText.setTextColor(ContextCompat.getColor(context, R.color.black))
                    binding.validityText.text = simInfo.shortMsg
                    if (simInfo.status == "DOWNLOAD") {
                        binding.validityText.setTextColor(ContextCompat.getColor(context, R.color.primary))
                    } else if(simInfo.status == "ELIGIBLE") {
                        binding.validityText.text = simInfo.getSimTypeName(context)
                    }
                } else {
                    // Non-active lines show "S" as suspended and "B" as barred; any other status
                    // hides the status text and clears it.
                    binding.validityText.visibility = View.GONE
                    binding.priceText.visibility = View.VISIBLE
                    binding.priceText.text =
                        when (simInfo.serviceStatus) {
                            "S" -> {
                                context.getString(R.string.account_status_suspended)
                            }
                            "B" -> {
                                context.getString(R.string.account_status_barred)
                            }
                            else -> {
                                binding.priceText.visibility = View.GONE
                                ""
                            }
                        }
                }

                if (item?.planName != null) {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.subtitleText.text = item.planName
                } else {
                    binding.subtitleText.visibility = View.GONE
                }

                // The whole row is clickable for every status; the receiver decides whether to
                // act, and a null callback ignores the tap.
                binding.root.setOnClickListener {
                    callback?.onServiceClicked(simInfo)
                }

            }
        }

    /**
     * Implemented by ManageESimActivity and passed down unchanged through
     * SIMReplacementAccountAdapter.
     */
    interface OnClickService {
        fun onServiceClicked(simInfo: SimInfo)
    }
}
