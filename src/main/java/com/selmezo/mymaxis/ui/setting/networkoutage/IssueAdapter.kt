/*
 * RecyclerView adapter for a growing list of named issue rows, each carrying its own click
 * listener. Rows are appended through addIssue, and binding sets the name and listener and shows a
 * divider on every row except the last.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R

class IssueAdapter : RecyclerView.Adapter<IssueAdapter.IssueViewHolder>() {

    private val issues = ArrayList<Issue>()

    data class Issue(val name: String, val onClickListener: View.OnClickListener?)

    /**
     * Appends the issue and notifies the position of the new last row; the list is never empty
     * after the add.
     */
    fun addIssue(name: String, onClickListener: View.OnClickListener?) {
        issues.add(Issue(name, onClickListener))
        if (issues.size == 0) {
            notifyItemChanged(0)
        } else {
            notifyItemChanged(issues.size - 1)
        }
    }

    override fun getItemCount(): Int {
        return issues.size
    }

    override fun onBindViewHolder(holder: IssueViewHolder, position: Int) {
        val issue = issues[position]
        holder.issueName.text = issue.name
        // A null listener replaces any listener left on a recycled row view.
        holder.itemView.setOnClickListener(issue.onClickListener)
        // The last row hides its divider; every earlier row shows it, reset explicitly because row
        // views are recycled.
        if (position == issues.size - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueViewHolder {
        return IssueViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_issue, parent, false))
    }

    class IssueViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val issueName: TextView = view.findViewById(R.id.tv_issue_name)
        val divider: View = view.findViewById(R.id.v_divider)
    }
}
