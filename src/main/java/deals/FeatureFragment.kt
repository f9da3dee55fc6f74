/*
 * Shows the deals tabs from settings that create writes into the argument bundle and that onCreate
 * checks. onViewCreated attaches a lazily built pager adapter, subscribes to view model states,
 * and shows either the tabs or an error title with an action button. The adapter gets the
 * navigator, tracker, positions and account values held in fields when it is first built, so
 * create and setNavigator must run before the view exists. Page selections go to the tracker, and
 * subscriptions are cleared with the view and disposed with the fragment.
 */
package deals

import logging.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import org.koin.core.error.MissingPropertyException
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.selmezo.mymaxis.R
import app.binding.DealsTabsBinding
import analytics.DealsTracker
import analytics.NoOpAnalyticsTracker

open class FeatureFragment : Fragment(), TabListener, ViewPager.OnPageChangeListener {

  private lateinit var binding: DealsTabsBinding

  private val viewModel: DealsViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<DealsViewModel>()
  }

  /**
   * Cleared in onDestroyView so that a recreated view can add new subscriptions, and disposed for
   * good in onDestroy.
   */
  private val disposables = CompositeDisposable()
  /**
   * Built once, on first use, from the child fragment manager, the context, the positions and the ids at that
   * moment. First use must come after onCreate, while attached.
   */
  private val adapter: DealsPagerAdapter by lazy {
    val supportFragmentManager = childFragmentManager
    DealsPagerAdapter(
      arguments,
      context!!,
      supportFragmentManager,
      tracker,
      selectedItemPosition,
      selectedDealPosition,
      dealsContainerNavigator,
      msisdn,
      accountNo,
    )
  }

  /**
   * Read only when the adapter is built, so a navigator set after that point never reaches the
   * pages.
   */
  private var dealsContainerNavigator: DealsContainerNavigator? = null

  override var selectedTab = -1

  private var dealsEnabled = true
  /**
   * Shown as the title text when deals are disabled; onCreate replaces it with the bundle value
   * and throws if that value is null.
   */
  private var dealsErrorMessage: String? = ""
  private var dealsGrace: Boolean = false

  var tracker: DealsTracker = NoOpAnalyticsTracker()
  private var languageId: String? = "1"
  /**
   * Passed to the adapter when it is built. onCreate sets this to 0 when the arguments lack its
   * key, while selectedDealPosition stays -1 unless its key exists.
   */
  private var selectedItemPosition: Int = -1
  private var selectedDealPosition: Int = -1
  private var msisdn: String = ""
  private var accountNo: String = ""

  private fun render(vs: FeatureViewState) {
  }

  /**
   * The clicked view is ignored; the action always goes to the top-up navigator from the view
   * model.
   */
  private fun onDealsButtonClicked(view: View) {
    viewModel.getTopUpNavigator().launchTopUp()
  }

  fun setNavigator(dealsContainerNavigator: DealsContainerNavigator) {
    this.dealsContainerNavigator = dealsContainerNavigator
  }

  /**
   * Using the adapter here builds it if the view has not built it yet, which needs the fragment to
   * be attached.
   */
  fun notifyDealsDeeplinks(bundle: Bundle) {
    this.adapter.updateFragments(bundle)
  }

  override fun selectTab(tab: Int) {
    binding.pager.setCurrentItem(tab, true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val args = arguments
    val ratePlanId = args?.getString("ratePlanId")
    val token = args?.getString("token")
    val languageId = args?.getString("languageId")
    val channelName = args?.getString("channelName")
    val accountNo = args?.getString("accountNo")
    val msisdn = args?.getString("msisdn")
    if (args != null) {
      selectedItemPosition = args.getInt("SELECTED_ITEM_POSITION_KEY")
      if (args.containsKey("SELECTED_DEAL_KEY")) {
        selectedDealPosition = args.getInt("SELECTED_DEAL_KEY")
      }
    }
    // Bundle.getBoolean and getInt return false or 0 for an absent key, so the elvis defaults
    // apply only when there are no arguments at all; an empty bundle gives dealsEnabled false and
    // selectedTab 0.
    dealsGrace = args?.getBoolean("dealsGrace") ?: false
    this.languageId = languageId
    dealsEnabled = args?.getBoolean("dealsEnabled") ?: true
    dealsErrorMessage = args?.getString("DealsErrorMessage")
    selectedTab = args?.getInt("SELECTED_TAB_POSITION_KEY") ?: -1
    // All seven values must be present, including the error message, which create always writes;
    // any missing value aborts creation of the fragment.
    if (ratePlanId == null || token == null || languageId == null || channelName == null || dealsErrorMessage == null || accountNo == null || msisdn == null) {
      throw MissingPropertyException("RATE_PLAN_ID, TOKEN, LANGUAGE_ID some of these properties are missing")
    }
    this.msisdn = msisdn
    this.accountNo = accountNo

    // Repeats the six stores that create makes, using values read back from the bundle, so they
    // are set again when the system recreates the fragment without calling create.
    run {
      FragmentArgs.put(this, "ratePlanId", ratePlanId)
      FragmentArgs.put(this, "token", token)
      FragmentArgs.put(this, "languageId", languageId)
      FragmentArgs.put(this, "channelName", channelName)
      FragmentArgs.put(this, "accountNo", accountNo)
      FragmentArgs.put(this, "msisdn", msisdn)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = DealsTabsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    disposables.clear()
  }

  override fun onDestroy() {
    super.onDestroy()
    disposables.dispose()
  }

  override fun onPageScrollStateChanged(state: Int) {

  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int,
  ) {

  }

  override fun onPageSelected(position: Int) {
    // Position 0 reports Browse; every other position, such as 1, reports Downloaded.
    val action = if (position == 0) "Browse" else "Downloaded"

    tracker.trackEvent("deals_top_menu", "Deals", action, "Click Deals Top Menu")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    adapter.setTabListener(this)

    binding.pager.adapter = adapter
    binding.pager.addOnPageChangeListener(this)
    // With selectedTab at -1, ViewPager clamps the index to 0, so the first page shows.
    binding.pager.setCurrentItem(selectedTab, false)

    // observeOn runs render on the main thread; an error is logged and ends the stream, so this
    // view receives no further states.
    disposables.add(
      viewModel.viewStates()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(::render) { e: Throwable ->
          Logger2.forest.logError(e, "something went terribly wrong processing view state")
        }
    )

    binding.titleText.text = dealsErrorMessage
    binding.titleText.visibility = if (dealsEnabled) View.GONE else View.VISIBLE

    // Tabs and pager need deals enabled and not in grace. With enabled true and grace true, the
    // dividers show, the pager hides and the action button appears.
    if (dealsEnabled && !dealsGrace) {
      binding.dividerTop.visibility = View.GONE
      binding.dividerBottom.visibility = View.GONE
      binding.tabLayout.visibility = View.VISIBLE
      binding.pager.visibility = View.VISIBLE
      binding.tabLayout.setupWithViewPager(binding.pager)
    } else {
      binding.dividerTop.visibility = View.VISIBLE
      binding.dividerBottom.visibility = View.VISIBLE
      binding.tabLayout.visibility = View.GONE
      binding.pager.visibility = View.GONE
    }

    binding.actionButton.visibility = if (dealsGrace) View.VISIBLE else View.GONE
    binding.actionButton.setOnClickListener { onDealsButtonClicked(it) }

    adapter.notifyDataSetChanged()
  }

  companion object {

    fun create(
      args: Bundle?,
      ratePlanId: String,
      languageId: String,
      token: String,
      channelName: String,
      dealsEnabled: Boolean,
      dealsGrace: Boolean,
      errorMessage: String,
      accountNo: String,
      msisdn: String,
      tracker: DealsTracker,
    ): FeatureFragment {
      // A caller's bundle is filled in place and keeps its other entries, while any matching keys
      // are overwritten.
      val bundle = args ?: Bundle()

      bundle.apply {
        putString("ratePlanId", ratePlanId)
        putString("languageId", languageId)
        putString("token", token)
        putString("channelName", channelName)
        putBoolean("dealsEnabled", dealsEnabled)
        putString("DealsErrorMessage", errorMessage)
        putString("accountNo", accountNo)
        putBoolean("dealsGrace", dealsGrace)
        putString("msisdn", msisdn)
      }

      val fragment = FeatureFragment().apply {
        FragmentArgs.put(this, "ratePlanId", ratePlanId)
        FragmentArgs.put(this, "token", token)
        FragmentArgs.put(this, "languageId", languageId)
        FragmentArgs.put(this, "channelName", channelName)
        FragmentArgs.put(this, "accountNo", accountNo)
        FragmentArgs.put(this, "msisdn", msisdn)
        // The tracker is set only here. onCreate also sets msisdn and accountNo from the same keys.
        this.msisdn = msisdn
        this.accountNo = accountNo
        this.tracker = tracker
        arguments = bundle
      }
      return fragment
    }
  }
}
