/*
 * Shows Places autocomplete predictions in a RecyclerView, binding each row to its primary and
 * secondary text from one internal list. Callers fill the list with addAll and empty it with
 * clearAll, and both redraw the whole list. Taps are passed to the optional
 * OnPredictionClickListener.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.model.AutocompletePrediction

import app.binding.PlacePredictionBinding

class PlacePredictionMainAdapter constructor(
    private val context: Context,
    private val onPredictionClickListener : OnPredictionClickListener? = null
) : RecyclerView.Adapter<PlacePredictionMainAdapter.PlacePredictionMainViewHolder>() {

    private val autoCompletePredictions = ArrayList<AutocompletePrediction>()

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(autocompletePredictions : ArrayList<AutocompletePrediction>){
        this.autoCompletePredictions.addAll(autocompletePredictions)
        notifyDataSetChanged()
    }

    interface OnPredictionClickListener{
        fun onPredictionClick(place : AutocompletePrediction)
    }

    fun clearAll(){
        autoCompletePredictions.clear()
        notifyDataSetChanged()
    }

    class PlacePredictionMainViewHolder(val binding: PlacePredictionBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return autoCompletePredictions.size
    }

    override fun onBindViewHolder(holder: PlacePredictionMainViewHolder, position: Int) {
        val place = autoCompletePredictions[position]
        val binding = holder.binding

        binding.textOne.text = place.getPrimaryText(null).toString()
        binding.textTwo.text = place.getSecondaryText(null).toString()

        // The last row hides relativeLayout. The else branch restores it, because a recycled
        // holder may still carry the hidden state from an earlier last row.
        if (position==itemCount-1){
            binding.relativeLayout.visibility = View.GONE
        }
        else{
            binding.relativeLayout.visibility = View.VISIBLE
        }

        // With no listener supplied, taps do nothing.
        binding.root.setOnClickListener {
            onPredictionClickListener?.onPredictionClick(place)
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlacePredictionMainViewHolder {
        val holder = PlacePredictionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PlacePredictionMainViewHolder(holder)
    }
}
