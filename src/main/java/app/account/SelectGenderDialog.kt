/*
 * Shows a gender picker with three radio buttons that reports the confirmed choice through
 * onGenderSelected and then closes. Callers set gender before showing; onShow checks the matching
 * button, and each checked change recolours all three buttons. The positive button maps the
 * checked button back to a Gender, while the negative button cancels without calling the callback.
 * Analytics events are logged under eventName.
 */
package app.account

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.widget.FrameLayout
import android.widget.RadioButton
import app.base.DialogSize
import app.prefs.CacheStore
import app.ui2.ContextUtils
import app.ui2.observeCheckedChange
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogSelectGenderBinding
import ui.base.BaseFragment

@SuppressLint("ValidFragment")
class SelectGenderDialog : BaseFragment<DialogSelectGenderBinding>() {

    var onGenderSelected: ((CacheStore.Gender) -> Unit)? = null

    /**
     * Unknown preselects rbMale (as does Male), so confirming an untouched dialog for an Unknown
     * user reports Male.
     */
    var gender: CacheStore.Gender = CacheStore.Gender.Unknown

    override fun onDismiss() {
        fcKit.logWithDefaults(eventName, "click_cancel")
    }

    override fun initDialog() {
        isCancelable = false
    }

    override fun setupListeners() {
        binding.tvActionPositive.throttleClicksDefault {
            // Anything other than rbMale or rbFemale, including rbUnknown, reports Other, so
            // Unknown is never delivered.
            onGenderSelected?.invoke(if (binding.rbMale.isChecked) {
                CacheStore.Gender.Male
            } else if (binding.rbFemale.isChecked) {
                CacheStore.Gender.Female
            } else {
                CacheStore.Gender.Other
            })
            dismissDialog()
        }

        binding.tvActionNegative.throttleClicksDefault {
            cancelDialog()
        }

        // A check change affects two buttons at once, so all three are retinted rather than only
        // the new one.
        binding.rgGender.observeCheckedChange {
            binding.rbMale.tintRadioButton()
            binding.rbFemale.tintRadioButton()
            binding.rbUnknown.tintRadioButton()
        }
    }

    override fun onViewReady() {
    }

    override fun setupLayout() {
        // Width is 8/9 of the screen's shortest side, with the multiply done first to keep integer
        // precision: 1080 gives 1080*8/9 = 960.
        binding.container.layoutParams = FrameLayout.LayoutParams(
            ContextUtils.getShortestSide(requireContext()) * 8 / 9,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initEventName() {
        eventName = "dialog_select_gender"
    }

    override fun onShow() {
        fcKit.logWithDefaults(eventName, "show")
        binding.rbMale.isChecked = gender == CacheStore.Gender.Male || gender == CacheStore.Gender.Unknown
        binding.rbFemale.isChecked = gender == CacheStore.Gender.Female
        binding.rbUnknown.isChecked = gender == CacheStore.Gender.Other
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override val isFullScreen: Boolean get() {
        return false
    }

    private fun RadioButton.tintRadioButton() {
        // The first state entry matches unchecked buttons and the second matches checked ones,
        // each paired with the colour at the same index.
        buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                0xcc000000.toInt(),
                0xff7e3aaf.toInt()
            )
        )
        // Forces a redraw so the new tint shows at once.
        invalidate()
    }
}
