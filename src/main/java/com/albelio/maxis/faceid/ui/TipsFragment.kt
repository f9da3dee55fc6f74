/*
 * Shows a Face ID acknowledgement screen whose layout is data-bound to ResetViewModel; when the
 * view model's resetTrigger emits, it records an analytics event and navigates to the home
 * destination. The binding exists only between onCreateView and onDestroyView.
 */
package com.albelio.maxis.faceid.ui

import com.selmezo.mymaxis.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.camera.AnalyticsFragment
import app.faceid.viewmodel.ResetViewModel
import app.binding.TipsFragmentBinding

class TipsFragment : AnalyticsFragment() {

    private var binding: TipsFragmentBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val getBinding get() = checkNotNull(binding)
    private val viewModel: ResetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TipsFragmentBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be garbage collected while the
        // fragment lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.viewModel = viewModel
        getBinding.lifecycleOwner = viewLifecycleOwner
        tagScreenView("Maxis Face ID Acknowledge")
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.resetTrigger.observe(viewLifecycleOwner) {
            tagEvent("faceid_acknowledge", "FaceID", "FaceID Acknowledge", "Got It!")
            findNavController().navigate(R.id.toHome)
        }
    }
}
