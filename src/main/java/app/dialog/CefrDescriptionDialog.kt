/*
 * Shows a non-draggable dialog with six swipeable pages, one per CEFR level from A1 to C2, each
 * listing that level's descriptions, and logs analytics events. Callers pick the level and open
 * the dialog through setCefrLevel. setupViews builds the pages and tabs, and onVisible jumps to
 * the page whose title matches the chosen level. Tabs and pager are linked in both directions:
 * swipes move the tab strip through TabLayoutPageListener, and tab taps move the pager through
 * TabSelectedHandler.
 */
package app.dialog

import analytics2.EventLogger
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.base.DialogSize
import app.helper.CefrResources
import app.tabs.ViewTabs
import app.ui2.ContextUtils
import app.ui2.TabLayoutPageListener
import app.ui2.TabSelectedListener
import app.ui2.observePager
import app.ui2.setVisible
import app.ui2.throttleClicks
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogCefrDescriptionBinding
import org.garratra.midalia.databinding.ViewCefrTagItemBinding
import io.reactivex.internal.functions.Functions
import ui.base.BaseFragment

class CefrDescriptionDialog : BaseFragment<DialogCefrDescriptionBinding>() {
    private lateinit var viewPagerManager: ViewTabs
    /**
     * Level whose page is shown first. It stays A1 unless setCefrLevel runs before the dialog
     * becomes visible.
     */
    private var cefrLevel = CoreCefr.A1

    override val isDraggable: Boolean
        get() = false

    override val dialogSize: DialogSize
        get() = DialogSize.WrapContent

    override val cornerRadius: Float
        get() = 16f

    /**
     * Opens the dialog at the level (onVisible picks the start page from cefrLevel).
     */
    fun setCefrLevel(sourceName: String?, cefrLevel: CoreCefr) {
        // Kept as the analytics source passed with every event this dialog logs.
        source = sourceName
        this.cefrLevel = cefrLevel
        show()
    }

    override fun configureDialog() {
        setCancelable(true)
    }

    override fun setupViews() {
        // Multiplying before dividing keeps integer precision. For example, a 1080 px shortest
        // side gives a width of 864, and a 2400 px longest side gives a height of 2100.
        val width: Int = ContextUtils.getShortestSide(requireContext()) * 4 / 5
        val height: Int = ContextUtils.getLongestSide(requireContext()) * 875 / 1000

        binding.headerLayout.apply {
            layoutParams = LinearLayout.LayoutParams(width, height)
        }

        // onVisible reads this object's titles and views, so this lateinit must be assigned before
        // then.
        viewPagerManager = ViewTabs(binding.viewPager, binding.tabLayout)

        // Pages are added in level order from A1 to C2. Each page title is the level name, and
        // onVisible searches these titles to choose the start page.
        viewPagerManager.apply {
            addTab(
                createCefrTagView(
                    image = R.drawable.img_cefr_a1,
                    first = R.string.LW_Parts_TestRule_ContentList_A11,
                    second = R.string.LW_Parts_TestRule_ContentList_A12,
                    third = R.string.LW_Parts_TestRule_ContentList_A13,
                    fourth = null
                ),
                CefrResources.getCefrName(CoreCefr.A1)
            )
            addTab(
                createCefrTagView(
                    image = R.drawable.img_cefr_a2,
                    first = R.string.LW_Parts_TestRule_ContentList_A21,
                    second = R.string.LW_Parts_TestRule_ContentList_A22,
                    third = R.string.LW_Parts_TestRule_ContentList_A23,
                    fourth = null
                ),
                CefrResources.getCefrName(CoreCefr.A2)
            )
            // B1 and C1 pass a fourth description, and the other levels hide that row.
            addTab(
                createCefrTagView(
                    image = R.drawable.img_cefr_b1,
                    first = R.string.LW_Parts_TestRule_ContentList_B11,
                    second = R.string.LW_Parts_TestRule_ContentList_B12,
                    third = R.string.LW_Parts_TestRule_ContentList_B13,
                    fourth = R.string.LW_Parts_TestRule_ContentList_B14
                ),
                CefrResources.getCefrName(CoreCefr.B1)
            )
            addTab(
                createCefrTagView(
                    image = R.drawable.img_cefr_b2,
                    first = R.string.LW_Parts_TestRule_ContentList_B21,
                    second = R.string.LW_Parts_TestRule_ContentList_B22,
                    third = R.string.LW_Parts_TestRule_ContentList_B23,
                    fourth = null
                ),
                CefrResources.getCefrName(CoreCefr.B2)
            )
            addTab(
                createCefrTagView(
                    image = R.drawable.img_cefr_c1,
                    first = R.string.LW_Parts_TestRule_ContentList_C11,
                    second = R.string.LW_Parts_TestRule_ContentList_C12,
                    third = R.string.LW_Parts_TestRule_ContentList_C13,
                    fourth = R.string.LW_Parts_TestRule_ContentList_C14
                ),
                CefrResources.getCefrName(CoreCefr.C1)
            )
            addTab(
                createCefrTagView(
                    image = R.drawable.img_cefr_c2,
                    first = R.string.LW_Parts_TestRule_ContentList_C21,
                    second = R.string.LW_Parts_TestRule_ContentList_C22,
                    third = R.string.LW_Parts_TestRule_ContentList_C23,
                    fourth = null
                ),
                CefrResources.getCefrName(CoreCefr.C2)
            )
        }

        // These six tabs follow the same order as the pages, because tab position and page index
        // are used interchangeably when the two are synced.
        binding.tabLayout.apply {
            addTab(newTab().setText(CefrResources.getCefrName(CoreCefr.A1)))
            addTab(newTab().setText(CefrResources.getCefrName(CoreCefr.A2)))
            addTab(newTab().setText(CefrResources.getCefrName(CoreCefr.B1)))
            addTab(newTab().setText(CefrResources.getCefrName(CoreCefr.B2)))
            addTab(newTab().setText(CefrResources.getCefrName(CoreCefr.C1)))
            addTab(newTab().setText(CefrResources.getCefrName(CoreCefr.C2)))
        }

        // Swipes update the selected tab, and the extra page-selected callback is set to do
        // nothing.
        binding.viewPager.addOnPageChangeListener(
            TabLayoutPageListener(binding.tabLayout).apply {
                pageSelectedCallback = NoOpPageListener
            }
        )

        // Tapping a tab moves the pager to that tab's position.
        binding.tabLayout.addOnTabSelectedListener(
            TabSelectedListener().apply {
                onTabSelectedCallback = TabSelectedHandler(this@CefrDescriptionDialog)
            }
        )
    }

