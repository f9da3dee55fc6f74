/*
 * Starts a face ID flow by reading launch extras from the host activity's intent, then either
 * fetching an existing session or creating a new one. Four view-model LiveData streams drive the
 * screen. A created session's record id is stored on the shared parent view model and then
 * fetched. A successful fetch sets document type, channel, language and locale and enables the
 * proceed button. A refresh trigger navigates to the next step, and a retry trigger opens a video
 * guide. Failed calls navigate to the error screen with a FaceIDError and a source-screen tag,
 * while loading states switch the parent's processing flag on.
 */
package com.albelio.maxis.faceid.ui

import com.selmezo.mymaxis.R

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentLandingBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.albelio.maxis.faceid.FaceIDManager
import com.albelio.maxis.faceid.model.FetchSessionResponse
import com.albelio.maxis.faceid.model.response.BaseResponse
import com.albelio.maxis.faceid.model.response.SessionResponse
import com.albelio.maxis.faceid.models.FaceIDError
import androidx.core.os.bundleOf
import app.faceid.viewmodel.FaceIdSessionViewModel
import valvono.LocaleSettings
import com.albelio.maxis.faceid.models.ApiResultState
import com.albelio.maxis.faceid.models.Resource
import app.camera.AnalyticsFragment

class LandingFragment : AnalyticsFragment() {

    private var binding: FragmentLandingBinding? = null
    private val requireBinding: FragmentLandingBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLandingBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private val viewModel: FaceIdSessionViewModel by viewModels()

    /**
     * These are filled from the intent only when no record id is passed, and only createSession
     * uses them. When a session is resumed they keep these defaults.
     */
    private var documentType = ""
    private var channelId = ""
    private var callbackUrl: String? = null
    private var retryNo: Int = 0
    private var isMyDigitalId: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.viewModel = viewModel
        requireBinding.parentViewModel = parentViewModel
        requireBinding.lifecycleOwner = viewLifecycleOwner
        tagScreenView("Maxis Face ID Start")

        activity?.intent?.let {
            // A non-empty record id means the caller is resuming an existing session, so none of
            // the creation extras are read.
            val recordId = it.getStringExtra(FaceIDManager.EXTRA_RECORD_ID) ?: ""
            if (recordId.isNotEmpty()) {
                parentViewModel.startSession(recordId, true)
            } else {
                documentType = it.getStringExtra(FaceIDManager.EXTRA_DOCUMENT_TYPE) ?: ""
                channelId = it.getStringExtra(FaceIDManager.EXTRA_CHANNEL_ID) ?: ""
                callbackUrl = it.getStringExtra(FaceIDManager.EXTRA_CALLBACK_URL)
                retryNo = it.getIntExtra(FaceIDManager.EXTRA_RETRY_NO, 0)
                isMyDigitalId = it.getBooleanExtra(FaceIDManager.EXTRA_IS_MYDIGITALID, false)
                // A missing language falls back to en, so the parent view model always receives a
                // value.
                val language = it.getStringExtra(FaceIDManager.EXTRA_LANGUAGE) ?: "en"
                parentViewModel.setLanguage(language)
                parentViewModel.setDocType(documentType)
                parentViewModel.setId(channelId)
            }
        }

        viewModel.sessionResponse.observe(/* lifecycleOwner = */viewLifecycleOwner) {
            handleSessionCreation(it)
        }

        viewModel.refreshTrigger.observe(/* lifecycleOwner = */viewLifecycleOwner) {
            onStartClicked(it)
        }

        viewModel.fetchSessionResponse.observe(/* lifecycleOwner = */viewLifecycleOwner) {
            handleFetchSession(it)
        }

        viewModel.retryTrigger.observe(/* lifecycleOwner = */viewLifecycleOwner) {
            openVideoGuide(it)
        }

