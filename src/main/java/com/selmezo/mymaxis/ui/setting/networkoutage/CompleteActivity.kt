/*
 * Shows the confirmation screen after a troubleshooting flow or an issue report, chosen by the
 * From value in the launch intent. newIntent writes the From value and an optional case id, and
 * onCreate reads them back. For REPORT_ISSUE it builds styled text: the case id is set in bold,
 * and a trailing stretch of the check-case message becomes a bold, coloured link. Tapping that
 * link opens a cases screen picked by MaxisConfig.CHANNEL_NAME and then closes this screen. The
 * toolbar title also depends on From, and both the toolbar's home button and the link close the
 * activity.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.BannerItemBinding
import app.injection.ActivityInjector
import app.ui.AppUiUtils
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.data.local.SharedPreferencesHelper
import com.selmezo.mymaxis.lib.util.MaxisConfig
import com.selmezo.mymaxis.ui.base.BaseActivityV2
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesActivity
import com.selmezo.mymaxis.ui.setting.networkoutage.cases.CasesWebActivity
import javax.inject.Inject

class CompleteActivity : BaseActivityV2<BannerItemBinding>() {

    /**
     * Null when the intent carries no case id; only the REPORT_ISSUE branch reads it, and it picks
     * which message layout is built.
     */
    private var caseId: String? = null
    /**
     * Assigned in onCreate before anything else reads it, so no code may touch it before
     * super.onCreate returns and the extras are parsed.
     */
    private lateinit var from: From

    @Inject
    lateinit var mSharedPreferencesHelper: SharedPreferencesHelper

    /**
     * Enum constants are Serializable, which lets newIntent store the value with putExtra and
     * onCreate read it back with getSerializable.
     */
    enum class From {
        TROUBLESHOOT, REPORT_ISSUE
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_complete
    }

    override fun injectActivity(component: ActivityInjector) {
        component.injectCompleteActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the intent has no extras or the extra is not a From, so this screen must be
        // started through newIntent.
        from = intent.extras!!.getSerializable(EXTRA_FROM) as From
        caseId = intent.extras?.getString(EXTRA_CASE_ID)

        when (from) {
            CompleteActivity.From.TROUBLESHOOT -> binding.titleText.text = getString(R.string.tr_done_message)
            CompleteActivity.From.REPORT_ISSUE -> {
                if (caseId != null) {
                    val caseMessage = getString(R.string.done_submit_case_id, caseId)
                    val checkMessage = getString(R.string.done_submit_check_case)

                    val spannedCaseMessage = SpannableString(caseMessage)
                    // The bold range assumes the formatted message ends with the case id followed
                    // by exactly one character: for a 30-character message and a 6-character id,
                    // bold covers indices 23 until 29, leaving the final character plain.
                    spannedCaseMessage.setSpan(StyleSpan(Typeface.BOLD), caseMessage.length - caseId!!.length - 1, caseMessage.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The highlighted link text is shorter in the Malay translation
                    val endOffset = if (mSharedPreferencesHelper.language == "ms") {
                        // endOffset counts trailing characters of the check message that become
                        // the link, so each translated string must be at least that long or the
                        // span start goes negative.
                        14
                    } else {
                        17
                    }


                    val spannedCheckMessage = SpannableString(checkMessage)
                    // For a 40-character message with endOffset 17, bold, link and colour all
                    // cover indices 23 until 40, the tail of the string.
                    spannedCheckMessage.setSpan(StyleSpan(Typeface.BOLD), checkMessage.length - endOffset, checkMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannedCheckMessage.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The channel name is compared case-insensitively; a channel other
                            // than these two opens nothing, but finish still runs, so the tap
                            // always closes this screen.
                            if ("mma".equals(MaxisConfig.CHANNEL_NAME, true)) {
                                startActivity(CasesWebActivity.newIntent(this@CompleteActivity))
                            } else if ("mmb".equals(MaxisConfig.CHANNEL_NAME, true)) {
                                startActivity(CasesActivity.newIntent(this@CompleteActivity))
                            }
                            finish()
                        }
                    }, checkMessage.length - endOffset, checkMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannedCheckMessage.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.maxisblue)), checkMessage.length - endOffset, checkMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Without LinkMovementMethod the TextView does not send touches to the
                    // ClickableSpan and the link would not respond.
                    binding.titleText.movementMethod = LinkMovementMethod.getInstance()
                    // TextUtils.concat keeps the spans of both pieces, giving the bold case line,
                    // a blank line, then the linked check message.
                    binding.titleText.text = TextUtils.concat(TextUtils.concat(spannedCaseMessage, "\n\n"), spannedCheckMessage)
                } else {
                    // Without a case id, the link length follows the same language rule as above.
                    val message = getString(R.string.done_submit_check_case)
                    // This branch applies the same bold, colour and link spans to the check
                    // message alone, with no case line above it.
                    val endOffset = if (mSharedPreferencesHelper.language == "ms") 14 else 17

                    val spannedCheckMessage = SpannableString(message)
                    spannedCheckMessage.setSpan(StyleSpan(Typeface.BOLD), message.length - endOffset, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannedCheckMessage.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.maxisblue)), message.length - endOffset, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannedCheckMessage.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if ("mma".equals(MaxisConfig.CHANNEL_NAME, true)) {
                                startActivity(CasesWebActivity.newIntent(this@CompleteActivity))
                            } else if ("mmb".equals(MaxisConfig.CHANNEL_NAME, true)) {
                                startActivity(CasesActivity.newIntent(this@CompleteActivity))
                            }
                            finish()
                        }
                    }, message.length - endOffset, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    binding.titleText.movementMethod = LinkMovementMethod.getInstance()
                    binding.titleText.text = spannedCheckMessage
                }

            }
        }

        // The toolbar is set as the support action bar before the close-style setup, so the home
        // button reaches onOptionsItemSelected.
        setSupportActionBar(binding.errorState.toolbar)

        from = intent.extras!!.getSerializable(EXTRA_FROM) as From
        when (from) {
            CompleteActivity.From.TROUBLESHOOT -> AppUiUtils.setupCloseToolbar(this, getString(R.string.network_interruption_checker), binding.errorState.toolbar, false)
            CompleteActivity.From.REPORT_ISSUE -> AppUiUtils.setupCloseToolbar(this, getString(R.string.report_issue), binding.errorState.toolbar, false)
        }
    }

    /**
     * The home/up button closes the screen instead of navigating to a parent activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_FROM = "from"
        private const val EXTRA_CASE_ID = "caseId"

        /**
         * caseId defaults to null and is still written as an extra, so getString returns null and
         * onCreate takes the no-case-id layout.
         */
        fun newIntent(context: Context, from: From, caseId: String? = null): Intent {
            val intent = Intent(context, CompleteActivity::class.java)
            intent.putExtra(EXTRA_FROM, from)
            intent.putExtra(EXTRA_CASE_ID, caseId)
            return intent
        }
    }
}
