/*
 * Lists four troubleshooting scenarios, each of which opens its own troubleshoot activity. Every
 * scenario is started for a result with the same request code, and when one returns RESULT_OK this
 * checker finishes as well. That way a finished troubleshoot flow closes the whole stack instead
 * of coming back to the menu. The adapter is filled once in onCreate, and its insertion order
 * fixes the row order on screen.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.TroubleshootBrowseActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.TroubleshootCallActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.TroubleshootDataActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot.TroubleshootSignalActivity

class NetworkOutageCheckerActivity : BaseActivityV2<RecyclerBinding>() {

    /**
     * Created with the activity so it can be attached to the RecyclerView in onCreate before any
     * rows are added.
     */
    private val adapter = IssueAdapter()

    companion object {
        // Shared by all four scenarios, so a RESULT_OK from any of them is handled the same way.
        private const val REQUEST_CLOSE = 1001

        fun newIntent(context: Context): Intent {
            return Intent(context, NetworkOutageCheckerActivity::class.java)
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_network_outage_checker
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectNetworkOutageCheckerActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass: a cancelled troubleshoot screen, or a result for another request
        // code, leaves this menu open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CLOSE) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a layout manager the RecyclerView lays out no rows.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.adapter = this.adapter

        // Each lambda is converted to a View.OnClickListener. The four calls fix the row order,
        // and the last one added gets no divider.
        this.adapter.addIssue(getString(R.string.tr_menu_scene_1)) { _: View ->
            startActivityForResult(TroubleshootCallActivity.newIntent(this), REQUEST_CLOSE)
        }
        this.adapter.addIssue(getString(R.string.tr_menu_scene_2)) { _: View ->
            startActivityForResult(TroubleshootDataActivity.newIntent(this), REQUEST_CLOSE)
        }
        this.adapter.addIssue(getString(R.string.tr_menu_scene_3)) { _: View ->
            startActivityForResult(TroubleshootBrowseActivity.newIntent(this), REQUEST_CLOSE)
        }
        this.adapter.addIssue(getString(R.string.tr_menu_scene_4)) { _: View ->
            startActivityForResult(TroubleshootSignalActivity.newIntent(this), REQUEST_CLOSE)
        }

        // The toolbar becomes the action bar first, so its home button is delivered to
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbarLayout.toolbar)
        AppUiUtils.setupCloseToolbar(this, getString(R.string.network_interruption_checker), binding.toolbarLayout.toolbar, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button closes the checker directly without going through onActivityResult.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
