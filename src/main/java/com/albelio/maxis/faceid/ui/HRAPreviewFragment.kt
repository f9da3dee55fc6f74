/*
 * Shows a captured document preview, slides the preview into place, and on confirmation runs a
 * two-step document authentication. A confirm trigger from the view model sends a DocAuthRequest.
 * Its observed response, when successful, sends a DocAuthResultRequest for the same session id,
 * and that result decides between the success screen and an error screen or dialog. The parent
 * view model supplies the session id and is told when to start or stop processing. The fragment
 * and its ShowButtonTask share the timer and the binding, which the task must check before
 * touching views.
 */
package com.albelio.maxis.faceid.ui

import androidx.core.os.bundleOf
import com.selmezo.mymaxis.R

import app.binding.FragmentHraPreviewBinding
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.camera.AnalyticsFragment
import app.faceid.viewmodel.DocAuthViewModel
import app.image.createDialog
import app.image.getSystemInfo
import com.albelio.maxis.faceid.model.enums.ApiStatusState
import com.albelio.maxis.faceid.model.request.DocAuthRequest
import com.albelio.maxis.faceid.model.request.DocAuthResultRequest
import com.albelio.maxis.faceid.model.response.DocAuthResponse
import com.albelio.maxis.faceid.model.response.DocAuthResultResponse
import com.albelio.maxis.faceid.models.FaceIDError
import com.albelio.maxis.faceid.models.ApiResultState
import com.albelio.maxis.faceid.models.Resource
import java.util.Timer
import java.util.TimerTask

class HRAPreviewFragment : AnalyticsFragment() {
    private var _binding: FragmentHraPreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span checkNotNull throws
     * IllegalStateException, so background code must test _binding instead.
     */
    private val binding: FragmentHraPreviewBinding
        get() = checkNotNull(_binding)
    private val viewModel: DocAuthViewModel by viewModels()
    /**
     * Created by animateButtonOut and cancelled either by the task it schedules or by
     * onDestroyView.
     */
    private var timer: Timer? = null

