/*
 * Walks the user through a fixed series of illustrated data troubleshooting steps, one fragment
 * per step, with the activity swapping fragments through changeFragment and, when moving between
 * steps, a Navigate direction. The chosen system name travels as the "os" argument from fragment
 * to fragment, so each step builds the next or previous one with the same value. For iOS the path
 * is Step1, Step2, Step3, Step4. For anything else the APN step sits between Step1 and Step2,
 * which raises the displayed number of each later step by one. Every fragment casts its activity
 * to TroubleshootDataActivity, so each can only be hosted there.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.ApnStepBinding
import app.binding.StepFourBinding
import app.binding.StepNavigationBinding
import app.binding.StepOneBinding2
import app.binding.StepperBinding
import app.ui.AppUiUtils
import com.google.android.material.tabs.TabLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.`object`.IssueType

/**
 * Fixes the issue type to DATA for the base class and listens for tab changes, each of which
 * restarts the guide at step one for the selected system.
 */
class TroubleshootDataActivity : BaseTroubleshootActivity(IssueType.DATA),
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Builds an explicit intent with no extras, since the system choice starts as "Android"
         * and changes only through the tabs.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, TroubleshootDataActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTroubleshootTitle(getString(R.string.tr_step_scene_2_header))
        // The first step is pushed only on a fresh start, so a recreated activity with saved state
        // does not push a new first step over the step that was showing.
        if (savedInstanceState == null) {
            changeFragment(Step1Fragment.newInstance("Android"))
        }

        // The toolbar from the base class binding becomes the support action bar here, ahead of
        // the back-button and title setup on the next line.
        setSupportActionBar(binding.toolbar.toolbar)
        AppUiUtils.setupBackActionBarPlain(this, getString(R.string.tr_menu_scene_2), false)
    }

    /**
     * Any tab switch discards the current step and starts again at step one with no Navigate
     * direction, so progress is not carried across systems.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)
        // The tab's name, "Android" or "iOS", becomes the os argument. Every step checks it only
        // against "iOS" ignoring case, so any other value follows the non-iOS path.
        changeFragment(Step1Fragment.newInstance(tab.text.toString()))
    }

    /**
     * First step: shows one picture for iOS and two for other systems, and both next buttons lead
     * on by way of goToStep2.
     */
    class Step1Fragment : Fragment(R.layout.fragment_troubleshoot_data_step_1) {

        companion object {
            /**
             * Argument key shared by newInstance and onViewCreated; each step fragment declares
             * its own copy with the same value.
             */
            private const val OS = "os"

            /**
             * Passing the system through arguments rather than a constructor lets the value
             * survive fragment recreation.
             */
            fun newInstance(os: String): Step1Fragment {
                val fragment = Step1Fragment()
                val bundle = bundleOf(OS to os)
                fragment.arguments = bundle
                return fragment
            }
        }

        private lateinit var binding: StepOneBinding2

        /**
         * Both possible targets receive the same os, so the rest of the guide keeps following the
         * branch picked here.
         */
        private fun goToStep2(os: String) {

            // iOS goes straight to step 2, other systems go through the APN step first
            if (os.equals("iOS", true)) {
                val fragment = Step2Fragment.newInstance(os)
                (activity as TroubleshootDataActivity).changeFragment(
                    fragment,
                    Navigate.NEXT
                )
            } else {
                val fragment = StepAPNFragment.newInstance(os)
                (activity as TroubleshootDataActivity).changeFragment(
                    fragment,
                    Navigate.NEXT
                )
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = StepOneBinding2.bind(view)

            // A missing key falls back to "Android", so a fragment created without newInstance
            // shows the non-iOS content.
            val os = requireArguments().getString(OS, "Android")

            // The step number is passed as text into the format argument of the step string
            // resource.
            binding.tvStepOne.text = getString(R.string.step, "1")

            if (os.equals("iOS", true)) {
                binding.ivVisualOne.setImageDrawable(
                    getDrawable(
                        requireContext(),
                        R.drawable.guide_2_i_os_step_1_01
                    )
                )
                // This step has only one picture on iOS, so the second image view is removed from
                // the layout rather than left empty.
                binding.ivVisualTwo.visibility = View.GONE
            } else {
                binding.ivVisualOne.setImageDrawable(
                    getDrawable(
                        requireContext(),
                        R.drawable.guide_2_andriod_step_1_01
                    )
                )
                binding.ivVisualTwo.setImageDrawable(
                    getDrawable(
                        requireContext(),
                        R.drawable.guide_2_andriod_step_1_02
                    )
                )
            }

            // Both next buttons lead to the same place.
            binding.btnNextOne.setOnClickListener { goToStep2(os!!) }
            binding.btnNextTwo.setOnClickListener { goToStep2(os!!) }

        }
    }

    /**
     * Labelled step 2 on iOS and step 3 elsewhere, because non-iOS users have already passed the
     * APN step.
     */
    class Step2Fragment : Fragment(R.layout.fragment_troubleshoot_data_step_2) {

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step2Fragment {
                val fragment = Step2Fragment()
                val bundle = bundleOf(OS to os)
                fragment.arguments = bundle
                return fragment
            }
        }

        private lateinit var binding: StepperBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = StepperBinding.bind(view)
            val os = requireArguments().getString(OS, "Android")
            // Case is ignored, so "ios" or "IOS" also take the iOS branch.
            val isIos = os.equals("iOS", true)

            if (isIos) {
                binding.stepText.text = getString(R.string.step, "2")
                binding.visualOne.setImageDrawable(
                    getDrawable(
                        requireContext(),
                        R.drawable.guide_2_i_os_step_2_01
                    )
                )
                binding.visualTwo.setImageDrawable(
                    getDrawable(
                        requireContext(),
                        R.drawable.guide_2_i_os_step_2_02
                    )
                )
                // Back goes to whichever screen came before this one on the current branch, which
                // for iOS is step one.
                binding.previousIcon.setOnClickListener {
                    (activity as TroubleshootDataActivity).changeFragment(
                        Step1Fragment.newInstance(os!!),
                        Navigate.PREVIOUS
                    )
                }
            } else {
                binding.stepText.text = getString(R.string.step, "3")
                binding.visualOne.setImageDrawable(
                    getDrawable(
                        requireContext(),
                        R.drawable.guide_2_andriod_step_3_01
                    )
                )
                binding.visualTwo.setImageDrawable(
                    getDrawable(
                        requireContext(),
                        R.drawable.guide_2_andriod_step_3_02
                    )
                )
                // For other systems the previous screen is the APN step, which itself leads back
                // to step one.
                binding.previousIcon.setOnClickListener {
                    (activity as TroubleshootDataActivity).changeFragment(
                        StepAPNFragment.newInstance(os!!),
                        Navigate.PREVIOUS
                    )
                }
            }

            // The next icon and the next button both move to Step3 with the same os, whichever
            // branch this is.
            binding.nextIcon.setOnClickListener {
                (activity as TroubleshootDataActivity).changeFragment(
                    Step3Fragment.newInstance(os!!),
                    Navigate.NEXT
                )
            }
            binding.nextButton.setOnClickListener {
                (activity as TroubleshootDataActivity).changeFragment(
                    Step3Fragment.newInstance(os!!),
                    Navigate.NEXT
                )
            }

        }
    }

    /**
     * Has no pictures; only the step label differs, 3 for iOS and 4 otherwise, and both branches
     * share the same back and forward targets.
     */
    class Step3Fragment : Fragment(R.layout.fragment_troubleshoot_data_step_3) {

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step3Fragment {
                val fragment = Step3Fragment()
                val bundle = bundleOf(OS to os)
                fragment.arguments = bundle
                return fragment
            }
        }

        private lateinit var binding: StepNavigationBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = StepNavigationBinding.bind(view)
            val os = requireArguments().getString(OS, "Android")
            val isIos = os.equals("iOS", true)

            if (isIos) {
                binding.stepText.text = getString(R.string.step, "3")
            } else {
                binding.stepText.text = getString(R.string.step, "4")
            }

            // Back always returns to Step2, which works out its own label and back target from the
            // same os.
            binding.previousIcon.setOnClickListener {
                (activity as TroubleshootDataActivity).changeFragment(
                    Step2Fragment.newInstance(os!!),
                    Navigate.PREVIOUS
                )
            }
            binding.nextIcon.setOnClickListener {
                (activity as TroubleshootDataActivity).changeFragment(
                    Step4Fragment.newInstance(os!!),
                    Navigate.NEXT
                )
            }
            binding.nextButton.setOnClickListener {
                (activity as TroubleshootDataActivity).changeFragment(
                    Step4Fragment.newInstance(os!!),
                    Navigate.NEXT
                )
            }

        }
    }

    /**
     * Last step: shows step 4 for iOS or step 5 otherwise, and offers finishing or reporting the
     * issue, both handled by the activity.
     */
    class Step4Fragment : Fragment(R.layout.fragment_troubleshoot_data_step_4) {

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step4Fragment {
                val fragment = Step4Fragment()
                val bundle = bundleOf(OS to os)
                fragment.arguments = bundle
                return fragment
            }
        }

        private lateinit var binding: StepFourBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = StepFourBinding.bind(view)
            val os = requireArguments().getString(OS, "Android")
            val isIos = os.equals("iOS", true)

            if (isIos) {
                binding.stepText.text = getString(R.string.step, "4")
                binding.visualImage.setImageDrawable(
                    getDrawable(
                        requireContext(),
                        R.drawable.guide_2_i_os_step_4_01
                    )
                )
            } else {
                binding.stepText.text = getString(R.string.step, "5")
                binding.visualImage.setImageDrawable(
                    getDrawable(
                        requireContext(),
                        R.drawable.guide_2_andriod_step_5_01
                    )
                )
            }

            binding.previousIcon.setOnClickListener {
                (activity as TroubleshootDataActivity).changeFragment(
                    Step3Fragment.newInstance(os!!),
                    Navigate.PREVIOUS
                )
            }
            // The next button ends the guide through the activity rather than opening another
            // step.
            binding.nextButton.setOnClickListener {
                (activity as TroubleshootDataActivity).finishTroubleshoot()
            }
            // Hides the report button when reporting an issue is unavailable. The finish button
            // stays visible either way.
            if (!(activity as TroubleshootDataActivity).isReportIssueAvailable()) {
                binding.backButton.visibility = View.GONE
            }
            // The listener is set even when the button is hidden; a view set to GONE cannot be
            // tapped, so it fires only when reporting is available.
            binding.backButton.setOnClickListener {
                (activity as TroubleshootDataActivity).reportIssue()
            }

        }
    }

    /**
     * Reached only on the non-iOS branch and labelled step 2, always with the same two pictures
     * whatever os holds.
     */
    class StepAPNFragment : Fragment(R.layout.fragment_troubleshoot_data_step_apn) {

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): StepAPNFragment {
                val fragment = StepAPNFragment()
                val bundle = bundleOf(OS to os)
                fragment.arguments = bundle
                return fragment
            }
        }

        private lateinit var binding: ApnStepBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = ApnStepBinding.bind(view)

            // os does not choose any content here; it is read only to pass on to the neighbouring
            // steps.
            val os = requireArguments().getString(OS, "Android")

            binding.tvStepApn1.text = getString(R.string.step, "2")

            binding.ivVisualApn11.setImageDrawable(
                getDrawable(
                    requireContext(),
                    R.drawable.guide_2_andriod_step_2_01
                )
            )
            binding.ivVisualApn12.setImageDrawable(
                getDrawable(
                    requireContext(),
                    R.drawable.guide_2_andriod_step_2_02
                )
            )
            // Back returns to Step1, which rebuilds its non-iOS pictures from the same os.
            binding.btnPreviousApn1.setOnClickListener {
                (activity as TroubleshootDataActivity).changeFragment(
                    Step1Fragment.newInstance(os!!),
                    Navigate.PREVIOUS
                )
            }
            // Either next button moves to Step2, which labels itself step 3 on this branch.
            binding.btnNextApn1.setOnClickListener {
                (activity as TroubleshootDataActivity).changeFragment(
                    Step2Fragment.newInstance(os!!),
                    Navigate.NEXT
                )
            }
            binding.btnNextApn2.setOnClickListener {
                (activity as TroubleshootDataActivity).changeFragment(
                    Step2Fragment.newInstance(os!!),
                    Navigate.NEXT
                )
            }

        }
    }

}
