/*
 * Shows one offer passed in through the intent and sends the user on to the next step from it.
 * newIntent stores the offer under the "offer" key, and onCreate reads it back. onCreate takes the
 * first eligible offer, and from that the first recommended device and plan; the click handlers
 * read these fields later. The same device, logo and price data are written into two header views,
 * and the "Z360" contract value decides whether header B replaces header A and whether the
 * benefits web view appears. Nothing is filled in and no listener is attached unless extras exist
 * and an eligible offer is found.
 */
package com.selmezo.mymaxis.ui.so1.offerInfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.model.api.so1.EligibleOffer
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedDevice
import com.selmezo.mymaxis.lib.data.model.api.so1.RecommendedPlan
import com.selmezo.mymaxis.lib.data.model.api.so1.SO1Offer
import com.selmezo.mymaxis.lib.rest.ErrorObject
import com.selmezo.mymaxis.ui.base.BaseActivity
import com.selmezo.mymaxis.ui.so1.SO1AddShareLineQuadActivity
import com.selmezo.mymaxis.ui.so1.SO1ContactDetailsQuadActivity
import com.selmezo.mymaxis.ui.so1.SO1FaqActivity
import com.selmezo.mymaxis.ui.so1.deviceprotection.So1DeviceProtectionQuadActivity
import com.selmezo.mymaxis.injection.component.ActivityComponent
import com.selmezo.mymaxis.util.CrashReporter
import com.selmezo.mymaxis.util.DevicePriceHelper
import com.selmezo.mymaxis.util.DialogUtil
import app.ui.AppUiUtils
import e.a.k.a.a
import g.a.a.e_2
import java.util.HashMap

class SO1OfferInfoQuadActivity : BaseActivity() {
    /**
     * First entry of the offer's eligible-offer list; null sends onCreate into its error branch.
     */
    private var eligibleOffer: EligibleOffer? = null
    /**
     * First recommended plan of the eligible offer, or null when that list is null or empty.
     */
    private var recommendedPlan: RecommendedPlan? = null
    /**
     * First recommended device of the eligible offer; when null, the device texts and prices are
     * never set.
     */
    private var recommendedDevice: RecommendedDevice? = null
    /**
     * Assigned only when intent extras are present; the analytics maps and click handlers that
     * read it are created after the assignment.
     */
    private lateinit var so1Offer: SO1Offer

    /**
     * Called only for the "Z360" contract when the stored UI type is not "1"; hides header A and
     * shows header B, which holds the same data.
     */
    private fun showViewHeaderB() {
        this.findViewById<View>(R.id.view_so1_offer_header_a).visibility = View.GONE
        this.findViewById<View>(R.id.view_so1_offer_header_b).visibility = View.VISIBLE
    }

