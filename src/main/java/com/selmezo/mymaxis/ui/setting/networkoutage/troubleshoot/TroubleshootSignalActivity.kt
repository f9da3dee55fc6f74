/*
 * Builds a two-step signal troubleshooting guide inside a tabbed activity whose base class is
 * given IssueType.SIGNAL. The activity shows step 1 when it is first created and again whenever a
 * tab is selected, storing the tab's text as an OS string in the fragment arguments. Step 1 passes
 * that string on to step 2, which uses it to choose between an iOS and an Android illustration.
 * From step 2 the user can go back to step 1, finish the troubleshoot or report an issue, all
 * through the hosting activity. Both fragments cast their activity to TroubleshootSignalActivity,
 * so they only work when hosted by it.
 */
package com.selmezo.mymaxis.ui.setting.networkoutage.troubleshoot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.selmezo.mymaxis.R
import com.selmezo.mymaxis.lib.`object`.IssueType

import app.binding.OnboardingStepBinding
import app.binding.StepOneBinding
import app.binding.TabsBinding2

import app.ui.AppUiUtils

class TroubleshootSignalActivity :
    BaseTroubleshootActivity(IssueType.SIGNAL),
    TabLayout.OnTabSelectedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTroubleshootTitle(getString(R.string.tr_menu_scene_4))

        // The first step is added only on a fresh start, so a recreated activity keeps the step
        // the fragment manager restores instead of stacking a second step 1 on top of it.
        if (savedInstanceState == null) {
            // The default OS text is "Android" until the user picks a tab.
            changeFragment(Step1Fragment.newInstance("Android"))
        }

        (binding as TabsBinding2).toolbar.also { toolbarBinding ->
            setSupportActionBar(toolbarBinding.toolbar)
            // The false argument is passed through to the shared helper unchanged, and the same
            // title string is used for both the troubleshoot title and the action bar.
            AppUiUtils.setupBackActionBarPlain(this, getString(R.string.tr_menu_scene_4), false)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)
        // Each tab selection replaces the step with a new Step1Fragment, passing the tab's name
        // as its OS text.
        changeFragment(Step1Fragment.newInstance(tab.text.toString()))
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, TroubleshootSignalActivity::class.java)
    }

    class Step1Fragment : Fragment(R.layout.fragment_troubleshoot_signal_step_1) {

        private lateinit var binding: StepOneBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = StepOneBinding.bind(view)

            // If the argument is missing, the default is "Android", which leads step 2 to the
            // Android illustration.
            val os = requireArguments().getString(OS, "Android")
            binding.textView.text = getString(R.string.step, "1")

            // The image and the button both move forward to this same step 2 fragment, carrying
            // the OS text unchanged.
            val step2 = Step2Fragment.newInstance(os!!)
            binding.imageView.setOnClickListener {
                (activity as TroubleshootSignalActivity)
                    .changeFragment(step2, BaseTroubleshootActivity.Navigate.NEXT)
            }
            binding.button.setOnClickListener {
                (activity as TroubleshootSignalActivity)
                    .changeFragment(step2, BaseTroubleshootActivity.Navigate.NEXT)
            }
        }

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step1Fragment {
                return Step1Fragment().apply {
                    arguments = Bundle().apply {
                        putString(TroubleshootSignalActivity.Step1Fragment.OS, os)
                    }
                }
            }
        }
    }

    class Step2Fragment : Fragment(R.layout.fragment_troubleshoot_signal_step_2) {

        private lateinit var binding: OnboardingStepBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = OnboardingStepBinding.bind(view)

            val os = requireArguments().getString(OS, "Android")
            binding.tvStep.text = getString(R.string.step, "2")
            // The prefix check ignores case, so "iOS" and "ios 17" both get the iOS drawable,
            // while "Android" or any other text falls through to the Android drawable.
            if (os.startsWith("iOS", true)) {
                binding.ivVisualFirst.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.guide_1_i_os_step_5_01)
                )
            } else {
                binding.ivVisualFirst.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.guide_1_andriod_step_5_01)
                )
            }
            // Going back builds a fresh step 1 with the same OS text, and the PREVIOUS direction
            // lets the base activity treat it as backward navigation.
            binding.btnPreviousIcon.setOnClickListener {
                (activity as TroubleshootSignalActivity)
                    .changeFragment(Step1Fragment.newInstance(os!!), BaseTroubleshootActivity.Navigate.PREVIOUS)
            }
            binding.btnNextIcon.setOnClickListener {
                (activity as TroubleshootSignalActivity)
                    .finishTroubleshoot()
            }

            // When reporting is unavailable the report button is hidden, but its click listener
            // below is still attached.
            if (!(activity as TroubleshootSignalActivity).isReportIssueAvailable()) {
                binding.btnNext.visibility = View.GONE
            }
            binding.btnNext.setOnClickListener {
                (activity as TroubleshootSignalActivity).reportIssue()
            }
        }

        companion object {
            /**
             * This key is separate from step 1's key, but both hold the same "os" value.
             */
            private const val OS = "os"

            fun newInstance(os: String): Step2Fragment {
                return Step2Fragment().apply {
                    arguments = Bundle().apply {
                        putString(OS, os)
                    }
                }
            }
        }
    }
}
