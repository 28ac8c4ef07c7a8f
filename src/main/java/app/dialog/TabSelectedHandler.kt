/*
 * Moves the dialog's pager to the selected tab's position, keeping page index equal to tab index.
 */
package app.dialog

import app.ui2.DeviceInfo
import com.google.android.material.tabs.TabLayout

class TabSelectedHandler(private val dialog: CefrDescriptionDialog) : (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        DeviceInfo.getClassName(dialog)
        dialog.binding.viewPager.currentItem = tab.position
    }
}
