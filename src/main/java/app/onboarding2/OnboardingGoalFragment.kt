/*
 * Lets the user choose a duration of 5, 10, 15 or 30 minutes on a NumberPicker, then records it in
 * the shared OnboardingViewModel and advances to the time step. The picker holds indices 0 to 3
 * and shows localized minute labels in their place. Because of this, the saved answer is looked up
 * in durationOptions by index. The selection divider is swapped by reflection, and a
 * PickerTextColorListener recolors the rows on each change.
 */
package app.onboarding2

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.NumberPicker
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import steps.OnboardingStep
import onboarding.OnboardingViewModel
import org.garratra.midalia.R
import org.garratra.midalia.databinding.FragmentOnboardingGoalBinding

class OnboardingGoalFragment : BaseFragment<FragmentOnboardingGoalBinding>() {

    val durationOptions = intArrayOf(5, 10, 15, 30)

    lateinit var viewModel: OnboardingViewModel

    override fun setupViewModel() {
        viewModel = ViewModelProvider(hostActivity!!, viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun setupViews() {
        // Builds one label per option, such as "15 " followed by the localized minute string, so
        // the labels stay in the same order as durationOptions.
        val arr = durationOptions.map { "$it ${ContextUtils.localizedResources().getString(R.string.minute)}" }.toTypedArray()
        viewBinding.picker.minValue = 0
        viewBinding.picker.maxValue = durationOptions.size - 1
        viewBinding.picker.displayedValues = arr
        viewBinding.picker.wrapSelectorWheel = false
        // Starts on index 1, so 10 minutes is preselected.
        viewBinding.picker.value = 1

        // Make the picker's selection divider transparent
        val clearColor = Color.parseColor("#00ffffff")
        val pickerClass = NumberPicker::class.java
        // Reflection finds the private divider field by name, and the loop stops at the first
        // match. Any failure is only printed, which leaves the default divider in place.
        for (pf in pickerClass.declaredFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf[viewBinding.picker] = ColorDrawable(clearColor)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }
    }

    override fun setupListeners() {
        viewBinding.clContainer.throttleClicksDefault {
            viewModel.prepareGoal()
            // The picker value is an index, so a value of 2 stores 15 under "duration".
            // prepareGoal runs before the answer is written, and the step changes last.
            viewModel.answers["duration"] = durationOptions[viewBinding.picker.value]
            viewModel.step.value = OnboardingStep.Time
            viewModel.stepName.value = "time"
        }
        viewBinding.picker.setOnValueChangedListener(PickerTextColorListener())
    }

    override fun setupObservers() { }

    override fun setupAnalytics() {
        autoTrackPageView = false
    }

    override fun setupData() { }

    override fun setupBehavior() {
        keepAlive = true
    }

    override fun onViewClick(view: View) {
        handleClick()
    }
}
