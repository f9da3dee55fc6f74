/*
 * Lists bill statements by formatted close date and reports a tapped row to a listener with the
 * statement, a cached PDF path, the date text and the bill source. Statements are only ever
 * appended, one at a time or in bulk, and nothing here removes them, so repeated loads accumulate.
 * The listener is handed to each ViewHolder when it is created and not at bind time.
 * setOnClickListener therefore has to run before the list first lays out its rows. Holders made
 * earlier keep the listener they were given.
 */
package com.selmezo.mymaxis.ui.billing.statement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.BillsRevamp.BillsStatementList
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.FormatUtil

class BillStatementAdapter(
        private val context: Context,
        private val formatUtil: FormatUtil
): RecyclerView.Adapter<BillStatementAdapter.ViewHolder>() {

    private var onClick: OnClickBillStatementListener? = null
    /**
     * Owned by the adapter; addAll copies the caller's items in, so later changes to the caller's
     * list are not seen.
     */
    private val billStatements: ArrayList<BillsStatementList> = ArrayList()

    /**
     * Every add triggers a full redraw rather than an insert notification.
     */
    fun addStatement(statement: BillsStatementList) {
        billStatements.add(statement)
        notifyDataSetChanged()
    }

    fun addStatements(statements: ArrayList<BillsStatementList>) {
        billStatements.addAll(statements)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int { return billStatements.size }

    fun setOnClickListener(onClick: OnClickBillStatementListener) {
        this.onClick = onClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) { holder.setItem(billStatements[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bill_statement, parent, false)
        // The listener is captured now, while the row's data and click handler are set later in
        // setItem.
        return ViewHolder(context, formatUtil, onClick, view)
    }

    class ViewHolder(
            private val context: Context,
            private val formatUtil: FormatUtil,
            private val onClick: OnClickBillStatementListener?,
            private val view: View
    ): RecyclerView.ViewHolder(view) {
        fun setItem(statement: BillsStatementList) {

            // Formats with a two-digit year, unlike the four-digit form used elsewhere for the
            // same field.
            val strDate =
                formatUtil.formatDATE4FormatWithGMT(
                    statement.billCloseDate,
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "d MMM yy"
                )

            val statementFilePath = getStatementFilePath(statement.billNumber)
            val billSource = statement.billSource

            view.findViewById<TextView>(R.id.tv_statement_date).text = strDate

            view.setOnClickListener {
                // The date is asserted non-null when passed on, and the callback is skipped if no
                // listener was set before this holder was created.
                onClick?.onBillStatementClick(statement, statementFilePath, strDate!!, billSource)
            }
        }

        /**
         * Requires a non-null bill number; for example "55" maps to "<cache path>/pdf/55.pdf"
         * under the app cache directory.
         */
        private fun getStatementFilePath(statementId: String?): String {
            val fileName = "${statementId!!}.pdf"
            return (Constants.LocalPath.getCachePath(context).path
                    + "/pdf/"
                    + fileName)
        }
    }

    interface OnClickBillStatementListener {
        fun onBillStatementClick(
                statement: BillsStatementList,
                statementPdf: String,
                strDate: String,
                source: Int?
        )
    }
}
