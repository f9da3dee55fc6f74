/*
 * Lets the user choose a deal category and returns the choice to the caller. The adapter is built
 * lazily from the "filterCategoryId" extra. Its listener tracks the click, writes the chosen id
 * into the launching intent, sets RESULT_OK and closes. onCreate tracks the screen, subscribes to
 * view states, sets up the list and fills the adapter from the "categories" extra. Back and Up
 * close without setting a result.
 */
package my.com.selmezo.deals.ui.deals.filter


import com.selmezo.mymaxis.R
import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import app.binding.RecyclerListBinding
import qr.BaseViewModelActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import xr.render

class FilterCategoryActivity : BaseViewModelActivity() {

    private lateinit var binding: RecyclerListBinding
    private val disposables = CompositeDisposable()
    /**
     * Deferred because property initialisers run before the activity's intent is attached; the
     * first access in onCreate builds it. The !! throws when the intent has no extras.
     */
    private val categoryAdapterLazy =
        lazy {
            val extras = intent?.extras!!
            // Bundle.getInt yields 0 when the key is absent.
            val currentCategoryId = extras.getInt("filterCategoryId")
            DealCategoryAdapter(currentCategoryId,
                object : DealCategoryAdapter.CategoryFilterListener {
                    override fun onFilterClicked(categoryId: Int, categoryName: String) {
                        tracker.trackEvent(
                            "Deals - Category",
                            "Deals", categoryName, "Category"
                        )
                        // The result reuses the launching intent, so it keeps every original extra
                        // with the id replaced, for example opened with 3 and clicked 7 returns 7.
                        setResult(Activity.RESULT_OK, intent.putExtra("filterCategoryId", categoryId))
                        closeScreen()
                    }
                }
            )
        }

    private val categoryAdapter: DealCategoryAdapter
        get() = categoryAdapterLazy.value

    private fun closeScreen() {
        finish()
        overridePendingTransition(0, R.anim.exit)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Back goes through the same close path as Up, leaving the result at whatever was last
        // set, by default RESULT_CANCELED.
        onNavigateBack()
    }

    private fun onNavigateBack() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.deal_filter_listing_recycler_panel
        )
        // Tracked on every onCreate, which includes recreation after a configuration change.
        tracker.trackScreen("Deals - Category")

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.title = applicationContext.getString(R.string.title_activity_category_filter)


        viewModel.viewStates()
            .observeOn(AndroidSchedulers.main())
            .let {
                // View states are handed to xr.render, and errors are logged instead of crashing.
                disposables.add(it.subscribe(::render) { throwable ->
                    Logger.e(throwable, "something went terribly wrong processing view state")
                })
            }

        with(binding.itemsRecycler) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // This first read of categoryAdapter creates the lazy adapter.
            adapter = categoryAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // The category list comes only from the extras, and nothing is submitted when the
                // bundle is missing.
                categoryAdapter.submitList(bundle.getParcelableArrayList("categories"))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onNavigateBack()
        }
        return super.onOptionsItemSelected(item)
    }
}
