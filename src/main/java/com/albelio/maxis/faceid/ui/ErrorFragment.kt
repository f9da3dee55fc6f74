/*
 * Shows an error screen for the face ID flow and turns its two button events into navigation. Once
 * the view exists, the error from the "error" argument goes into a FaceIdNavViewModel scoped to
 * this fragment, and the layout binding reads it along with parentViewModel. A retryEvent opens a
 * video in an external app. A nextEvent either pops back so the user can try again or finishes the
 * host activity with a result that carries the session id. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.albelio.maxis.faceid.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ErrorBinding
import app.camera.AnalyticsFragment
import app.faceid.viewmodel.FaceIdNavViewModel

class ErrorFragment : AnalyticsFragment() {

    private val viewModel: FaceIdNavViewModel by viewModels()

    private var binding: ErrorBinding? = null
    /**
     * Non-null accessor for binding; reading it before onCreateView or after onDestroyView throws
     * a NullPointerException.
     */
    private val mBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ErrorBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel(viewModel)
        mBinding.setParentViewModel(parentViewModel)
        // Lets LiveData expressions in the layout update only while this view's lifecycle is
        // active.
        mBinding.setLifecycleOwner(viewLifecycleOwner)

        // With no arguments or no "error" entry the value is null, so any later nextEvent takes
        // the finish branch instead of going back.
        viewModel.error.value = arguments?.getParcelable("error") ?: null

        val srcScreen = arguments?.getString("src_screen") ?: "Error"
        tagScreenView(srcScreen)

        viewModel.retryEvent.observe(viewLifecycleOwner) {
            tagEvent("video_guide", "FaceID", "Click", "Show Video Guide")
            val intentApp = Intent(
                Intent.ACTION_VIEW, Uri.parse("vnd.youtube:Xq4PY2GDPj0")
            )
            intentApp.putExtra("force_fullscreen", true)
            try {
                startActivity(intentApp)
            } catch (exe: ActivityNotFoundException) {
                Log.e(
                    "FACE_ID",
                    "Failed to launch youtube video, " + exe.localizedMessage
                )
            }
        }
        viewModel.nextEvent.observe(viewLifecycleOwner) {
            val faceIdError = viewModel.error.value
            // Going back is chosen only when an error is present and its canRetry is true; popping
            // the back stack returns to the previous destination.
            if (faceIdError != null && faceIdError.canRetry) {
                tagEvent("retry_back", "FaceID", "Click", "Go Back")
               findNavController().popBackStack()
            } else {
                tagEvent("continue_cta", "FaceID", "Click", "Finish")
                val activity = requireActivity()
                val intent = Intent()
                intent.putExtra("recordid", parentViewModel.sessionId.value)
                intent.putExtra("status", 400)
                activity.setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }
}
