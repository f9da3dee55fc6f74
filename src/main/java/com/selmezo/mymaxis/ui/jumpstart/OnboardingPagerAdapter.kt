/*
 * Feeds a pager of onboarding slides, one page per item in the list passed to the constructor. A
 * page shows a Lottie animation when its item names one. Otherwise only the first page shows a
 * static image, and later pages show neither. onPageChange rebinds a single page so its content is
 * applied again when it comes into view.
 */
package com.selmezo.mymaxis.ui.jumpstart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmezo.mymaxis.lib.data.model.PreLoginJumpStartSlideshowItem
import com.selmezo.mymaxis.lib.util.isNotNullOrEmpty

import app.binding.JumpstartItemBinding

import app.ui.setAnimationFromName

class OnboardingPagerAdapter(private val preLoginJumpStartSlideshowItem: ArrayList<PreLoginJumpStartSlideshowItem>) : RecyclerView.Adapter<OnboardingPagerAdapter.OnboardingPagerViewHolder>() {

    override fun getItemCount(): Int = preLoginJumpStartSlideshowItem.size

    /**
     * Any exception thrown while notifying is swallowed, so a failed rebind passes silently.
     */
    fun onPageChange(position: Int) {
        try {
            notifyItemChanged(position)
        } catch (e: Exception) {
        }
    }

    override fun onBindViewHolder(holder: OnboardingPagerViewHolder, position: Int) {
        holder.bindJumpStartItem(preLoginJumpStartSlideshowItem[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingPagerViewHolder {
        val binding = JumpstartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnboardingPagerViewHolder(binding)
    }


    inner class OnboardingPagerViewHolder(val binding: JumpstartItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindJumpStartItem(preLoginJumpStartSlideshowItem: PreLoginJumpStartSlideshowItem, position: Int) {
            with(binding) {
                lottieAnimationView.visibility = if (preLoginJumpStartSlideshowItem.lottieFileName.isNotNullOrEmpty()) View.VISIBLE else View.GONE
                // Example: with no file name, position 0 shows the image and hides the animation,
                // while position 2 hides both and leaves the page blank.
                imageView.visibility = if (!preLoginJumpStartSlideshowItem.lottieFileName.isNotNullOrEmpty() && position == 0) View.VISIBLE else View.GONE
                // This is called whether or not a file name is present.
                lottieAnimationView.setAnimationFromName(preLoginJumpStartSlideshowItem.lottieFileName)
            }
        }

    }
}