        // The fields filled from the intent above feed createSession, so that block must run
        // first. A resumed session is fetched instead of created, and a session already created
        // for this screen is kept when the view is rebuilt.
        if(parentViewModel.didStartWithSession) {
            // An absent id is passed as an empty string rather than null.
            viewModel.fetchSession(parentViewModel.sessionId.value ?: "")
        } else if (parentViewModel.sessionId.value.isNullOrEmpty()) {
            viewModel.createSession(
                documentType,
                channelId,
                callbackUrl,
                retryNo,
                language = parentViewModel.getLanguage(),
                isDigId = isMyDigitalId
            )
        }
    }

    private fun onStartClicked(@Suppress("UNUSED_PARAMETER") it: Any?) {
        tagEvent("faceid_start", "FaceID", "FaceID Start", "Let's Start")

        // navigate throws if nextAction is not an action reachable from the current destination.
        findNavController().navigate(R.id.nextAction)
    }

    private fun handleSessionCreation(response: Resource<SessionResponse>) {
        when (response.status) {
            ApiResultState.SUCCESS -> {
                tagEvent("Landing", "FaceID", "ApiSuccess", "APiGetSession")
                // A missing record id becomes an empty string, which is still stored and then
                // fetched.
                val recordId = response.data?.recordId ?: ""
                // Creation success does not stop the processing flag set during LOADING; the fetch
                // result clears it when it arrives.
                parentViewModel.startSession(recordId, false)
                viewModel.fetchSession(parentViewModel.sessionId.value ?: "")
            }

            ApiResultState.LOADING -> {
                parentViewModel.startProcessing()
            }

            ApiResultState.ERROR -> {
                parentViewModel.stopProcessing()
                tagEvent("Landing", "FaceID", "ApiFailure", "APiGetSession")

                // Every creation failure is shown as an expired session, whatever the underlying
                // error was.
                val params = bundleOf(
                    "error" to FaceIDError.SessionExpired,
                    "src_screen" to "ErrorScan",

                )
                findNavController().navigate(R.id.errorAction, params)
            }
        }
    }

    private fun handleFetchSession(response: Resource<BaseResponse<FetchSessionResponse>>) {
        when (response.status) {
            ApiResultState.SUCCESS -> {
                parentViewModel.stopProcessing()
                // A null body on success only clears the processing flag: the button is left as it
                // is and no navigation happens.
                response.data?.run {
                    // Only the exact string success counts. Any other status, including null, goes
                    // to the error screen with the first violation code.
                    if (status == "success") {
                        responsedata?.run {
                            parentViewModel.setDocType(
                                LocaleSettings.documentLabels[docType.lowercase()] ?: docType)
                            parentViewModel.setId(this.channelId)
                            // The full-tag table is tried first, then the short one; if both miss,
                            // null is passed to setCurrentLocale.
                            LocaleSettings.setCurrentLocale(
                                LocaleSettings.fullTagLocales[language] ?: LocaleSettings.shortLocales[language])
                            parentViewModel.setLanguage(this.language)
                            // This is the only place in this fragment that enables the proceed
                            // button.
                            requireBinding.proceed.isEnabled = true
                        }
                    } else {
                        val params = bundleOf(
                            "error" to FaceIDError.fromCode(
                                getFirstViolationCode(violations)
                            ),
                            "src_screen" to "ErrorScan"
                        )
                        findNavController().navigate(R.id.errorAction, params)
                    }
                }
            }

            ApiResultState.LOADING -> {
                parentViewModel.startProcessing()
            }

            // Failures of the fetch call itself are also shown as an expired session, unlike a
            // non-success status, which maps its violation code.
            ApiResultState.ERROR -> {
                parentViewModel.stopProcessing()
                val params = bundleOf(
                    "error" to FaceIDError.SessionExpired,
                    "src_screen" to "ErrorScan"
                )
                findNavController().navigate(R.id.errorAction, params)
            }
        }
    }

    private fun openVideoGuide(@Suppress("UNUSED_PARAMETER") it: Any?) {
        tagEvent("video_guide", "FaceID", "Click", "Show Video Guide")
        val videoId = "Xq4PY2GDPj0"
        // The vnd.youtube scheme needs an installed app that handles it; force_fullscreen is only
        // a hint for that app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
        intent.putExtra("force_fullscreen", true)

        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Log.e("FACE_ID", "Failed to launch youtube video, ${ex.localizedMessage}")
        }
    }
}
