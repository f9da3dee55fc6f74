/*
 * Shows the final status screen of the FaceID flow. When the refresh view model's trigger fires,
 * it logs a finish event, returns the parent session id with status 200 to the calling activity as
 * RESULT_OK and finishes that activity.
 */
package com.albelio.maxis.faceid.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.FragmentStatusBinding
import app.camera.AnalyticsFragment
import app.faceid.viewmodel.RefreshViewModel

class StatusFragment : AnalyticsFragment() {
    private var _binding: FragmentStatusBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: RefreshViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view hierarchy while it lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.parentViewModel = parentViewModel

        binding.fragment = this

        tagScreenView("Verification Successful")

        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not register a second one.
        viewModel.refreshTrigger.observe(viewLifecycleOwner) {

            tagEvent("Status","FaceID","Click","Finish")

            val intent = requireActivity()
            val data = Intent()

            // If the parent session id was never set, recordid is put as a null string.
            data.putExtra("recordid", parentViewModel.sessionId.value)
            data.putExtra("status", 200)

            intent.setResult(Activity.RESULT_OK, data)
            requireActivity().finish()

        }
    }

}
