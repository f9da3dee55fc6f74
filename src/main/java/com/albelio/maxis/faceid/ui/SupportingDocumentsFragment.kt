/*
 * Runs the supporting-documents step by binding the layout to both view models and this fragment,
 * then reacting to three LiveData streams from DocUploadViewModel. The index trigger opens the
 * document scan for one slot. The upload trigger either skips to the next screen or encodes the
 * four captured page images and uploads them. The response observer toggles the parent's
 * processing state and routes to the next screen, an error screen or an error dialog.
 */
package com.albelio.maxis.faceid.ui

import com.selmezo.mymaxis.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.FragmentSupportingDocumentsBinding
import app.camera.AnalyticsFragment
import app.faceid.viewmodel.DocUploadViewModel
import app.image.createDialog
import com.albelio.maxis.faceid.model.enums.ApiStatusState
import com.albelio.maxis.faceid.model.request.DocUploadRequest
import com.albelio.maxis.faceid.models.FaceIDError
import com.albelio.maxis.faceid.models.ApiResultState
import app.image.ImageUtils

class SupportingDocumentsFragment : AnalyticsFragment() {
    private var _binding: FragmentSupportingDocumentsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: DocUploadViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportingDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.parentViewModel = parentViewModel

        binding.fragment = this

        tagScreenView("FaceID - SupportingDocuments")

        // Each emission carries the slot index of the page to scan, which the scan destination
        // receives as documentIndex.
        viewModel.indexTrigger.observe(viewLifecycleOwner) {

            tagEvent("supporting_document", "FaceID", "Click", "ScanDocument", parentViewModel.sessionId.value)

            val data = Bundle().apply {
                // A value that is not an Int returns from the observer before navigating, so the
                // scan screen opens only for an integer index.
                putInt("documentIndex", it as? Int ?: return@observe)
            }

            findNavController()
                .navigate(R.id.toDocumentScan, data)
        }

        viewModel.uploadTrigger.observe(viewLifecycleOwner) {

            when {

                // Values matching neither refreshValue nor retryValue fall through the when and
                // trigger nothing; the refresh value skips uploading entirely.
                it as? Int == viewModel.refreshValue -> {
                    tagEvent("supporting_document", "FaceID", "Click", "Skip")
                    findNavController().navigate(R.id.toNextScreen)
                }

                it as? Int == viewModel.retryValue -> {
                    tagEvent("FaceID - SupportingDocuments", "FaceID", "Click", "Proceed")

                    // four document slots, each sent as base64 or empty when not captured
                    val list = ArrayList<String>()
                    // Slots are added in order 0 to 3, so list position equals page index. For
                    // example, with only pages 0 and 2 captured, entries 1 and 3 are blank.
                    for (j in 0..3) {
                        list.add(
                            parentViewModel.getPageImage(j).value?.let {
                                ImageUtils.toBase64(it)
                            } ?: ""
                        )
                    }

                    // A missing session id falls back to an empty string instead of stopping the
                    // request.
                    viewModel.uploadDocument(
                        DocUploadRequest(
                            parentViewModel.sessionId.value ?: "", list
                        )
                    )
                }
            }
        }

        // LOADING starts the parent's processing state, while SUCCESS and ERROR both stop it
        // before any navigation or dialog.
        viewModel.uploadResponse.observe(viewLifecycleOwner) {
            when (it.status) {

                ApiResultState.SUCCESS -> {
                    parentViewModel.stopProcessing()

                    // A SUCCESS result with null data only stops processing and shows nothing.
                    it.data?.let { response ->

                        when (ApiStatusState.fromStatus(response.status)) {

                            // Only a body status that maps to ApiStatusState.SUCCESS advances.
                            // Every other status goes to the error branch, even though the call
                            // itself succeeded.
                            ApiStatusState.SUCCESS -> {
                                tagEvent("supporting_document", "FaceID", "ApiSuccess", "docprocessor/upload", parentViewModel.sessionId.value)
                                findNavController().navigate(R.id.toNextScreen)
                            }

                            else -> {
                                // The first violation code is both logged here and used for the
                                // FaceIDError lookup below.
                                tagEvent("supporting_document", "FaceID", "ApiFailure", "docprocessor/upload", getFirstViolationCode(response.violations))

                                // create error object from [FaceIDError] class
                                // and pass it to the error screen
                                val error =
                                    FaceIDError
                                        .fromCode(getFirstViolationCode(response.violations))

                                // If no FaceIDError matches, no error screen is opened. A dialog
                                // shows the first violation's message instead.
                                error?.let {err ->
                                    val data = Bundle().apply {
                                        putString("src_screen", "ErrorSupportingDocuments")
                                        putParcelable("error", err)
                                    }

                                    findNavController().navigate(
                                        R.id.toError,
                                        data
                                    )
                                } ?: kotlin.run {
                                    // The message is null when the response has no violations.
                                    createDialog(
                                        requireContext(),
                                        "Error",
                                        response.violations?.firstOrNull()?.message
                                    ).show()
                                }
                            }
                        }
                    }

                }
                ApiResultState.LOADING -> {
                    parentViewModel.startProcessing()
                }
                // This branch covers a failed request rather than a rejected body, so there are no
                // violations to inspect.
                ApiResultState.ERROR -> {
                    parentViewModel.stopProcessing()

                    tagEvent("supporting_document", "FaceID", "ApiFailure", "docprocessor/upload", parentViewModel.sessionId.value)

                    // messageResId is converted with toInt and resolved with getString, so it must
                    // hold a valid string resource id. Without it, a null message shows as the
                    // text null.
                    createDialog(
                        requireContext(),
                        "Error",
                        it.messageResId?.let { code ->
                            getString(code.toInt())
                        } ?: it.message.toString()
                    ).show()
                }
            }
        }
    }

}
