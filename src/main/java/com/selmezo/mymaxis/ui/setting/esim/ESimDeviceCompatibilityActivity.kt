/*
 * Shows a checklist of device requirements for eSIM setup and lets the user continue only once the
 * device passes. onCreate reads the SimInfo extra, then updateCompatibility rebuilds the footer
 * from the stored checklist. It adds one row per shown item, built by compatibilityItem with a
 * pass or fail icon, and collects the failed descriptions in errors. The action button first
 * reruns the check and logs those errors. Once isDeviceCompatible passes, the button is rebound to
 * return RESULT_OK and finish.
 */
package com.selmezo.mymaxis.ui.setting.esim

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.esim.SimInfo
import com.selmezo.mymaxis.ui.base.BaseActivityV2

import app.binding.ButtonPanelBinding2
import app.injection.ActivityInjector
import app.ui.dpToPx
import esim.ESimPreferences

import org.koin.android.ext.android.inject

import kotlin.LazyThreadSafetyMode

class ESimDeviceCompatibilityActivity : BaseActivityV2<ButtonPanelBinding2>() {

    private lateinit var simInfo: SimInfo

    private val eSimSP: ESimPreferences by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Holds the descriptions of the items that failed on the latest run. It is cleared only when a
     * checklist exists, and the retry analytics event sends it.
     */
    private val errors: MutableList<String?> = mutableListOf()

    override fun getLayoutResourceId(): Int = R.layout.activity_esim_device_compatibility

    override fun injectActivity(component: ActivityInjector) {
        component.injectESimDeviceCompatibilityActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing SimInfo extra requests finish(). Otherwise simInfo is set before any listener
        // or onResume reads it.
        intent.extras?.getParcelable<SimInfo>(EXTRA_SIM_INFO)?.let {
            simInfo = it
        } ?: finish()

        setupDefaultToolbar(binding.contentInclude.toolbar, getString(R.string.verifying_service))

        binding.actionButton.setOnClickListener {
            // Sends a copy of the list, because updateCompatibility clears and refills errors
            // right after this call.
            ESimUtil.Analytics.event(firebaseAnalytics, "retry_verification", "Retry Verification", "RETRY", simInfo, errors.toList())
            updateCompatibility()
        }

        updateCompatibility()
    }

    // Description maps are keyed "1" for English and "0" otherwise
    private fun getLanguage(): String {
        return if (sharedPreferencesHelper.getLanguage().equals("en")) "1"
        else "0"
    }

    private fun updateCompatibility() {
        // Removing the old rows first means a retry replaces the list instead of adding to it.
        // With a null checklist, the footer stays empty.
        binding.footerLayout.removeAllViews()
        eSimSP.getChecklist()?.let { list ->
            errors.clear()
            list.forEach {
                // Checklist types other than these four add no row and no error. Each check is
                // called twice: once for the icon and once for the error.
                when (it.type) {
                    "networkWifi" -> {
                        if (it.isShow) {
                            binding.footerLayout.addView(
                                compatibilityItem(
                                    it.description.get(getLanguage()) as String?,
                                    ESimUtil.isConnectedToWifi(this)))
                            if (ESimUtil.isConnectedToWifi(this).not()) errors.add(it.description.get(getLanguage()))
                        }
                    }
                    "deviceNonJailbreak" -> {
                        if (it.isShow) {
                            binding.footerLayout.addView(
                                compatibilityItem(
                                    it.description.get(getLanguage()) as String?,
                                    ESimUtil.isNotRooted(this)))
                            if (ESimUtil.isNotRooted(this).not()) errors.add(it.description.get(getLanguage()))
                        }
                    }
                    "deviceESimCompatible" -> {
                        if (it.isShow) {
                            binding.footerLayout.addView(
                                compatibilityItem(
                                    it.description.get(getLanguage()) as String?,
                                    ESimUtil.isESimSupported(this)))
                            if (ESimUtil.isESimSupported(this).not()) errors.add(it.description.get(getLanguage()))
                        }
                    }
                    "osVersion" -> {
                        if (it.isShow) {
                            // With no properties map, the osVersion item is skipped entirely. For
                            // example, a description "{os} {osMinVersion} or later" with
                            // androidMinVersion "9" becomes "Android 9 or later".
                            it.properties?.let { propertie ->
                                val text = (it.description.get(getLanguage()) as String?)
                                    ?.replace("{os}", "Android")
                                    ?.replace("{osMinVersion}", propertie.get("androidMinVersion") as String)
                                binding.footerLayout.addView(compatibilityItem(
                                    text,
                                    ESimUtil.isOSAboveMin(((propertie.get("androidMinSdkInt") as Double).toInt()))))
                                if (ESimUtil.isOSAboveMin(((propertie.get("androidMinSdkInt") as Double).toInt())).not()) errors.add(text)
                            }
                        }
                    }
                }
            }
            // This switch depends only on isDeviceCompatible, not on the row results above. When
            // it fails, the button keeps the retry listener set in onCreate.
            if (ESimUtil.isDeviceCompatible(this)) {
                binding.actionButton.text = getString(R.string.offer_not_valid_cta)
                binding.actionButton.setOnClickListener {
                    ESimUtil.Analytics.event(firebaseAnalytics, "proceed_verification", "Proceed eSIM", "Proceed", simInfo)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including a return from another screen.
        ESimUtil.Analytics.screenView(firebaseAnalytics, "Verifying Service", simInfo)
    }

    /**
     * Builds one row: the title is vertically centred at the start and a 24dp status icon sits at
     * the end. The row's params are LinearLayout params with a 16dp bottom gap, so rows added to
     * footerLayout are spaced apart.
     */
    private fun compatibilityItem(title: String?, isGood: Boolean): View {
        val relativeLayout = RelativeLayout(this)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = dpToPx(16)
        relativeLayout.layoutParams = layoutParams

        val textView = TextView(this)
        val textLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        // getDimension already returns pixels, so the size is set in PX to avoid scaling it a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_16sp))
        textView.text = title
        textView.layoutParams = textLayoutParams

        relativeLayout.addView(textView)

        val img = ImageView(this)
        val imgLayoutParams = RelativeLayout.LayoutParams(dpToPx(24), dpToPx(24))
        imgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        imgLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        img.layoutParams = imgLayoutParams
        if (isGood) img.setImageResource(R.drawable.ic_status_purchase_success)
        else img.setImageResource(R.drawable.ic_status_failed)

        relativeLayout.addView(img)

        return relativeLayout
    }

    companion object {
        private const val EXTRA_SIM_INFO = "simInfo"

        /**
         * Puts the SimInfo under the same key that onCreate reads, so starting the activity
         * through here supplies the extra it needs.
         */
        fun newIntent(context: Context, simInfo: SimInfo): Intent {
            return Intent(context, ESimDeviceCompatibilityActivity::class.java)
                .putExtra(EXTRA_SIM_INFO, simInfo)
        }
    }
}
