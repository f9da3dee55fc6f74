/*
 * Shows the captured-document preview step of the Face ID flow. The content panel starts pushed
 * off the bottom edge and slides back in. Rescan and confirm events from the view model are logged
 * as analytics events. Confirm either navigates straight on or starts a request chain: a
 * successful docAuthResponse submits the doc-auth result, and a successful result navigates by
 * channel id. Failures in either step map the first violation code to a FaceIDError screen, or
 * fall back to a dialog. Loading states switch the parent view model's processing indicator on and
 * off.
 */
package com.albelio.maxis.faceid.ui

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.camera.AnalyticsFragment
import app.faceid.viewmodel.DocAuthViewModel
import app.image.createDialog
import app.image.getSystemInfo
import com.selmezo.mymaxis.R
import com.albelio.maxis.faceid.model.enums.ApiStatusState
import com.albelio.maxis.faceid.model.enums.Channel
import com.albelio.maxis.faceid.model.request.DocAuthRequest
import com.albelio.maxis.faceid.model.request.DocAuthResultRequest
import com.albelio.maxis.faceid.model.response.DocAuthResponse
import com.albelio.maxis.faceid.model.response.DocAuthResultResponse
import com.albelio.maxis.faceid.models.FaceIDError
import app.binding.PreviewBinding
import com.albelio.maxis.faceid.models.ApiResultState
import com.albelio.maxis.faceid.models.Resource
import java.util.Timer
import java.util.TimerTask

class PreviewFragment : AnalyticsFragment() {

    private var binding: PreviewBinding? = null
    /**
     * Holds the pending slide-in task so onDestroyView can cancel it.
     */
    private var timer: Timer? = null

    private val viewModel by viewModels<DocAuthViewModel>()

    /**
     * Non-null accessor that is valid only while binding is set, which is from onCreateView until
     * onDestroyView.
     */
    private val Binding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreviewBinding.inflate(inflater, container, false)
        return Binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Discards a slide-in task that has not fired yet, because it would reach for the binding
        // that was just cleared.
        timer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Binding.viewModel = viewModel
        Binding.parentViewModel = parentViewModel
        Binding.fragment = this
        scheduleHide()

