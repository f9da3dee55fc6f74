package app.camera

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.image.AnalyticsTracker
import com.albelio.maxis.faceid.model.Violation
import valvono.DocumentViewModel

abstract class AnalyticsFragment : Fragment() {

    /**
     * Shared ViewModel for tracking analytics params
     */
    lateinit var parentViewModel: DocumentViewModel

    /**
     * Subclasses must call super, or parentViewModel is never assigned.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so all fragments in it share one instance. Calling tagEvent or
        // tagScreenView before this runs throws UninitializedPropertyAccessException.
        parentViewModel = ViewModelProvider(requireActivity()).get(DocumentViewModel::class.java)
    }

    /**
     * Fetch the first code from the violation data object. Used for logging analytics
     */
    fun getFirstViolationCode(violations: List<Violation>?): String {
        // A null or empty list gives an empty string. Otherwise only the first code is used,
        // rendered through a string template.
        return if (!violations.isNullOrEmpty()) {
            "${violations[0].code}"
        } else {
            ""
        }
    }

    /**
     * Tag an analytic event. Any optional parameters not passed will be taken from the overall ViewModel state
     */
    fun tagEvent(eventName: String, eventCategory: String, eventAction: String, eventLabel: String, recordId: String? = null, channelId: String? = null, documentType: String? = null, language: String? = null, msisdn: String? = null) {
        // Explicit non-null arguments take priority, and null ones fall back to the ViewModel.
        // msisdn has no fallback, and verified always comes from the ViewModel.
        AnalyticsTracker.trackEvent(
            eventName = eventName,
            eventCategory = eventCategory,
            eventAction = eventAction,
            eventLabel = eventLabel,
            recordId = recordId ?: parentViewModel.sessionId.value,
            channelId = channelId ?: parentViewModel.id.value,
            documentType = documentType ?: parentViewModel.docType.value,
            language = language ?: parentViewModel.getLanguage(),
            msisdn = msisdn,
            isDigID = parentViewModel.getVerifiedLabel()
        )
    }

    /**
     * Tag an analytic screen view. Any optional parameters not passed will be taken from the overall ViewModel state
     */
    fun tagScreenView(screenName: String, recordId: String? = null, channelId: String? = null, documentType: String? = null, language: String? = null, msisdn: String? = null) {
        AnalyticsTracker.trackScreen(
            screenName = screenName,
            recordId = recordId ?: parentViewModel.sessionId.value,
            channelId = channelId ?: parentViewModel.id.value,
            documentType = documentType ?: parentViewModel.docType.value,
            language = language ?: parentViewModel.getLanguage(),
            msisdn = msisdn,
            isDigID = parentViewModel.getVerifiedLabel()
        )
    }
}
