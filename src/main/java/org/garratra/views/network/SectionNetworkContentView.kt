/*
 * Hosts ViewSectionNetworkContentBinding in the section base view at full parent width and wrapped
 * height, with no lifecycle observer. The loading, retry, login and no-result hooks are left
 * empty, while their views and buttons come from the binding.
 */
package org.garratra.views.network

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import video.view.BaseVideoView2 as BaseSectionView
import org.garratra.midalia.databinding.ViewSectionNetworkContentBinding

class SectionNetworkContentView : BaseSectionView<ViewSectionNetworkContentBinding> {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    /**
     * Section View
     */

    override fun showLoading() {}
    override fun getProgressView(): View = viewBinding.llProgress

    override fun showRetry() {}
    override fun getRetryView(): View = viewBinding.llRetry
    override fun getRetryButton(): View = viewBinding.llBtnRetry

    override fun showLogin() {}
    override fun getLoginView(): View = viewBinding.llLogin
    override fun getLoginButton(): View = viewBinding.llBtnLogin

    override fun showNoResult() {}
    override fun getNoResultView(): View = viewBinding.llNoResult

    /**
     * Calls the base setMessage first, then writes the same message, null included, into
     * messageText.
     */
    override fun setMessage(message: String?) {
        super.setMessage(message)
        viewBinding.messageText.text = message
    }
}
