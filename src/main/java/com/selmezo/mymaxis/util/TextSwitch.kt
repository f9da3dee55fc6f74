/*
 * Two-state switch that slides a thumb card across its track. When the slide ends, it flips its
 * checked state, recolours the root card and swaps which of two labels is visible. Clicks,
 * setCheckedSilently and reset all go through animateThumb. The state changes only in the
 * animation's end callback, and only clicks notify the listener. Colour ids are stored in fields
 * and applied at the next animation end, while label text is applied at once.
 */
package com.selmezo.mymaxis.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.selmezo.mymaxis.R

class TextSwitch @JvmOverloads
/**
 * attrs has no default, so the generated overloads take at least context and attrs.
 */
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = -1) : FrameLayout(context, attrs, defStyleAttr) {

    // The state flips only in onAnimationEnd, so it keeps the old value while the thumb is moving.
    private var checked = false
    // Holds the last animator started, so a click can be ignored while that animator is running.
    private var animator: ObjectAnimator? = null
    private var enableLabelView: TextView
    private var disableLabelView: TextView
    private var rootCard: CardView
    private var thumbCard: CardView
    private var switchLayout: ConstraintLayout
    // Colour resource ids, resolved with ContextCompat.getColor only when an animation ends.
    private var onColor = R.color.primary
    private var offColor= R.color.light_grey1
    private var onLabelRes = R.string.roaming_on
    private var offLabelRes = R.string.roaming_off
    private var toggleListener: OnCheckChangedListener? = null

    init {

        View.inflate(context, R.layout.view_custom_text_switch, this)
        enableLabelView = findViewById(R.id.tv_enable)
        disableLabelView = findViewById(R.id.tv_disable)
        rootCard = findViewById(R.id.v_root)
        thumbCard = findViewById(R.id.v_thumb)
        switchLayout = findViewById(R.id.rl_switch)
        // Starts with the unchecked look: the enable label hidden and the disable label shown. The
        // card colour is not set here.
        enableLabelView.apply {
            alpha = 0f
        }
        disableLabelView.apply {
            alpha = 1f
        }

        this.setOnClickListener {
            // A click during a running slide is dropped, which keeps checked in step with the
            // thumb position.
            if (animator?.isRunning != true) {
                animateThumb()
            }
        }
    }



    // When silent, the toggle listener is not notified after the animation.
    private fun animateThumb(silent: Boolean = false) {
        val dx: Float

        // The target is absolute. When unchecked, the thumb slides to the far end (track width
        // minus thumb width, e.g. 120 - 40 = 80 px); when checked, it slides back to 0. Before
        // measuring, both widths are 0, so dx is 0.
        if (!checked) {
            dx = (switchLayout.measuredWidth - thumbCard.measuredWidth).toFloat()
        } else {
            dx = 0f
        }
        animator = ObjectAnimator.ofFloat(thumbCard, "translationX", dx)
        animator!!.duration = 275
        animator!!.start()
        animator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Flipping at the end rather than the start means the state matches where the thumb
            // has arrived.
            override fun onAnimationEnd(animation: Animator) {
                checked = !checked
                when {
                    checked -> {
                        rootCard.setCardBackgroundColor(ContextCompat.getColor(context, onColor))
                        enableLabelView.apply {
                            alpha = 1f

                        }
                        disableLabelView.apply {
                            alpha = 0f

                        }
                    }
                    else -> {
                        rootCard.setCardBackgroundColor(ContextCompat.getColor(context, offColor))
                        enableLabelView.apply {
                            alpha = 0f

                        }
                        disableLabelView.apply {
                            alpha = 1f

                        }                    }
                }
                if (!silent) {
                    toggleListener?.onCheckChanged(this@TextSwitch, checked)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    // The defaults read the current label resource ids, so a call with no arguments restores the
    // on and off strings.
    fun setLabels(enableLabel: String = context.getString(onLabelRes), disableLabel: String = context.getString(offLabelRes)) {
        enableLabelView.text = enableLabel
        disableLabelView.text = disableLabel
    }

    // Only stores the ids; the card colour changes when the next animation ends.
    fun setColors(onColor: Int = this.onColor, offColor: Int = this.offColor) {
        this.onColor = onColor
        this.offColor = offColor
    }

    /** The colour resource id shown while checked, as setColors(onColor = ...). */
    fun setSwitchColor(onColor: Int) = setColors(onColor = onColor)

    /** The text of the checked label alone; the unchecked label keeps its text. */
    fun setStatusText(text: String) {
        enableLabelView.text = text
    }

    // Sets checked to the opposite value first so the end callback flips it to isChecked. Example:
    // isChecked true sets checked to false, dx becomes the full travel, and the callback makes
    // checked true.
    fun setCheckedSilently(isChecked: Boolean) {
        checked = !isChecked
        animateThumb(true)
    }

    // Switches the checked colour to the warning colour, blanks the checked label and animates to
    // checked without notifying the listener. onColor stays at warning until setColors changes it.
    fun reset(){
        onColor = R.color.warning
        enableLabelView.text = ""
        setCheckedSilently(true)
    }

    // Receives the new state after the slide finishes, not at the moment of the click.
    interface OnCheckChangedListener {

        fun onCheckChanged(view: TextSwitch, isChecked: Boolean)
    }

    // Only one listener is held; passing null removes it.
    fun setOnToggleListener(listener: OnCheckChangedListener?) {
        toggleListener = listener
    }
}