    override fun bindClicks() {
        binding.tvIconClose.throttleClicks {
            dismiss()
        }
    }

    override fun bindObservers() {}

    override fun setupScreenName() {
        screenName = "dialog_cefr_description"
    }

    /**
     * Logs click_cancel under the current screen name. After a swipe, that name may be a page
     * title.
     */
    override fun onDismiss() {
        EventLogger.logWithDefaults(fcKit, source, screenName, "click_cancel")
    }

    override fun onVisible() {
        EventLogger.logWithDefaults(fcKit, source, screenName, "show")

        // Without a host activity the subscription has nowhere to be kept, so both the start page
        // and swipe logging are skipped.
        val compos = baseActivity ?: return
        // Finds the page titled with the chosen level's name. For example, B2 gives index 3. A
        // name that is not found gives -1, which falls back to the first page.
        val index = viewPagerManager.titles.indexOf(CefrResources.getCefrName(cefrLevel)).takeIf { it >= 0 } ?: 0
        // Skipped when there are no pages, so setCurrentItem is never called on an empty pager.
        if (viewPagerManager.views.isNotEmpty()) binding.viewPager.setCurrentItem(index, false)

        // Each pager event reads the current item rather than the emitted position. A swipe is
        // logged only when that page's title differs from the screen name, which then becomes the
        // title, so repeated events on the same page log once. The subscription is added to the
        // activity's disposables.
        binding.viewPager.observePager().subscribe(
            { position ->
                val currentTitle = viewPagerManager.titles.getOrNull(binding.viewPager.currentItem)
                if (screenName != currentTitle) {
                    screenName = viewPagerManager.titles.getOrNull(binding.viewPager.currentItem)
                    EventLogger.logWithDefaults(fcKit, source, screenName, "swipe")
                }
            },
            Functions.ERROR_CONSUMER,
            Functions.EMPTY_ACTION
        ).run { compos.addDisposable(this) }
    }

    /**
     * Inflates one page for a level: the image plus up to four description rows. A null string id
     * hides its row and leaves that row's text unset.
     */
    private fun createCefrTagView(
        @DrawableRes image: Int,
        @StringRes first: Int?, @StringRes second: Int?,
        @StringRes third: Int?, @StringRes fourth: Int?
    ) = ViewCefrTagItemBinding.inflate(LayoutInflater.from(requireActivity())).apply {
        lazyStore.loadImage(image, ivImage)
        clDescription1.setVisible(first != null)
        clDescription2.setVisible(second != null)
        clDescription3.setVisible(third != null)
        clDescription4.setVisible(fourth != null)
        first?.run(firstTextView::setText)
        second?.run(secondTextView::setText)
        third?.run(thirdTextView::setText)
        fourth?.run(fourthTextView::setText)
    }.root
}
