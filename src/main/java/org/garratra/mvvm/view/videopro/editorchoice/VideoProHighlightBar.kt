/*
 * Custom view that inflates a fixed layout filling its parent. On each outside call to
 * updateProgress, it hands the progress layout, an easing interpolator and the played fraction of
 * the current video to a helper. Child views are looked up lazily and cached by id, so frequent
 * progress updates avoid repeated tree searches. Updates are ignored until videoInfo is set.
 */
package org.garratra.mvvm.view.videopro.editorchoice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleObserver
import com.g.c.a_2
import org.garratra.base.view.BaseView as BaseCustomView
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.midalia.R

class VideoProHighlightBar(context: Context?, attrs: AttributeSet) : BaseCustomView(context, attrs) {

    var videoInfo: VideoData? = null

    /**
     * Created on first lookup. It maps view ids to the views already found.
     */
    private var viewCache: HashMap<Int, View>? = null

    private var interpolator = DecelerateInterpolator(2.2f)

    override fun getLayoutRes(): Int {
        return R.layout.fq
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    override fun onViewReady(inflatedView: View) {
    }

    /**
     * A null from findViewById is stored too, but the next call searches again, because a null
     * entry counts as a miss.
     */
    override fun getViewById(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache?.get(id)
        if (view == null) {
            view = findViewById<View>(id)
            viewCache?.put(id, view)
        }
        return view
    }

    fun updateProgress(playProgressTime: Long) {
        // Nothing happens while no video is set. Example: 15000 ms played of a 60 s video gives
        // 15000 / 60000 = 0.25.
        val info = videoInfo ?: return

        // played fraction: progress in milliseconds, duration in seconds
        a_2.a(getViewById(R.id.llProgress) as LinearLayout)
                .a()
                .a(interpolator)
                .a(playProgressTime.toFloat() / (info.video.duration * 1000f))
        .b()
    }

}
