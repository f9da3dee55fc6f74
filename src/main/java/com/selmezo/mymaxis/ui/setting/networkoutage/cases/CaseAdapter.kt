/*
 * Feeds a RecyclerView with case rows: addCases replaces the held list wholesale and redraws
 * everything, and onBindViewHolder copies one CaseMMB's text fields and two reformatted dates into
 * the inflated CaseItemBinding.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.cases

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.lib.data.model.api.reportissue.CaseMMB
import com.selmezo.mymaxis.lib.util.DateUtil

import app.binding.CaseItemBinding

class CaseAdapter constructor(
    private val dateUtil: DateUtil) : RecyclerView.Adapter<CaseAdapter.CaseViewHolder>() {

    /**
     * The adapter keeps its own list, and addCases copies elements into it, so later changes to
     * the caller's list show up only after addCases is called again.
     */
    private val cases: ArrayList<CaseMMB> = ArrayList()

    fun addCases(cases: ArrayList<CaseMMB>) {
        this.cases.clear()
        this.cases.addAll(cases)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cases.size
    }

    override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
        with(holder.binding) {
            val casesMMB = cases[position]
            caseTitle.text=casesMMB.caseNumber
            caseDate.text=casesMMB.shortDescription
            caseReference.text=casesMMB.status
            caseAmount.text=casesMMB.serviceNumber
            // Both timestamps are parsed with pattern yyyy-MM-dd'T'HH:mm:ss and rewritten as d MMM
            // yyyy, which drops the time of day; DateUtil decides what comes out for input it
            // cannot parse.
            caseStatus.text= dateUtil.formatDate(casesMMB.createdDate,"yyyy-MM-dd'T'HH:mm:ss","d MMM yyyy")
            caseDescription.text= dateUtil.formatDate(casesMMB.lastUpdatedDate,"yyyy-MM-dd'T'HH:mm:ss","d MMM yyyy")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val binding: CaseItemBinding = CaseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CaseViewHolder(binding)
    }

    inner class CaseViewHolder(val binding: CaseItemBinding) : RecyclerView.ViewHolder(binding.root)
}
