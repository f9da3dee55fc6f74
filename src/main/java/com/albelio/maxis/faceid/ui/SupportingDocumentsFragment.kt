package com.albelio.maxis.faceid.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import databinding.FragmentSupportingDocumentsBinding
import app.camera.AnalyticsFragment
import app.faceid.viewmodel.DocUploadViewModel
import app.image.createDialog
import com.albelio.maxis.faceid.model.enums.ApiStatusState
import com.albelio.maxis.faceid.model.request.DocUploadRequest
import com.albelio.maxis.faceid.models.FaceIDError
import valvono.NavigationActions
import network.ApiResultState
import image.ImageUtils

class SupportingDocumentsFragment : AnalyticsFragment() {
    private var _binding: FragmentSupportingDocumentsBinding? = null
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
        binding.sharedViewModel = sharedViewModel

        binding.fragment = this

        trackScreen("FaceID - SupportingDocuments")

        viewModel.indexTrigger.observe(viewLifecycleOwner) {

            tagEvent("supporting_document", "FaceID", "Click", "ScanDocument", sharedViewModel.recordId.value)

            val data = Bundle().apply {
                // A value that is not an Int abandons this emission without navigating.
                putInt("documentIndex", it as? Int ?: return@observe)
            }

            findNavController()
                .navigate(NavigationActions.toDocumentScan, data)
        }

        viewModel.uploadTrigger.observe(viewLifecycleOwner) {

            when {

                // A non-Int value matches neither branch and is ignored. The skip check runs
                // first, so it wins if both values are ever equal.
                it as? Int == viewModel.refreshValue -> {
                    tagEvent("supporting_document", "FaceID", "Click", "Skip")
                    findNavController().navigate(NavigationActions.toNextScreen)
                }

                it as? Int == viewModel.retryValue -> {
                    tagEvent("FaceID - SupportingDocuments", "FaceID", "Click", "Proceed")

                    // four document slots, each sent as base64 or empty when not captured
                    val list = ArrayList<String>()
                    // Always exactly four entries for indices 0 to 3. Missing images become "" so
                    // each document keeps its position.
                    for (j in 0..3) {
                        list.add(
                            sharedViewModel.getImage(j).value?.let {
                                ImageUtils.toBase64(it)
                            } ?: ""
                        )
                    }

                    // A missing record id is sent as an empty string.
                    viewModel.uploadDocument(
                        DocUploadRequest(
                            sharedViewModel.recordId.value ?: "", list
                        )
                    )
                }
            }
        }

        viewModel.uploadResponse.observe(viewLifecycleOwner) {
            when (it.status) {

                ApiResultState.SUCCESS -> {
                    // Hidden on every terminal state because LOADING shows it. Skipping this
                    // leaves the indicator visible.
                    sharedViewModel.hideLoading()

                    // A successful result with null data only hides the loading indicator and does
                    // not navigate.
                    it.data?.let { response ->

                        when (ApiStatusState.fromStatus(response.status)) {

                            ApiStatusState.SUCCESS -> {
                                tagEvent("supporting_document", "FaceID", "ApiSuccess", "docprocessor/upload", sharedViewModel.recordId.value)
                                findNavController().navigate(NavigationActions.toNextScreen)
                            }

                            else -> {
                                tagEvent("supporting_document", "FaceID", "ApiFailure", "docprocessor/upload", getFirstViolationCode(response.violations))

                                // create error object from [FaceIDError] class
                                // and pass it to the error screen
                                val error =
                                    FaceIDError
                                        .create(type= getFirstViolationCode(response.violations), message = sharedViewModel.errorMessage.value ?: "")

                                // If create returns null, no error screen is opened. A dialog
                                // shows the first violation's message instead.
                                error?.let {err ->
                                    val data = Bundle().apply {
                                        putString("src_screen", "ErrorSupportingDocuments")
                                        putParcelable("error", err)
                                    }

                                    findNavController().navigate(
                                        NavigationActions.toError,
                                        data
                                    )
                                } ?: kotlin.run {
                                    createDialog(
                                        requireContext(),
                                        "Error",
                                        response.violations?.get(0)?.message
                                    ).show()
                                }
                            }
                        }
                    }

                }
                ApiResultState.LOADING -> {
                    sharedViewModel.showLoading()
                }
                ApiResultState.ERROR -> {
                    sharedViewModel.hideLoading()

                    tagEvent("supporting_document", "FaceID", "ApiFailure", "docprocessor/upload", sharedViewModel.recordId.value)

                    createDialog(
                        requireContext(),
                        "Error",
                        it.code?.let { code ->
                            getString(code.toInt())
                        } ?: it.message.toString()
                    ).show()
                }
            }
        }
    }

}