        // These observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed; the refresh trigger means rescan and the retry trigger means confirm.
        viewModel.refreshTrigger.observe(viewLifecycleOwner, this::onRescanClick)
        viewModel.retryTrigger.observe(viewLifecycleOwner, this::onConfirmClick)
        viewModel.docAuthResponse.observe(viewLifecycleOwner, this::handleAuthResponse)
        viewModel.docAuthResultResponse.observe(viewLifecycleOwner, this::handleResultResponse)
    }

    // Moves the content below the bottom edge, then slides it back in after a delay.
    fun scheduleHide() {
        // Posting defers the work until after layout, so content.height is measured; run
        // immediately, the height could be 0 and the panel would not move.
        Binding.content.post {

            val layout = Binding.content.parent as ConstraintLayout
            val scene = ConstraintSet().also { it.clone(layout) }

            // A negative bottom margin equal to the panel height moves it fully below the parent;
            // for example, height 400 px gives margin -400.
            scene.connect(
                Binding.content.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, -Binding.content.height,
            )

            scene.applyTo(layout)

            // HideTask fires once after 700 ms on the Timer's own background thread.
            timer = Timer().apply { schedule(HideTask(scene, layout), 700) }
        }
    }

    private fun onRescanClick(event: Any?) {
        tagEvent("PreviewDocument", "FaceID", "Click", "RescanDocument")
        findNavController().navigateUp()
    }

    private fun onConfirmClick(event: Any?) {
        tagEvent("PreviewDocument", "FaceID", "Click", "Confirm")
        // A missing or false isDigId argument takes the API path; only true skips it.
        if (arguments?.getBoolean("isDigId") == true) {
            findNavController().navigate(R.id.action_previewDocument_to_outlet)
        } else {
            // A null session id is sent as an empty string.
            val id = parentViewModel.sessionId.value.orEmpty()
            val systemInfo = getSystemInfo(requireContext())
            viewModel.submitDocAuth(DocAuthRequest(id, systemInfo))
        }
    }

    private fun handleResultResponse(state: Resource<DocAuthResultResponse>?) {
        when (state?.status) {
            ApiResultState.SUCCESS -> {
                parentViewModel.stopProcessing()
                // With null data, the only effect is stopping the processing indicator.
                state?.data?.run {
                    when (ApiStatusState.fromStatus(status)) {
                        ApiStatusState.SUCCESS -> {
                            // A null channel id becomes "" before the digital-channel check, so it
                            // takes the non-digital route.
                            val channelId = parentViewModel.id.value ?: ""
                            if (Channel.isDigitalChannelId(channelId)) {
                                findNavController().navigate(R.id.action_previewDocument_to_fragment_digital)
                            } else {
                                findNavController().navigate(R.id.action_previewDocument_to_nii1)
                            }
                        }
                        else -> {
                            // If the first violation code maps to no FaceIDError, a dialog shows
                            // the first violation's message instead.
                            FaceIDError.fromCode(
                                getFirstViolationCode(violations)
                            )?.run {
                                navigateToError(this)
                            } ?: createDialog(requireContext(), "Error", violations?.firstOrNull()?.message).show()
                        }
                    }
                }
            }

            ApiResultState.ERROR -> {
                parentViewModel.stopProcessing()
                createDialog(requireContext(), 
                    "Error",
                    state?.messageResId?.run { getString(this) } ?: state?.message.toString(),
                ).show()
            }

            // LOADING starts the indicator, while the SUCCESS and ERROR branches stop it.
            ApiResultState.LOADING -> parentViewModel.startProcessing()
            null -> {}
        }
    }

    private fun handleAuthResponse(state: Resource<DocAuthResponse>?) {
        when (state?.status) {
            ApiResultState.SUCCESS -> {
                parentViewModel.stopProcessing()
                state?.data?.run {
                    when (ApiStatusState.fromStatus(status)) {
                        ApiStatusState.SUCCESS -> {
                            val id = parentViewModel.sessionId.value
                            tagEvent("PreviewDocument", "FaceID", "ApiSuccess", "docprocessor/docauth", id)

                            // The result of this second request arrives through
                            // docAuthResultResponse and is handled by handleResultResponse.
                            viewModel.submitDocAuthResult(DocAuthResultRequest(id.orEmpty()))
                        }
                        else -> {
                            // This failure event carries the first violation code, whereas the
                            // ERROR branch below logs the session id.
                            tagEvent(
                                "PreviewDocument",
                                "FaceID",
                                "ApiFailure",
                                "docprocessor/docauth",
                                getFirstViolationCode(violations),
                            )

                            FaceIDError.fromCode(
                                getFirstViolationCode(violations)
                            )?.run {
                                navigateToError(this)
                            } ?: createDialog(requireContext(), "Error", violations?.firstOrNull()?.message).show()
                        }
                    }
                }
            }

            ApiResultState.ERROR -> {
                parentViewModel.stopProcessing()
                tagEvent(
                    "PreviewDocument",
                    "FaceID",
                    "ApiFailure",
                    "docprocessor/docauth",
                    parentViewModel.sessionId.value,
                )

                createDialog(requireContext(), 
                    "Error",
                    state?.messageResId?.run { getString(this) } ?: state?.message.toString(),
                ).show()
            }
            ApiResultState.LOADING -> parentViewModel.startProcessing()
            null -> {}
        }
    }

    private fun navigateToError(it: FaceIDError) {
        val bundle = bundleOf("error" to it, "src_screen" to "ErrorPreview")

        // Any goBackSteps value other than 1 or 2 leads to no navigation.
        when (it.goBackSteps) {
            1 -> findNavController().navigate(R.id.action_previewDocument_to_errorBackOne, bundle)
            2 -> findNavController().navigate(R.id.action_previewDocument_to_errorBackTwo, bundle)
        }
    }

    /**
     * Reuses the ConstraintSet that pushed the panel down, so animate changes only the bottom
     * margin.
     */
    private inner class HideTask(private val set: ConstraintSet, private val layout: ConstraintLayout) : TimerTask() {

        override fun run() {
            // Cancelling inside the task ends the Timer's thread once this single task has run.
            timer?.cancel()
            // View changes must run on the UI thread, but TimerTask.run executes on the timer
            // thread.
            requireActivity().runOnUiThread(this::animate)
        }

        private fun animate() {
            set.connect(Binding.content.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

            // Animates the move from the negative margin back to 0, so the panel slides up into
            // place.
            TransitionManager.beginDelayedTransition(layout)
            set.applyTo(layout)
        }
    }
}
