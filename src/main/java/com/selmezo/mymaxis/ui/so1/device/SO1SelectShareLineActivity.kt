/*
 * Shows a list of share lines in a RecyclerView backed by ShareLineAdapter, with a book button and
 * an add-line row. onCreate runs super.onCreate first, then attaches a newly created adapter to
 * the list, then enables both controls. Views are found by id each time they are used instead of
 * being held in fields.
 */
package com.selmezo.mymaxis.ui.so1.device

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.ui.base.BaseActivity
import injection.ActivityComponent
import shareline.ShareLineAdapter
import uihelpers.ActionBarHelper

class SO1SelectShareLineActivity : BaseActivity() {

    companion object {

    }

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var adapter: ShareLineAdapter

    override fun getLayoutResId(): Int {
        return R.layout.activity_so1_select_share_line;
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        ActionBarHelper.setupActionBar(
            this,
            getString(R.string.switchaccount_selectline_title),
            findViewById<Toolbar>(R.id.toolbar),
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created with no arguments, so the list starts with whatever the adapter holds by
        // default.
        adapter = ShareLineAdapter()

        val recyclerview = findViewById<RecyclerView>(R.id.rv_so1_rate_plan_listing)
        recyclerview.adapter = adapter

        enableSelection()

        // Clicks on the add-line row are consumed without further action
        findViewById<LinearLayout>(R.id.layoutAddLine).setOnClickListener {
        }
    }

    /**
     * Makes the book button and the add-line row both clickable and enabled, and tints the row
     * with the primary color.
     */
    private fun enableSelection() {
        findViewById<Button>(R.id.btnBook).isClickable=true
        findViewById<LinearLayout>(R.id.layoutAddLine).isClickable=true
        findViewById<LinearLayout>(R.id.layoutAddLine).isEnabled=true
        findViewById<Button>(R.id.btnBook).isEnabled=true
        findViewById<LinearLayout>(R.id.layoutAddLine).setBackgroundColor(getResources().getColor(R.color.primary))
    }


}
