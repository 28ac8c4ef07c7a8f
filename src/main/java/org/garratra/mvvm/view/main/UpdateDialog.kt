package org.garratra.mvvm.view.main

import app.ui2.ContextUtils
import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogUpdateBinding
import ui.base.BaseFragment

/**
 * Asks for the app's update: updateMode 2 is forced (the dialog cannot be left), 3 is a
 * recommendation that may be dismissed. The button opens the app's store page.
 */
class UpdateDialog : BaseFragment<DialogUpdateBinding>() {
    var dialogName: String? = null
    var updateMode: Int = 3

    override fun initScreenName() {
        screenName = dialogName
    }

    override fun isCancelableOnTouchOutside(): Boolean = updateMode != 2

    override fun setupViews() {
        setDismissible(updateMode != 2)
        val resources = ContextUtils.localizedResources()
        binding.messageText.text = resources.getString(if (updateMode == 2) R.string.update_message_force else R.string.update_message_recommend)
        binding.button.text = resources.getString(R.string.update_button)
        binding.button.throttleClicksDefault {
            getNavigator().openUrl(hostContext, "market://details?id=" + hostContext.packageName)
            if (updateMode != 2) dismissDialog()
        }
    }
}
