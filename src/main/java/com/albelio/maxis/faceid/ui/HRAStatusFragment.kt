/*
 * Shows the verification-success screen, and closes the hosting activity with a success result
 * once the view model's refresh trigger fires. The binding exists only between onCreateView and
 * onDestroyView. The observer is tied to the view lifecycle, so it stops when the view is
 * destroyed.
 */
package com.albelio.maxis.faceid.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentHraStatusBinding
import androidx.fragment.app.viewModels
import app.faceid.viewmodel.RefreshViewModel
import app.camera.AnalyticsFragment

class HRAStatusFragment : AnalyticsFragment() {

    private var binding: FragmentHraStatusBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val requireBinding: FragmentHraStatusBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHraStatusBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // itself may live on.
        binding = null
    }

    private val viewModel: RefreshViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.viewModel = viewModel
        requireBinding.parentViewModel = parentViewModel
        requireBinding.lifecycleOwner = viewLifecycleOwner
        tagScreenView("Verification Successful")

        viewModel.refreshTrigger.observe(viewLifecycleOwner) {
            finishWithSuccess(it)
        }
    }

    private fun finishWithSuccess(it: Any?) {
        tagEvent("Status", "FaceID", "Click", "Finish", "hra")
        //return success result
        val activity = requireActivity()
        // The caller gets the parent view model's session id under recordid, which is null if no
        // session was set, and a fixed status of 200.
        activity.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("recordid", parentViewModel.sessionId.value)
            putExtra("status", 200)
        })
        requireActivity().finish()
    }
}
