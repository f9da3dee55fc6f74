/*
 * Shows bill statements as rows labelled with each statement's formatted close date. A tap goes to
 * the registered listener with the statement, a PDF path in the app cache, the date text and the
 * bill source. submitData replaces the whole list and clearData empties it. Both redraw every row.
 * Each bind works out the date and path again and captures them in that row's click lambda.
 */
package com.selmezo.mymaxis.ui.billing.revamp.statement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemBillStatementBinding
import com.selmezo.mymaxis.lib.util.Constants
import com.selmezo.mymaxis.lib.util.FormatUtil
import com.selmezo.mymaxis.model.bill.BillStatement

class BillStatementAdapter(
    private val context: Context,
    private val formatUtil: FormatUtil
) :
    RecyclerView.Adapter<BillStatementAdapter.ViewHolder>() {
    private var statements: List<BillStatement> = listOf()
    /**
     * Stays null until setOnClickListener is called, so taps before then do nothing; the listener
     * is read at tap time, so a later call also affects rows already bound.
     */
    private var onClick: OnClickListener? = null

    interface OnClickListener {
        fun onItemClick(
            statement: BillStatement,
            statementPdf: String,
            strDate: String,
            source: Int?
        )
    }

    fun clearData() {
        statements = listOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return statements.size
    }

    fun setOnClickListener(onClick: OnClickListener) {
        this.onClick = onClick
    }

    fun submitData(statements: List<BillStatement>) {
        this.statements = statements
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val statement = statements[position]
        val binding = holder.binding
        // Turns a UTC timestamp in the pattern below into day, short month name and four-digit
        // year; the same text is shown and passed to the listener.
        val strDate = formatUtil.formatDATE4FormatWithGMT(
            statement.billCloseDate,
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "d MMM yyyy"
        )
        val statementFilePath = getStatementFilePath(statement.billNumber)
        val billSource = statement.billSource

        binding.textView.text = strDate

        // The date is asserted non-null, so the listener always receives a String.
        binding.root.setOnClickListener {
            onClick?.onItemClick(
                statement,
                statementFilePath,
                strDate!!,
                billSource
            )
        }
    }

    /**
     * The bill number is asserted non-null and names the file, so bill number "123" gives "<cache
     * path>/pdf/123.pdf"; nothing here checks that the file exists.
     */
    private fun getStatementFilePath(statementId: String?): String {
        val fileName = "${statementId!!}.pdf"
        return (Constants.LocalPath.getCachePath(context).path
                + "/pdf/" + fileName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBillStatementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    class ViewHolder(
        val binding: ItemBillStatementBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