    /**
     * Shows the error's UI message with no follow-up action, unlike the missing-offer dialog in
     * onCreate, which finishes the screen.
     */
    override fun showErrorMessageDialog(errorObject: ErrorObject) {
        DialogUtil.showDialog(this, errorObject.errorUiMessage, null)
    }

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = this.intent
        val extras = intent.extras
        if (extras != null) {
            // Expects the extra written by newIntent under this same key; if it is missing or of
            // another type, the cast on the next line throws.
            val o = extras.getParcelable<Parcelable>("offer")

            this.so1Offer = o as SO1Offer

            // Both a null list and an empty list give null here, and the branch below takes either
            // case as "not available".
            this.eligibleOffer = this.so1Offer.eligibleOffer?.firstOrNull()
            if (this.eligibleOffer == null) {
                // The dialog's runnable finishes the activity, and the exception is logged. No
                // views are filled and no listeners are set in this case.
                DialogUtil.showDialog(this, this.getString(R.string.so1_error_not_available), Runnable { this.finish() })
                CrashReporter.Logger.logException(Throwable("ACE SO1 Eligible Offer is null"))
            } else {

                this.recommendedDevice = this.eligibleOffer?.recommendedDevice?.firstOrNull()

                this.recommendedPlan = this.eligibleOffer?.recommendedPlan?.firstOrNull()

                // The literal is compared first, so a null contract value simply fails the check.
                if ("Z360" == this.eligibleOffer!!.dvcContractRecommended) {
                    if (sharedPreferencesHelper.zerolution360SO1UIType != "1") {
                        showViewHeaderB()
                    }
                }
                // Screen view is tagged with the offer's coID under key 2; the scroll event below
                // uses the same map shape.
                analytics.trackScreen("SO1 - Offer Details", object : HashMap<Int, String>() {
                    init {
                        put(2, so1Offer.offerInfo.coID)
                    }
                })
                // This drawable is passed to every image request below, for the device image and
                // the logo alike.
                val placeHolderDrawable = a.d(this, R.drawable.ic_image_placeholder)
                // Both headers are filled with the same data, so whichever one is visible looks
                // complete. The name is brand and model joined by one space, e.g. "Brand" and "M1"
                // give "Brand M1".
                if (this.recommendedDevice != null) {
                    e_2.s(this)
                            .u(this.recommendedDevice!!.deviceImageUrl)
                            .M(placeHolderDrawable)
                            .o(this.findViewById<View>(R.id.view_so1_offer_header_a).findViewById<View>(R.id.img_device) as ImageView)
                    (this.findViewById<View>(R.id.view_so1_offer_header_a).findViewById<View>(R.id.tv_device_name) as TextView).text = AppUiUtils.toHtmlSpanned(recommendedDevice!!.deviceBrand + ' '.toString() + recommendedDevice!!.deviceModel)
                    (this.findViewById<View>(R.id.view_so1_offer_header_a).findViewById<View>(R.id.tv_device_spec) as TextView).text = AppUiUtils.toHtmlSpanned(recommendedDevice!!.deviceColor)
                    e_2.s(this)
                            .u(this.recommendedDevice!!.deviceImageUrl)
                            .M(placeHolderDrawable)
                            .o(this.findViewById<View>(R.id.view_so1_offer_header_b).findViewById<View>(R.id.img_device) as ImageView)
                    (this.findViewById<View>(R.id.view_so1_offer_header_b).findViewById<View>(R.id.tv_device_name) as TextView).text = AppUiUtils.toHtmlSpanned(recommendedDevice!!.deviceBrand + ' '.toString() + recommendedDevice!!.deviceModel)
                    (this.findViewById<View>(R.id.view_so1_offer_header_b).findViewById<View>(R.id.tv_device_spec) as TextView).text = AppUiUtils.toHtmlSpanned(recommendedDevice!!.deviceColor)
                    (this.findViewById<View>(R.id.tv_offer_header_short_desc) as TextView).text = AppUiUtils.toHtmlSpanned(so1Offer.offerInfo.offerShortName)
                    (this.findViewById<View>(R.id.tv_offer_detail_title) as TextView).text = AppUiUtils.toHtmlSpanned(recommendedDevice!!.name)
                    (this.findViewById<View>(R.id.tv_offer_detail_desc) as TextView).text = AppUiUtils.toHtmlSpanned(so1Offer.offerInfo.offerLongName)
                }
                // The benefits section needs the "Z360" contract and both a non-empty logo URL and
                // a non-empty description; if either text is missing, the logos and web view keep
                // their layout defaults.
                if ("Z360" == this.eligibleOffer!!.dvcContractRecommended && !this.eligibleOffer!!.zerolution360LogoUrl.isNullOrEmpty() && !this.eligibleOffer!!.zerolution360BenefitsDesc.isNullOrEmpty()) {
                    (this.findViewById<View>(R.id.wv_zerolution360_benefits) as WebView).setBackgroundColor(0)
                    (this.findViewById<View>(R.id.view_so1_offer_header_a).findViewById<View>(R.id.img_zerolution360_logo) as ImageView).visibility = View.VISIBLE
                    (this.findViewById<View>(R.id.view_so1_offer_header_b).findViewById<View>(R.id.img_zerolution360_logo) as ImageView).visibility = View.VISIBLE
                    // The logo goes into header A here and into header B in the next request,
                    // which keeps the two headers alike.
                    e_2.s(this)
                            .u(this.eligibleOffer!!.zerolution360LogoUrl)
                            .M(placeHolderDrawable)
                            .o(this.findViewById<View>(R.id.view_so1_offer_header_a).findViewById<View>(R.id.img_zerolution360_logo) as ImageView)
                    e_2.s(this)
                            .u(this.eligibleOffer!!.zerolution360LogoUrl)
                            .M(placeHolderDrawable)
                            .o(this.findViewById<View>(R.id.view_so1_offer_header_b).findViewById<View>(R.id.img_zerolution360_logo) as ImageView)
                    // The web view background was set to 0, a fully transparent colour, so the
                    // page blends with the layout behind it.
                    this.findViewById<View>(R.id.view_zerolution360_benefits).visibility = View.VISIBLE
                    // The raw description is wrapped in a grey font tag and a paragraph, then
                    // loaded as inline HTML with no base URL.
                    val text = StringBuilder().append("<font color='#505050'><p style=\"font-size:14px;\" \"font-family: sans-serif;\">").append(this.eligibleOffer!!.zerolution360BenefitsDesc).append("</p>").append("</font>").toString()
                    (this.findViewById<View>(R.id.wv_zerolution360_benefits) as WebView)
                            .loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
                }
                // Prices need both the device and the plan. Each call writes the RRP and offer
                // price into one header's pair of text views.
                if (this.recommendedDevice != null && this.recommendedPlan != null) {
                    DevicePriceHelper.setDevicePrices(this,
                            this.eligibleOffer!!.dvcContractRecommended,
                            this.recommendedDevice,
                            this.recommendedPlan,
                            this.findViewById<View>(R.id.view_so1_offer_header_a).findViewById<TextView>(R.id.tv_device_rrp),
                            this.findViewById<View>(R.id.view_so1_offer_header_a).findViewById<TextView>(R.id.tv_device_offer_price),
                            sharedPreferencesHelper,
                            this.accountManager)
                    DevicePriceHelper.setDevicePrices(this,
                            this.eligibleOffer!!.dvcContractRecommended,
                            this.recommendedDevice,
                            this.recommendedPlan,
                            this.findViewById<View>(R.id.view_so1_offer_header_b).findViewById<TextView>(R.id.tv_device_rrp),
                            this.findViewById<View>(R.id.view_so1_offer_header_b).findViewById<TextView>(R.id.tv_device_offer_price),
                            sharedPreferencesHelper,
                            this.accountManager)
                }
                // A stored preference decides whether the live chat row shows, with no per-offer
                // check.
                if (this.sharedPreferencesHelper.isShowSO1LiveChat) {
                    (this.findViewById<View>(R.id.rl_so1_livechat) as LinearLayout).visibility = View.VISIBLE
                } else {
                    (this.findViewById<View>(R.id.rl_so1_livechat) as LinearLayout).visibility = View.GONE
                }
                (this.findViewById<View>(R.id.sv_offer_detail) as ScrollView).viewTreeObserver.addOnScrollChangedListener {
                    val content = (findViewById<View>(R.id.sv_offer_detail) as ScrollView).getChildAt(0)
                    // Distance from the viewport's bottom edge to the content's bottom edge. For
                    // example, content bottom 2000, view height 800 and scrollY 1200 give 0, which
                    // counts as reaching the bottom.
                    val diff = content.bottom - ((findViewById<View>(R.id.sv_offer_detail) as ScrollView).height + (findViewById<View>(R.id.sv_offer_detail) as ScrollView).scrollY)
                    if (diff <= 0) {
                        // Sent on every scroll change that leaves the view at the bottom, tagged
                        // with the offer's coID.
                        this.analytics.trackEvent("SO1 - Offer Details", "SO1", "Scroll To Bottom", "Read Offer Details", object : HashMap<Int, String>() {
                            init {
                                put(2, so1Offer.offerInfo.coID)
                            }
                        })
                    }
                }
                // Opens the FAQ screen only when the offer has a FAQ with a non-empty URL;
                // otherwise the tap does nothing.
                this.findViewById<View>(R.id.rl_so1_need_help).setOnClickListener(View.OnClickListener {
                    val faq = so1Offer.faq
                    val faqUrl: String?
                    if (faq != null) {
                        faqUrl = faq.getUrl()
                        if (faqUrl != null && !faqUrl.isEmpty()) {
                            val faqIntent = Intent(this@SO1OfferInfoQuadActivity, SO1FaqActivity::class.java)
                            // Passes the offer id and the FAQ URL under the keys "offerid" and
                            // "faq_url".
                            faqIntent.putExtra("offerid", so1Offer.offerInfo.coID)
                            faqIntent.putExtra("faq_url", faqUrl)
                            this@SO1OfferInfoQuadActivity.startActivity(faqIntent)
                        }
                    }
                })
                // Picks the next screen in priority order: device protection, then add share line,
                // then contact details.
                this.findViewById<View>(R.id.btn_so1_interested).setOnClickListener(View.OnClickListener { v ->
                    val safeDevices = if (recommendedDevice != null) recommendedDevice!!.safeDevices else null
                    // With no eligible offer the flag defaults to "N", which leads to the
                    // contact-details branch.
                    val shareLineflag = if (eligibleOffer != null) eligibleOffer!!.shareLineFlag else "N"
                    // For example, a device with two safe devices goes to protection whatever the
                    // share-line flag is, while an empty list with flag "y" goes to add share
                    // line.
                    if (safeDevices != null && safeDevices.size > 0) {
                        // Each branch starts its screen only if the device and plan are non-null;
                        // otherwise the button tap has no effect.
                        if (so1Offer != null && eligibleOffer != null && recommendedDevice != null && recommendedPlan != null) {
                            val activity = this@SO1OfferInfoQuadActivity
                            activity.startActivity(So1DeviceProtectionQuadActivity.newIntent(activity, so1Offer, eligibleOffer!!, recommendedDevice!!, recommendedPlan!!))
                        }
                    } else if ("Y".equals(shareLineflag, ignoreCase = true)) {
                        if (so1Offer != null && eligibleOffer != null && recommendedDevice != null && recommendedPlan != null) {
                            val activity = this@SO1OfferInfoQuadActivity
                            // The trailing null is passed for the last argument of newIntent, and
                            // the contact-details branch does the same.
                            activity.startActivity(SO1AddShareLineQuadActivity.newIntent(activity, so1Offer, eligibleOffer!!, recommendedDevice!!, recommendedPlan!!, null))
                        }
                    } else {
                        if (eligibleOffer != null && recommendedDevice != null && recommendedPlan != null) {
                            val activity = this@SO1OfferInfoQuadActivity
                            activity.startActivity(SO1ContactDetailsQuadActivity.newIntent(activity, so1Offer, eligibleOffer!!, recommendedDevice!!, recommendedPlan!!, null))
                        }
                    }
                })
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Only the toolbar home item is handled here: it closes the screen and returns true. All
        // other items go to the base class.
        return if (itemId != android.R.id.home) {
            super.onOptionsItemSelected(item)
        } else {
            this.finish()
            true
        }
    }

    protected override fun setToolBar() {
        // The toolbar becomes the support action bar before the helper sets its title and back
        // navigation.
        this.setSupportActionBar(this.findViewById<Toolbar>(R.id.toolbar))
        AppUiUtils.setupBackToolbar(this, this.getString(R.string.exclusive_offer), this.findViewById<Toolbar>(R.id.toolbar), true)
    }

    /**
     * This layout must hold both headers, the benefits web view, the scroll view and every button
     * id looked up in onCreate.
     */
    override fun getLayoutResourceId(): Int = R.layout.activity_so1_offer_info

    companion object {
        public fun newIntent(context: Context, so1Offer: SO1Offer): Intent {
            val intent = Intent(context, SO1OfferInfoQuadActivity::class.java)
            // Casting to Parcelable selects the Parcelable overload of putExtra, which onCreate
            // reads back with getParcelable under the same "offer" key.
            intent.putExtra("offer", so1Offer as Parcelable)
            return intent
        }
    }
}
