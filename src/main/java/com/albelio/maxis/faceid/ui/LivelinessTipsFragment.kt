/*
 * Shows the liveliness tips screen, binds its layout to a PuzzleViewModel and to parentViewModel,
 * and reacts to each result of the puzzle request. On loading it starts parentViewModel's
 * processing state. On success it stops processing, logs an analytics event with the session id
 * and navigates to the puzzle screen. On error it stops processing, logs the failure and shows an
 * error dialog.
 */
package com.albelio.maxis.faceid.ui

import com.selmezo.mymaxis.R

import app.binding.FragmentLivelinessTipsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.camera.AnalyticsFragment
import app.faceid.viewmodel.PuzzleViewModel
import app.image.createDialog
import com.albelio.maxis.faceid.models.ApiResultState

class LivelinessTipsFragment : AnalyticsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * hierarchy after its view is destroyed.
     */
    private var binding: FragmentLivelinessTipsBinding? = null

    private val viewModel: PuzzleViewModel by viewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val getBinding get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLivelinessTipsBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.viewModel = viewModel
        getBinding.parentViewModel = parentViewModel
        // Lets the layout's binding expressions observe LiveData for as long as the view lives.
        getBinding.lifecycleOwner = viewLifecycleOwner

        tagScreenView("Liveliness")

        // Each emission only logs an analytics event; the emitted value is ignored.
        viewModel.refreshTrigger.observe(viewLifecycleOwner) {
            tagEvent("ready_proceed", "FaceID", "Proceed Scan", "Im Ready")
        }

        viewModel.puzzleResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResultState.SUCCESS -> {
                    parentViewModel.stopProcessing()
                    tagEvent("Liveliness", "FaceID", "ApiSuccess", "puzzle", parentViewModel.sessionId.value)
                    // If data or its puzzle is missing, an empty list is used, so navigation still
                    // happens.
                    val puzzleList = it.data?.puzzle ?: arrayListOf()
                    // The destination reads the list under the key "puzzle".
                    findNavController().navigate(R.id.toPuzzle, Bundle().apply {
                        putStringArrayList("puzzle", puzzleList as ArrayList<String>)
                    })
                }
                ApiResultState.LOADING -> {
                    parentViewModel.startProcessing()
                }
                ApiResultState.ERROR -> {
                    parentViewModel.stopProcessing()
                    tagEvent("Liveliness", "FaceID", "ApiFailure", "puzzle", parentViewModel.sessionId.value)
                    // A present messageResId is parsed as a string resource id and looked up. Without
                    // one, the raw message text is shown instead.
                    createDialog(requireContext(), "Error", it.messageResId?.run { getString(toInt()) } ?: "${it.message}").show()

                }
            }
        }
    }

}
