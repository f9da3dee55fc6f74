/*
 * Hosts LocationRecyclerAdapter in a draggable bottom sheet and passes each row tap or long press
 * to the constructor callbacks before closing the sheet. The locations and callbacks exist only as
 * constructor arguments and are not saved in fragment state. onStart sets the sheet's peek height
 * to the measured content height, so it opens at full height.
 */
package com.selmezo.mymaxis.ui.deals.revamp.location

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.model.deal.DealDetails

import app.binding.ListContentBinding

class LocationsBottomSheet(
    val locations: List<List<DealDetails.Location>> = emptyList(),
    val onLocationClicked: (List<DealDetails.Location>) -> Unit = {},
    val onLocationLongClicked: (String) -> Unit = {}
) : BottomSheetDialogFragment() {
    private lateinit var binding: ListContentBinding

    // This style is handed to the dialog built in onCreateDialog.
    override fun getTheme(): Int = R.style.BottomSheetDialogDraggableTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_bottom_sheet, container, false)
        binding.itemList.apply {
            setHasFixedSize(true)
            adapter = locationRecyclerAdapter
        }
        // A sheet the system recreated (rotation, process restore) was given no locations, so it
        // closes rather than show an empty list.
        if (locations.isEmpty()) dismissAllowingStateLoss()
        return binding.getRoot()
    }

    // The adapter is created on the first onCreateView and then reused for the life of this
    // fragment instance.
    private val locationRecyclerAdapter by lazy {
        LocationRecyclerAdapter(locations, object : LocationRecyclerAdapter.OnLocationClick {
            override fun onLocationClick(locations: List<DealDetails.Location>) {
                onLocationClicked(locations)
                // The callback runs before the sheet closes, and dismissing while allowing state
                // loss keeps this working even after the host has saved its state.
                dismissAllowingStateLoss()
            }

            override fun onLocationLongClick(latLng: String) {
                onLocationLongClicked(latLng)
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        view?.run {
            viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // This runs after layout, when the height is measured. For 600px of content,
                    // the collapsed sheet shows all 600px. The listener removes itself, so later
                    // layouts do not reset the peek height.
                    override fun onGlobalLayout() {
                        val listener = this
                        view?.run {
                            // BottomSheetBehavior.from throws if the parent does not carry a
                            // BottomSheetBehavior in its layout params.
                            BottomSheetBehavior.from((parent as View)).apply {
                                peekHeight = height
                            }
                            viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                        }
                    }
                }
            )
        }
    }
}
