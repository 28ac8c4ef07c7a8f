/*
 * A custom view that shows a background image and five text entries, four of which open test
 * screens. initView turns each TextView's clicks, through the onClick helper given the host, into
 * a stream and subscribes it to one companion function. Each subscription is handed to the host's
 * addDisposable. The four go functions build an Intent for a test activity carrying the current
 * account token, start it from the host and apply a transition when the host is an Activity. The
 * host returned by getBaseActivity must be non-null both when initView runs and at each click, or
 * the !! throws.
 */
package org.garratra.mvvm.view.tester

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import org.garratra.application.MidaLiaApplication
import org.garratra.base.view.BaseView
import app.ui2.findHost as getBaseActivity
import org.garratra.util.onClick
import org.garratra.midalia.R

class TesterView : BaseView {

    override fun getLifeCycleObserver(): LifecycleObserver? = null

    override fun getLayoutRes(): Int {
        return R.layout.jx
    }

    /**
     * The view spans its parent's full width, while height wraps the layout's content.
     */
    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    companion object {

        // Companion functions have no instance, so the view is passed in to reach its host; the
        // token is read at click time, so it reflects the account current at that moment.
        private fun goContentVocabulary(view: TesterView) {
            val context: Context = view.getBaseActivity()!!
            val intent = Intent(context, TestVocabularyActivity::class.java)
            intent.putExtra(TestVocabularyActivity.EXTRA_TOKEN, MidaLiaApplication.instance.account.token)
            // The transition is applied after startActivity so it affects this launch; the safe
            // cast skips it for a host that is not an Activity.
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(R.anim.t, R.anim.u)
        }

        private fun goContentEditor(view: TesterView) {
            val context: Context = view.getBaseActivity()!!
            val intent = Intent(context, TestEditorContentActivity::class.java)
            intent.putExtra(TestEditorContentActivity.EXTRA_TOKEN, MidaLiaApplication.instance.account.token)
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(R.anim.t, R.anim.u)
        }

        private fun goContentVideo(view: TesterView) {
            val context: Context = view.getBaseActivity()!!
            val intent = Intent(context, TestVideoContentActivity::class.java)
            intent.putExtra(TestVideoContentActivity.EXTRA_TOKEN, MidaLiaApplication.instance.account.token)
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(R.anim.t, R.anim.u)
        }

        private fun goVideoPlayback(view: TesterView) {
            val context: Context = view.getBaseActivity()!!
            val intent = Intent(context, TestVideoPlaybackActivity::class.java)
            intent.putExtra(TestVideoPlaybackActivity.EXTRA_TOKEN, MidaLiaApplication.instance.account.token)
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(R.anim.t, R.anim.u)
        }

        // The API domain entry currently performs no action.
        private fun goApiDomain() {
        }
    }

    /**
     * Each entry follows the same pattern: find the TextView, get its click stream, subscribe a
     * navigation call and register the subscription with the host.
     */
    override fun initView(view: View) {
        imageLoader.load(R.drawable.gv, findViewById<ImageView>(R.id.ivBackground))

        // getBaseActivity is called twice per entry, once for onClick and once for addDisposable,
        // and each call must return a non-null host.
        getBaseActivity()!!.addDisposable(
                findViewById<TextView>(R.id.tvEditorContent).onClick(getBaseActivity()!!)
                        .subscribe {
                            goContentEditor(this)
                        })

        getBaseActivity()!!.addDisposable(
                findViewById<TextView>(R.id.tvVocabularyContent).onClick(getBaseActivity()!!)
                        .subscribe {
                            goContentVocabulary(this)
                        })

        getBaseActivity()!!.addDisposable(
                findViewById<TextView>(R.id.tvVideoPlayback).onClick(getBaseActivity()!!)
                        .subscribe {
                            goVideoPlayback(this)
                        })

        getBaseActivity()!!.addDisposable(
                findViewById<TextView>(R.id.tvVideoContent).onClick(getBaseActivity()!!)
                        .subscribe {
                            goContentVideo(this)
                        })

        // Clicks here reach goApiDomain, whose body is empty, so this entry produces no
        // navigation.
        getBaseActivity()!!.addDisposable(
                findViewById<TextView>(R.id.tvApiDomain).onClick(getBaseActivity()!!)
                        .subscribe {
                            goApiDomain()
                        })
    }
}
