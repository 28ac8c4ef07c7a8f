/*
 * Implements a click callback that takes a list index, marks only that grading entry as selected,
 * stores its heroGradingId on the host and redraws the adapter.
 */
package app.onboarding

import app.onboarding.SelectToeicFragment.GradingAdapter

/**
 * 选中指定等级，取消其他等级
 */
class GradingSelectionHandler(
    private val host: SelectToeicFragment,
    private val callback: GradingAdapter,
) : Function1<Int, Unit> {
    override fun invoke(selectedIndex: Int) {
        // Throws if host.gradingData is null; an index outside the list leaves every entry
        // unselected and selectedId unchanged.
        host.gradingData!!.forEachIndexed { index, data ->
            // 选中index对应数据，取消上次的选择
            data.isSelected = index == selectedIndex
            // 记录当前选中的id
            if (index == selectedIndex) {
                host.selectedId = data.heroGradingId
            }
        }
        callback.notifyDataSetChanged()
    }
}
