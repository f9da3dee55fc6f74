/*
 * Runs the same error-screen flow as ErrorFragment, but with the HraErrorBinding layout, and
 * passes the session id to the analytics events fired on nextEvent. The "error" argument is stored
 * in a FaceIdNavViewModel scoped to this fragment, and the binding observes it and parentViewModel
 * under the view lifecycle. A retryEvent launches a video through an external app. A nextEvent
 * pops back when the error allows a retry. Otherwise it sets a RESULT_OK result with the session
 * id and status 400 and then finishes the activity.
 */
package com.albelio.maxis.faceid.ui

import app.binding.HraErrorBinding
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
import app.camera.AnalyticsFragment
import app.faceid.viewmodel.FaceIdNavViewModel

class HRAErrorFragment : AnalyticsFragment() {

    private val viewModel: FaceIdNavViewModel by viewModels()

    private var binding: HraErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val mBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HraErrorBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here keeps the fragment from holding views that have been
        // destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel(viewModel)
        mBinding.setParentViewModel(parentViewModel)
        mBinding.setLifecycleOwner(viewLifecycleOwner)

        // A null error, from missing arguments or no "error" key, makes every nextEvent finish the
        // activity.
        viewModel.error.value = arguments?.getParcelable("error") ?: null

        val srcScreen = arguments?.getString("src_screen") ?: "Error"
        tagScreenView(srcScreen)

        viewModel.retryEvent.observe(viewLifecycleOwner) {
            tagEvent(
                "video_guide",
                "FaceID",
                "Click",
                "Show Video Guide"
            )
            val intentApp = Intent(
                Intent.ACTION_VIEW, Uri.parse("vnd.youtube:Xq4PY2GDPj0")
            )
            intentApp.putExtra("force_fullscreen", true)
            try {
                // Throws ActivityNotFoundException when nothing handles the vnd.youtube URI; it is
                // caught below, so the screen just stays open.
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
            // For example, an error with canRetry true pops back, while canRetry false or a null
            // error goes to the else branch.
            if (faceIdError != null && faceIdError.canRetry) {
                // The cast passes a null session id through, but it throws ClassCastException if
                // sessionId holds a value that is not a String.
                tagEvent(
                    "retry_back",
                    "FaceID",
                    "Click",
                    "Go Back",
                    parentViewModel.sessionId.value as String?
                )
                findNavController().popBackStack()
            } else {
                tagEvent(
                    "continue_cta",
                    "FaceID",
                    "Click",
                    "Finish",
                    parentViewModel.sessionId.value as String?
                )
                val activity = requireActivity()
                val intent = Intent()
                // The starting activity reads the session id under "recordid" and the fixed status
                // 400 from this result intent.
                intent.putExtra("recordid", parentViewModel.sessionId.value)
                intent.putExtra("status", 400)
                activity.setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }
}
