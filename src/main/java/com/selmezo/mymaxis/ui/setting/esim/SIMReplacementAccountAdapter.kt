/*
 * Turns a flat list of SIM infos into one row per account number, each row holding a nested list
 * of that account's lines. addSimInfo replaces the stored data and regroups it. Binding a row
 * looks up the account key by position and gives its lines to a new SIMReplacementServiceAdapter,
 * which forwards taps to the shared callback.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.esim.SimInfo
import app.binding.ServiceAccountItemBinding
import java.util.ArrayList

class SIMReplacementAccountAdapter constructor(
    private val callback: SIMReplacementServiceAdapter.OnClickService? = null
) : RecyclerView.Adapter<SIMReplacementAccountAdapter.SIMReplacementAdapter>() {
    /**
     * Holds a copy of the last list; the rows themselves come only from groupSimInfos.
     */
    private val simInfos = arrayListOf<SimInfo>()
    private var groupSimInfos: Map<String, List<SimInfo>> = emptyMap()

    @SuppressLint("NotifyDataSetChanged")
    fun addSimInfo(simInfos: ArrayList<SimInfo>) {
        this.simInfos.clear()
        this.simInfos.addAll(simInfos)

        // Group the services by account number, keeping list order
        val groupItems: MutableMap<String, MutableList<SimInfo>> = mutableMapOf()
        // mutableMapOf keeps insertion order, so accounts appear in order of first occurrence; for
        // example accounts A, B, A give two rows, A with two lines and B with one.
        simInfos.forEach { item ->
            groupItems.getOrPut(item.accountNo) { mutableListOf() }.add(item)
        }
        groupSimInfos = groupItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return groupSimInfos.size
    }

    override fun onBindViewHolder(holder: SIMReplacementAdapter, position: Int) {
        // The index works only because the map keeps a stable key order, and the key list is
        // rebuilt on every bind.
        val accountNumber = groupSimInfos.keys.toList()[position]
        val items = groupSimInfos[accountNumber].orEmpty()
        holder.bind(accountNumber, items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SIMReplacementAdapter {
        return SIMReplacementAdapter(
            ServiceAccountItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), parent.context
        )
    }

    inner class SIMReplacementAdapter(
        val binding: ServiceAccountItemBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            accountNo: String,
            simInfos: List<SimInfo>
        ) {

            binding.titleText.text =
                "${context.getText(R.string.lbl_account)} $accountNo"

            // Lines with status "HIDE" are dropped, but the account header is still shown even if
            // every line is hidden.
            val itemsToDisplay = simInfos.filter { it.status != "HIDE" }

            binding.recyclerView.adapter = SIMReplacementServiceAdapter(itemsToDisplay, callback)

        }
    }
}
