/*
 * Shows a welcome screen with the user's name and cached avatar, animates it in, and closes it
 * with a slide-right transition on Start or Back. onCreate sets everything up in one pass: layout,
 * title, avatar, the start-button subscription and staggered entrance animations. Every view
 * lookup goes through findCachedView, which remembers views in a map.
 */
package org.garratra.mvvm.view.login

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import org.garratra.base.activity.BaseActivity
import app.prefs.CacheStore
import app.ui2.ActivityUtils
import org.garratra.util.ViewUtils
import org.garratra.toolkit.view.IconTextView
import org.garratra.midalia.R

class WelcomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate runs, so any read of pageName during the base
        // setup sees this value.
        this.pageName = "page_welcome"
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        ActivityUtils.setupCommon(this)
        // The avatar URL is null when the key was never stored; it is passed to the image loader
        // unchanged.
        val avatarUrl = userInfo.prefs.getString(CacheStore.AVATAR_URL_KEY, null)
        // Debug message for the avatar; the result is not used
        StringBuilder("avatar:").append(avatarUrl)
        (findCachedView(R.id.tvTitle) as TextView).let {
            it.text = String.format(
                    getString(R.string.activity_welcome_title),
                    userInfo.name
            )
        }
        imageLoader.loadImage(avatarUrl, findCachedView(R.id.ivAvatar) as ImageView)
        // The subscription is registered with addDisposable, and every click on btnStart goes to
        // StartClickListener.
        addDisposable(ViewUtils.onClick(findCachedView(R.id.btnStart) as Button, this).subscribe(StartClickListener(this)))
        // A factor above 1 makes the ease-out stronger, so each animation slows sharply near its
        // end.
        val desc = DecelerateInterpolator(2.2f)
        (findCachedView(R.id.tvTitle) as TextView).animate().alpha(0F).setDuration(0).start()
        (findCachedView(R.id.tvDescription) as TextView).animate().alpha(0F).setDuration(0).start()
        (findCachedView(R.id.tvTitle) as TextView).animate().alpha(0F).setDuration(0).start()
        (findCachedView(R.id.ivAvatar) as ImageView).animate().alpha(0F).scaleX(0F).scaleY(0F).setDuration(0).start()
        (findCachedView(R.id.tvIcon) as IconTextView).animate().alpha(0F).scaleX(0F).scaleY(0F).setDuration(0).start()
        (findCachedView(R.id.ivAvatar) as ImageView).animate().alpha(1F).scaleX(1F).scaleY(1F).setDuration(360).setInterpolator(desc).start()
        (findCachedView(R.id.tvIcon) as IconTextView).animate().alpha(1F).scaleX(1F).scaleY(1F).setDuration(360).setStartDelay(120).setInterpolator(desc).start()
        (findCachedView(R.id.tvTitle) as TextView).animate().alpha(1F).setStartDelay(480).setDuration(360).start()
        (findCachedView(R.id.tvDescription) as TextView).animate().alpha(1F).setStartDelay(600).setDuration(360).start()
        (findCachedView(R.id.tvTitle) as TextView).animate().alpha(1F).setStartDelay(720).setDuration(360).start()
    }

    /**
     * Returns a view from the cache, or finds it with findViewById and stores it. A null result is
     * also stored, but it reads back as a miss, so the next call searches again.
     */
    private fun findCachedView(viewId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        val viewMap = viewCache!!
        var view = viewMap[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            viewMap[viewId] = view
        }
        return view
    }

    /**
     * Back is logged with its own event name and leaves with the same slide-right transition as
     * the start button.
     */
    override fun onBackPressed() {
        tracker().logWithDefaults(pageName, "click_back", "back_press")
        ActivityUtils.finishWithSlideRight(this)
    }

    private var viewCache: HashMap<Int, View?>? = null
}
