/*
 * Runs a five-step guide for browse troubleshooting, one fragment per step, hosted by a single
 * activity. Each step fragment keeps a platform string in its argument bundle under the key "os"
 * and picks its images from it. Its buttons call the host's changeFragment with Navigate.NEXT or
 * Navigate.PREVIOUS, passing a new fragment built with the same os value, so the platform carries
 * through the whole flow. At step 4 the iOS path ends with finish and report buttons, while any
 * other value continues to step 5. The fragments cast their activity to
 * TroubleshootBrowseActivity, so they only work inside this host.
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
import app.binding.StepBinding
import app.binding.StepFiveBinding
import app.binding.StepIndicatorBinding
import app.binding.TabsBinding2
import app.binding.TutorialStepBinding
import app.ui.AppUiUtils

/**
 * Passes IssueType.BROWSE to the base troubleshoot activity and listens for tab changes so the
 * platform can be switched at any time.
 */
class TroubleshootBrowseActivity : BaseTroubleshootActivity(IssueType.BROWSE),
    TabLayout.OnTabSelectedListener {

  companion object {
    /**
     * Builds an explicit intent with no extras, because the platform is never supplied by the
     * caller; onCreate and tab selection decide it.
     */
    fun newIntent(context: Context): Intent {
      return Intent(context, TroubleshootBrowseActivity::class.java)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The platform fragment is not replaced when savedInstanceState is non-null, so after
    // recreation the fragment manager's restored step stays on screen.
    super.onCreate(savedInstanceState)

    setTroubleshootTitle(getString(R.string.tr_step_scene_3_header))
    // A new flow opens on step 1 with the Android platform value.
    if (savedInstanceState == null) {
      changeFragment(Step1Fragment.newInstance("Android"))
    }
        // The inherited binding is cast to TabsBinding2 to reach its toolbar; a binding of any
        // other type makes this cast throw ClassCastException.
        setSupportActionBar((binding as TabsBinding2).toolbar.toolbar)
        // The back action bar uses a menu string, which differs from the header string passed to
        // setTroubleshootTitle above.
        AppUiUtils.setupBackActionBarPlain(this, getString(R.string.tr_menu_scene_3),false)

  }


  override fun onTabSelected(tab: TabLayout.Tab) {
    // The base handling runs first, then the flow restarts.
    super.onTabSelected(tab)
    // Every tab selection restarts the flow at step 1, storing the tab's name as the platform
    // value.
    changeFragment(Step1Fragment.newInstance(tab.text.toString()))
  }

    /**
     * Step 1 shows a platform image and moves forward only; it has no previous button.
     */
    class Step1Fragment : Fragment(R.layout.fragment_troubleshoot_browse_step_1) {
        private lateinit var binding: TutorialStepBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = TutorialStepBinding.bind(view)
            // Bundle.getString falls back to "Android" when the "os" key is missing or holds null.
            var os = requireArguments().getString(OS, "Android")
            // One Step2Fragment instance is created here and shared by both forward controls
            // below.
            val f = Step2Fragment.newInstance(os)
            binding.stepText.text = getString(R.string.step, "1")
            // The comparison ignores case, so "ios" or "IOS" also select the iOS image; every
            // other string, such as "Android" or any other tab label, gets the Android image.
            if(os.equals("iOS", true)) {
                binding.visualImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.guide_3_i_os_step_1_01))
            } else {
                binding.visualImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.guide_3_andriod_step_1_01))
            }
            // The icon and the button below do the same thing.
            binding.nextIcon.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(f, Navigate.NEXT)
            }
            binding.nextButton.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(f, Navigate.NEXT)
            }
        }

        companion object {
            /**
             * Each step fragment declares its own private OS key with the same "os" value, so the
             * string written by one step's newInstance is read by the next.
             */
            private const val OS = "os"

            /**
             * Wraps the platform string in a fresh arguments bundle so it survives fragment
             * recreation, unlike a constructor parameter.
             */
            fun newInstance(os: String): Step1Fragment {
                val fragment = Step1Fragment()
                val b = Bundle()
                b.putString(OS, os)
                fragment.arguments = b
                return fragment
            }
        }

    }

    /**
     * Step 2 shows no platform-specific image; it only reads os and passes it back to step 1 or on
     * to step 3.
     */
    class Step2Fragment : Fragment(R.layout.fragment_troubleshoot_browse_step_2) {
        private lateinit var binding: StepIndicatorBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = StepIndicatorBinding.bind(view)
            val os = requireArguments().getString(OS, "Android")
            binding.tvStep.text = getString(R.string.step, "2")
            // Going back builds a new Step1Fragment with the current os, not the earlier instance.
            binding.btnPrevious.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(
                    Step1Fragment.newInstance(os),
                    Navigate.PREVIOUS
                )
            }
            // This control and btnNextButton below both advance to step 3 with the same os.
            binding.btnNext.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(
                    Step3Fragment.newInstance(
                        os
                    ),
                    Navigate.NEXT
                )
            }
            binding.btnNextButton.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(
                    Step3Fragment.newInstance(
                        os
                    ),
                    Navigate.NEXT
                )
            }
        }

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step2Fragment {
                val fragment = Step2Fragment()
                val b = Bundle()
                b.putString(OS, os)
                fragment.arguments = b
                return fragment
            }
        }

    }

    /**
     * Step 3 shows two images, and both are swapped together by platform.
     */
    class Step3Fragment : Fragment(R.layout.fragment_troubleshoot_browse_step_3) {
        private lateinit var binding: OnboardingStepBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = OnboardingStepBinding.bind(view)
            val os = requireArguments().getString(OS, "Android")

            binding.tvStep.text = getString(R.string.step, "3")
            // Same case-insensitive test as step 1, so a value matching "iOS" gets both iOS images
            // and any other gets both Android ones.
            if(os.equals("iOS",true)) {
                binding.ivVisualFirst.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.guide_3_i_os_step_3_01))
                binding.ivVisualSecond.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.guide_3_i_os_step_3_02))
            } else {
                binding.ivVisualFirst.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.guide_3_andriod_step_3_01))
                binding.ivVisualSecond.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.guide_3_andriod_step_3_02))
            }

            binding.btnPreviousIcon.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(
                    Step2Fragment.newInstance(
                        os
                    ), Navigate.PREVIOUS
                )
            }
            binding.btnNextIcon.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(
                    Step4Fragment.newInstance(os),
                    Navigate.NEXT
                )
            }
            binding.btnNext.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(
                    Step4Fragment.newInstance(os),
                    Navigate.NEXT
                )
            }
        }

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step3Fragment {
                val fragment = Step3Fragment()
                val b = Bundle()
                b.putString(OS, os)
                fragment.arguments = b
                return fragment
            }
        }

    }

    /**
     * Step 4 is where the flow branches: iOS ends here, while every other platform goes on to step
     * 5.
     */
    class Step4Fragment : Fragment(R.layout.fragment_troubleshoot_browse_step_4) {
        private lateinit var binding: StepBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = StepBinding.bind(view)
            var os = requireArguments().getString(OS, "Android")
            binding.tvStep.text = getString(R.string.step,"4")
            // The previous handler is set before the branch, so it works on both paths.
            binding.btnPrevious.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(
                    Step3Fragment.newInstance(os),
                   Navigate.PREVIOUS
                )
            }
            // For iOS this is the last step, so the Android image and the next button are hidden
            // and only finish and report actions remain.
            if(os.equals("iOS", true)) {
                binding.ivVisualAndroid.visibility = View.GONE
                binding.ivVisualIos.visibility = View.VISIBLE
                binding.btnNext.visibility = View.GONE
                binding.btnFinish.setOnClickListener {
                    (activity as TroubleshootBrowseActivity).finishTroubleshoot()
                }
                // Availability is checked once, when the view is created; the report button stays
                // hidden for this view even if availability changes later.
                if(!(activity as TroubleshootBrowseActivity).isReportIssueAvailable()){
                    binding.btnReportIssue.visibility = View.GONE
                }
                // The listener is attached even when the button is hidden; a GONE view receives no
                // clicks, so it cannot fire.
                binding.btnReportIssue.setOnClickListener {
                    (activity as TroubleshootBrowseActivity).reportIssue()
                }
            } else {
                // Visibility is set explicitly on both paths, so the layout's defaults do not
                // decide which image and next button appear.
                binding.ivVisualAndroid.visibility = View.VISIBLE
                binding.ivVisualIos.visibility = View.GONE
                binding.btnNext.visibility = View.VISIBLE
                // btnNext and btnNextButton both open step 5 with the same os.
                binding.btnNext.setOnClickListener {
                    (activity as TroubleshootBrowseActivity).changeFragment(
                        Step5Fragment.newInstance(os),
                        Navigate.NEXT
                    )
                }
                binding.btnNextButton.setOnClickListener {
                    (activity as TroubleshootBrowseActivity).changeFragment(
                        Step5Fragment.newInstance(os),
                        Navigate.NEXT
                    )
                }
            }
        }

        companion object {
            private const val OS = "os"

            fun newInstance(os: String): Step4Fragment {
                val fragment = Step4Fragment()
                val b = Bundle()
                b.putString(OS, os)
                fragment.arguments = b
                return fragment
            }
        }

    }

    /**
     * Step 5 is reached only from the non-iOS path of step 4 and ends the flow with finish or
     * report.
     */
    class Step5Fragment : Fragment(R.layout.fragment_troubleshoot_browse_step_5) {

        private lateinit var binding: StepFiveBinding

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding = StepFiveBinding.bind(view)
            var os = requireArguments().getString(OS, "Android")
            binding.stepText.text = getString(R.string.step, "5")
            // Going back rebuilds step 4 with the same os, so it shows the non-iOS branch again.
            binding.previousButton.setOnClickListener {
                (activity as TroubleshootBrowseActivity).changeFragment(
                    Step4Fragment.newInstance(
                        os
                    ), Navigate.PREVIOUS
                )
            }
            binding.nextButton.setOnClickListener {
                (activity as TroubleshootBrowseActivity).finishTroubleshoot()
            }

            // The secondary button is the report action; as on step 4, it is hidden when the host
            // reports it unavailable.
            if (!(activity as TroubleshootBrowseActivity).isReportIssueAvailable()) {
                binding.secondaryNextButton.visibility = View.GONE
            }

            binding.secondaryNextButton.setOnClickListener {
                (activity as TroubleshootBrowseActivity).reportIssue()
            }
        }

        companion object {
            private const val OS = "os"

            /**
             * Same argument pattern as the other steps: the os string is stored under "os" and
             * read back in onViewCreated.
             */
            fun newInstance(os: String): Step5Fragment {
                val fragment = Step5Fragment()
                val b = Bundle()
                b.putString(OS, os)
                fragment.arguments = b
                return fragment
            }
        }
    }
}