    // Brings the preview back to its resting position with a transition.
    private class ShowButtonTask(
        private val fragment: HRAPreviewFragment,
        private val constraintSet: ConstraintSet,
        private val layout: ConstraintLayout
    ) : TimerTask() {
        /**
         * Runs on the Timer's own thread. Cancelling there ends that thread after this single
         * task, and the view work is handed to the main thread.
         */
        override fun run() {
            fragment.timer?.cancel()
            fragment.requireActivity().runOnUiThread {
                // The view may be destroyed during the 700 ms wait, so the raw field is checked;
                // reading binding at that point would throw.
                if (fragment._binding != null) restoreLayout(constraintSet, fragment, layout)
            }
        }

        /**
         * Reconnects the preview's bottom to the parent's bottom with margin 0, undoing the
         * negative margin set in animateButtonOut.
         */
        private fun restoreLayout(constraintSet: ConstraintSet, fragment: HRAPreviewFragment, layout: ConstraintLayout) {
            constraintSet.connect(
                fragment.binding.preview.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0
            )
            // This must run before applyTo so the constraint change animates instead of jumping.
            TransitionManager.beginDelayedTransition(layout)
            constraintSet.applyTo(layout)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHraPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The task still checks _binding for the case where it is already queued on the UI thread when
     * the timer is cancelled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        timer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, so the view model is reset on
        // every return to this screen.
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.parentViewModel = parentViewModel
        binding.fragment = this
        startAnimation()

        // Observers are bound to the view lifecycle, so they are removed with the view. A refresh
        // means rescan and a retry means confirm.
        viewModel.refreshTrigger.observe(viewLifecycleOwner) { onRescanClick(it) }
        viewModel.retryTrigger.observe(viewLifecycleOwner) { onConfirmClick(it) }
        viewModel.docAuthResponse.observe(viewLifecycleOwner) { handleDocAuthState(it) }
        viewModel.docAuthResultResponse.observe(
            viewLifecycleOwner
        ) { handleResultState(it) }

    }

    fun startAnimation() {
        // Posting waits for a layout pass so preview.height is measured. Run earlier, the height
        // would be 0 and no offset would apply.
        binding.preview.post { animateButtonOut() }
    }

    // Moves the preview below the parent's bottom edge, then schedules it to slide back in.
    private fun animateButtonOut() {
        val parent = binding.preview.parent
        val layout = parent as ConstraintLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        // The margin is the negative of the preview's height. For example, a height of 300 px
        // gives a bottom margin of -300.
        constraintSet.connect(
            binding.preview.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            -binding.preview.height
        )
        // Applied without a transition, so the preview moves off at once. The same ConstraintSet
        // is later changed back by the task.
        constraintSet.applyTo(layout)

        timer = Timer()
        // Shows the preview again 700 ms later by way of ShowButtonTask.
        timer?.schedule(ShowButtonTask(this, constraintSet, layout), 700)
    }

    private fun navigateToError(error: FaceIDError) {
        val errorBundle = bundleOf(
            "error" to error,
            "src_screen" to "ErrorPreview"
        )

        // goBackSteps 1 returns to capture and 2 goes home. Any other value leaves the user on
        // this screen with no feedback.
        when (error.goBackSteps) {
            1 -> findNavController().navigate(R.id.actionBackToCapture, errorBundle)
            2 -> findNavController().navigate(R.id.actionToHome, errorBundle)
        }
    }

    private fun onRescanClick(it: Any?) {
        tagEvent("PreviewDocument", "FaceID", "Click", "RescanDocument")
        // Logs the event, then returns to the previous destination on the back stack.
        findNavController().popBackStack()
    }

    private fun onConfirmClick(it: Any?) {
        tagEvent("PreviewDocument", "FaceID", "Click", "Confirm", "hra")
        // Missing arguments or a missing key count as false. A DigId flow skips the API call
        // entirely.
        val isDigId = arguments?.getBoolean("isDigId") ?: false

        if (isDigId) findNavController().navigate(R.id.actionToDigId)
        else {
            // A null session id is sent as an empty record id.
            val recordId = parentViewModel.sessionId.value ?: ""
            val systemMd = getSystemInfo(requireContext())
            viewModel.submitDocAuth(
                DocAuthRequest(
                    recordId = recordId,
                    systemInfo = systemMd
                )
            )
        }
    }

    /**
     * ApiResultState reports whether the call itself finished, while response.status reports
     * whether authentication passed. Both must be SUCCESS before the second request is sent. A
     * null resource or any other status does nothing.
     */
    private fun handleDocAuthState(resource: Resource<*>?) {
        when (resource?.status) {
            ApiResultState.SUCCESS -> {
                parentViewModel.stopProcessing()
                val response = resource.data as DocAuthResponse?
                if (response != null) {
                    if (ApiStatusState.fromStatus(response.status) == ApiStatusState.SUCCESS) {
                        tagEvent(
                            "PreviewDocument",
                            "FaceID",
                            "ApiSuccess",
                            "docprocessor/docauth",
                            parentViewModel.sessionId.value
                        )
                        viewModel.submitDocAuthResult(
                            DocAuthResultRequest(
                                recordId = parentViewModel.sessionId.value ?: ""
                            )
                        )
                    } else {
                        tagEvent(
                            "PreviewDocument",
                            "FaceID",
                            "ApiFailure",
                            "docprocessor/docauth",
                            parentViewModel.sessionId.value
                        )
                        // Only the first violation is used. A code that FaceIDError knows
                        // navigates away, and anything else shows that violation's message in a
                        // dialog.
                        val code = getFirstViolationCode(response.violations)
                        val error = FaceIDError.fromCode(code)
                        if (error != null) {
                            navigateToError(error)
                        } else {
                            createDialog(
                                requireContext(),
                                "Error",
                                response.violations?.firstOrNull()?.message
                            ).show()
                        }
                    }
                }
            }

            ApiResultState.LOADING -> {
                parentViewModel.startProcessing()
            }

            // The dialog uses the string resource when one is given, otherwise the raw message
            // text.
            ApiResultState.ERROR -> {
                parentViewModel.stopProcessing()
                tagEvent("PreviewDocument", "FaceID", "ApiFailure", "docprocessor/docauth")
                createDialog(
                    requireContext(), title = "Error",
                    message = if (resource.messageResId != null) getString(resource.messageResId) else "${resource.message}"
                ).show()
            }

            else -> {}
        }
    }

    /**
     * Mirrors handleDocAuthState for the second step, but success navigates to the success screen
     * and no analytics events are tagged.
     */
    private fun handleResultState(resource: Resource<*>?) {
        when (resource?.status) {
            ApiResultState.SUCCESS -> {
                parentViewModel.stopProcessing()
                // A data object of another type would make this cast throw.
                val response = resource.data as DocAuthResultResponse?
                if (response != null) {
                    if (ApiStatusState.fromStatus(response.status) == ApiStatusState.SUCCESS) {
                        findNavController().navigate(R.id.actionToSuccess)
                    } else {
                        val code = getFirstViolationCode(response.violations)
                        val error = FaceIDError.fromCode(code)
                        if (error != null) {
                            navigateToError(error)
                        } else createDialog(
                            requireContext(),
                            "Error",
                            response.violations?.firstOrNull()?.message
                        ).show()
                    }
                }
            }

            ApiResultState.LOADING -> {
                parentViewModel.startProcessing()
            }

            // Stops the processing indicator, then shows a dialog using the string resource when
            // present, otherwise the raw message.
            ApiResultState.ERROR -> {
                parentViewModel.stopProcessing()
                createDialog(
                    requireContext(), title = "Error",
                    message = if (resource.messageResId != null) getString(resource.messageResId) else "${resource.message}"
                ).show()
            }

            else -> {}
        }
    }
}
