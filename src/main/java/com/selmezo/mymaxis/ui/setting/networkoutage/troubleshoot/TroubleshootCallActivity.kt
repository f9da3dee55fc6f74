/*
 * Runs a five-step guided troubleshooting flow for call problems as fragments swapped inside one
 * activity. The activity opens on step one with "Android" and reopens step one whenever a tab is
 * selected, passing the tab's text as the OS choice. Each step fragment reads that OS string from
 * its arguments, chooses iOS or Android pictures where the step has them, and passes the same
 * string into the next or previous step it builds. Every move between steps goes through the
 * activity's changeFragment with a Navigate direction, and the last step either finishes the flow
 * or reports an issue.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.OnboardingStepsBinding
import app.binding.StepCarouselBinding
import app.binding.StepFourViewBinding
import app.binding.StepOneBinding
import app.binding.TabsBinding2
import app.binding.TutorialStepBinding2
import app.ui.AppUiUtils
import com.google.android.material.tabs.TabLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.`object`.IssueType

/**
 * Gives IssueType.CALL to the base activity and listens for tab selection, so picking a tab
 * restarts the guide for that OS.
 */
class TroubleshootCallActivity : BaseTroubleshootActivity(IssueType.CALL),
    TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Builds an explicit intent with no extras, so the guide always starts at step one for
         * Android until a tab is picked.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, TroubleshootCallActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTroubleshootTitle(getString(R.string.tr_step_scene_1_header))
        // Step one is pushed only on first creation; when the activity is recreated with saved
        // state, no new Step1Fragment is pushed here.
        if (savedInstanceState == null) {
            changeFragment(Step1Fragment.newInstance("Android"))
        }
        // The cast assumes the base class inflated a TabsBinding2; any other binding type throws
        // ClassCastException here.
        val humBerBinding = binding as TabsBinding2
        setSupportActionBar(humBerBinding.toolbar.toolbar)
        // Called after setSupportActionBar, so the back-style action bar setup applies to the
        // toolbar that was just installed.
        AppUiUtils.setupBackActionBarPlain(
            this,
            getString(R.string.tr_menu_scene_1),
            false
        )
    }

    /**
     * The base class also implements this listener, so its handling runs first, and then the guide
     * returns to step one.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)
        // The tab label becomes the OS string for the whole flow, for example a tab labelled "iOS"
        // gives Step1Fragment os "iOS" and every later step shows iOS pictures. A tab with no text
        // gives the string "null", which later steps treat as Android.
        changeFragment(Step1Fragment.newInstance(tab.text.toString()))
    }

    class Step1Fragment : Fragment(R.layout.fragment_troubleshoot_call_step_1) {

        companion object {
            /**
             * Argument key for the OS string; each step fragment declares its own copy with the
             * same value.
             */
            private const val OS = "os"

            /**
             * Stores the OS in the arguments bundle rather than a field, so the value survives
             * when the system recreates the fragment.
             */
            fun newInstance(os: String): Step1Fragment {
                val fragment = Step1Fragment()
                val args = Bundle()
                args.putString(OS, os)
                fragment.arguments = args
                return fragment
            }
        }

        /**
         * Assigned in onViewCreated; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var binding: StepOneBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = StepOneBinding.bind(view)
            // Falls back to "Android" when no OS argument was stored.
            val os = requireArguments().getString(OS, "Android")
            // Formats the shared step label with the step number given as text.
            binding.textView.text = getString(R.string.step, "1")
            // One Step2Fragment instance is built per view and shared by both click handlers
            // below, so either control pushes the same object.
            val step2 = Step2Fragment.newInstance(os!!)
            // The image and the button both move forward; the cast requires that this fragment is
            // hosted by TroubleshootCallActivity.
            binding.imageView.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(step2, Navigate.NEXT)
            }
            binding.button.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(step2, Navigate.NEXT)
            }
        }
    }

    class Step2Fragment : Fragment(R.layout.fragment_troubleshoot_call_step_2) {

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step2Fragment {
                val fragment = Step2Fragment()
                val args = Bundle()
                args.putString(OS, os)
                fragment.arguments = args
                return fragment
            }
        }

        private lateinit var binding: OnboardingStepsBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = OnboardingStepsBinding.bind(view)
            // Same argument lookup as step one, so the OS chosen by the tab is carried through
            // unchanged.
            val os = requireArguments().getString(OS, "Android")
            binding.tvStep.text = getString(R.string.step, "2")
            // The match ignores case, so "iOS", "IOS" and "ios" all pick the iOS pictures; any
            // other value, including the fallback, picks Android.
            if (os.equals("iOS", ignoreCase = true)) {
                binding.ivVisual1.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_i_os_step_2_01
                    )
                )
                binding.ivVisual2.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_i_os_step_2_02
                    )
                )
                // The iOS version of this step has four pictures, so the third and fourth slots
                // are hidden and the remaining pictures keep slots one, two, five and six.
                binding.ivVisual3.visibility = View.GONE
                binding.ivVisual4.visibility = View.GONE
                binding.ivVisual5.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_i_os_step_2_03
                    )
                )
                binding.ivVisual6.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_i_os_step_2_04
                    )
                )
            } else {
                // The Android version fills all six picture slots in order.
                binding.ivVisual1.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_andriod_step_2_01
                    )
                )
                binding.ivVisual2.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_andriod_step_2_02
                    )
                )
                binding.ivVisual3.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_andriod_step_2_03
                    )
                )
                binding.ivVisual4.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_andriod_step_2_04
                    )
                )
                binding.ivVisual5.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_andriod_step_2_05
                    )
                )
                binding.ivVisual6.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_andriod_step_2_06
                    )
                )
            }
            // Going back builds a fresh Step1Fragment on each click, carrying the same OS so step
            // one forwards it again.
            binding.btnPrevious.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(
                    Step1Fragment.newInstance(os!!),
                    Navigate.PREVIOUS
                )
            }
            // Built once per view and shared by the arrow and the action button, like step two in
            // step one.
            val step3 = Step3Fragment.newInstance(os!!)
            binding.btnNext.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(step3, Navigate.NEXT)
            }
            binding.btnNextAction.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(step3, Navigate.NEXT)
            }
        }
    }

    class Step3Fragment : Fragment(R.layout.fragment_troubleshoot_call_step_3) {

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step3Fragment {
                val fragment = Step3Fragment()
                val args = Bundle()
                args.putString(OS, os)
                fragment.arguments = args
                return fragment
            }
        }

        private lateinit var binding: StepCarouselBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = StepCarouselBinding.bind(view)
            // The OS decides how many pictures this carousel shows.
            val os = requireArguments().getString(OS, "Android")
            binding.stepText.text = getString(R.string.step, "3")
            // iOS fills all four visuals; Android fills two and hides the rest.
            if (os.equals("iOS", ignoreCase = true)) {
                binding.visualOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_i_os_step_3_01
                    )
                )
                binding.visualTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_i_os_step_3_02
                    )
                )
                binding.visualThree.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_i_os_step_3_03
                    )
                )
                binding.visualFour.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_i_os_step_3_04
                    )
                )
            } else {
                binding.visualOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_andriod_step_3_01
                    )
                )
                binding.visualTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_andriod_step_3_02
                    )
                )
                // With only two Android pictures, the third and fourth visuals are hidden and the
                // step indicator is hidden too.
                binding.visualThree.visibility = View.GONE
                binding.visualFour.visibility = View.GONE
                binding.stepIndicator.visibility = View.GONE
            }
            // Back navigation rebuilds step two with the same OS, so its pictures match the
            // forward path.
            binding.previousArrow.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(
                    Step2Fragment.newInstance(
                        os!!
                    ), Navigate.PREVIOUS
                )
            }
            // Shared by the arrow and the button so both move forward to the same Step4Fragment.
            val step4 = Step4Fragment.newInstance(os!!)
            binding.nextArrow.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(step4, Navigate.NEXT)
            }
            binding.nextButton.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(step4, Navigate.NEXT)
            }
        }
    }

    class Step4Fragment : Fragment(R.layout.fragment_troubleshoot_call_step_4) {

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step4Fragment {
                val fragment = Step4Fragment()
                val args = Bundle()
                args.putString(OS, os)
                fragment.arguments = args
                return fragment
            }
        }

        private lateinit var binding: StepFourViewBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = StepFourViewBinding.bind(view)
            // This step shows no OS-specific pictures; it reads the OS only to forward it in both
            // directions.
            val os = requireArguments().getString(OS, "Android")
            binding.tvStep.text = getString(R.string.step, "4")
            binding.ivPrevious.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(
                    Step3Fragment.newInstance(
                        os!!
                    ), Navigate.PREVIOUS
                )
            }
            // Created once per view and used by both forward controls.
            val step5 = Step5Fragment.newInstance(os!!)
            binding.ivNext.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(step5, Navigate.NEXT)
            }
            binding.btnNext.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(step5, Navigate.NEXT)
            }
        }
    }

    class Step5Fragment : Fragment(R.layout.fragment_troubleshoot_call_step_5) {

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step5Fragment {
                val fragment = Step5Fragment()
                val args = Bundle()
                args.putString(OS, os)
                fragment.arguments = args
                return fragment
            }
        }

        private lateinit var binding: TutorialStepBinding2

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = TutorialStepBinding2.bind(view)
            // The OS chooses which single picture this final step shows.
            val os = requireArguments().getString(OS, "Android")
            binding.tvStep.text = getString(R.string.step, "5")
            // Same case-insensitive check as the earlier steps, so one tab choice gives a
            // consistent set of pictures across all five steps.
            if (os.equals("iOS", ignoreCase = true)) {
                binding.ivVisual.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_i_os_step_5_01
                    )
                )
            } else {
                binding.ivVisual.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.guide_1_andriod_step_5_01
                    )
                )
            }
            // Back goes to a new Step4Fragment with the same OS.
            binding.btnPrevious.setOnClickListener {
                (activity as TroubleshootCallActivity).changeFragment(
                    Step4Fragment.newInstance(
                        os!!
                    ), Navigate.PREVIOUS
                )
            }
            // The first button ends the flow through the activity rather than moving to another
            // step.
            binding.btnNextFirst.setOnClickListener {
                (activity as TroubleshootCallActivity).finishTroubleshoot()
            }
            // The report button is hidden when the activity says reporting is not available,
            // leaving only the finish button.
            if (!(activity as TroubleshootCallActivity).isReportIssueAvailable()) {
                binding.btnNextSecond.visibility = View.GONE
            }
            // The listener is attached even when the button is hidden; it only runs while the
            // button is visible and tapped.
            binding.btnNextSecond.setOnClickListener {
                (activity as TroubleshootCallActivity).reportIssue()
            }
        }
    }

}
