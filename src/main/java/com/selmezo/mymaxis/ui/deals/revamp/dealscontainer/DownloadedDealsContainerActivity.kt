/*
 * Hosts a tabbed ViewPager of downloaded deals, filled by DownloadedDealsContainerAdapter, under a
 * toolbar whose back arrow finishes the screen. The presenter comes from Koin through
 * BaseActivity2. The pager is wired in onCreate and again on every new intent, opening at
 * selectedTab.
 */
package com.selmezo.mymaxis.ui.deals.revamp.dealscontainer

import android.content.Intent
import android.os.Bundle
import com.selmezo.base.ui.BaseActivity2
import com.selmezo.mymaxis.R
import app.binding.TabsBinding
import org.koin.android.ext.android.inject

class DownloadedDealsContainerActivity :
    BaseActivity2<TabsBinding, DownloadedDealsContainerMvpView>(), DownloadedDealsContainerMvpView {
    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so it points at the running screen only while
         * it is alive and is null otherwise.
         */
        var instance: DownloadedDealsContainerActivity? = null
    }

    var selectedTab: Int = -1
    private val downloadedDealsContainerAdapter by lazy {
        DownloadedDealsContainerAdapter(this, supportFragmentManager, firebaseAnalytics)
    }

    override val presenter: DownloadedDealsContainerPresenter by inject()
    override val mvpView: DownloadedDealsContainerMvpView = this

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_downloaded_deals_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        binding.toolbarLayout.toolbar.run {
            title = context.getString(R.string.deals_downloadeddeals_title)
            setBackgroundResource(R.color.whitePrimary)
            setNavigationIcon(R.drawable.ic_grey_arrow_back)
            setNavigationContentDescription(R.string.deals_back)
            setNavigationOnClickListener { finish() }
        }
        initAdapter()
    }


    private fun initAdapter() {
        binding.viewPager.adapter = downloadedDealsContainerAdapter
        // selectedTab defaults to -1; ViewPager clamps a negative index to the first page.
        binding.viewPager.setCurrentItem(selectedTab, false)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initAdapter()
    }
}
