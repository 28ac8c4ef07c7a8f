/*
 * Implements seven callback interfaces in one class, and the kind and target set by the
 * constructor decide which methods can work. apply either pairs a user-experience request with a
 * hobbies request (kind 0) or fetches learning time. ԯ formats a CalendarDay from the label array.
 * Ϳ sets up a showcase bubble on a CourseOutlineActivity. Ԭ applies window insets to an app bar or
 * a bottom bar. ԩ, Ԫ and ՠ update connection state on an e4.u781 under its lock. Each method casts
 * target without checking, so calling one that does not match the construction throws.
 */
package app.profile

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.common.ConnectionResult
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.prolificinteractive.materialcalendarview.CalendarDay

import java.lang.ref.WeakReference

import org.garratra.constant.Constant
import org.garratra.mvvm.view.hero.course.CourseOutlineActivity
import org.garratra.midalia.R

import api.ApiProvider
import callback.MultiCallback
import core.ServiceLocator
import app.mediator.CoreKit
import app.network.module.RequestHelper as NetworkHelperToken
import api.LearningTimeApi
import app.snackbar.SnackbarHelper
import org.garratra.util.ViewUtils

class MultiCallback2 : V8.u52e<Any?, Any>, M8.u528<Any>, P.u78c, e4.u7a5, b2.u52d, r0.u52a, u7.u528 {
    @JvmField
    val kind: Int
    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * With kind 7 the target is the query String, and Ԯ returns it as it is.
     */
    constructor(query: String) {
        kind = 7
        target = query
    }

    constructor(labels: Array<CharSequence>?) {
        kind = 8
        if (labels == null) {
            throw IllegalArgumentException("Label array cannot be null")
        }
        // ԯ indexes the array with ޢ.ޣ minus one, so twelve labels cover index 0 through 11. For
        // example, a value of 12 reads labels[11].
        if (labels.size < 12) {
            throw IllegalArgumentException("Label array is too short")
        }
        target = labels
    }

    override fun Ԯ(): String = target as String

    override fun Ԩ(statement: r0.u529?) {}

    /**
     * The result is the label, a space and last.ޢ.ޢ as decimal text. A null day throws at the !!
     * operator.
     */
    override fun ԯ(last: CalendarDay?): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        val month = last!!.ޢ.ޣ - 1
        return spannableStringBuilder.append((target as Array<CharSequence?>)[month]).append(" ").append(last.ޢ.ޢ.toString())
    }

    @Throws(Exception::class)
    override fun apply(t: Any?): Any {
        when (kind) {
            0 -> {
                val source = target as UserExperienceTypeToken
                val networkClient = (ServiceLocator.get() as ApiProvider).networkClient
                val constant = ServiceLocator.application() as Constant
                val userIdAsync =
                        networkClient.fetchUserExperience(
                            T1.u52b.ԯ(
                                constant.userIdUrl, constant.v674f2061ede5a377(
                                    constant.application
                                )
                            ), NetworkHelperToken.createLocaleParams(source)
                        )

                val tagsAsync = (ServiceLocator.get() as ApiProvider).networkClient.fetchUserHobbies(
                    (ServiceLocator.application() as Constant).rankingUrl, NetworkHelperToken.createLocaleParams(
                        source
                    )
                )

                // The two requests go to S8.u528.ރ together with a UserExperienceCombiner that
                // holds the same token.
                return S8.u528.ރ(
                    userIdAsync,
                    tagsAsync,
                    UserExperienceCombiner(source)
                )
            }
            else -> {
                val api: LearningTimeApi = (ServiceLocator.get() as ApiProvider).learningApi
                return api.getLearningTime((ServiceLocator.application() as Constant).historyUrl, ServiceLocator.createParams(null))
            }
        }
    }

    /**
     * Returns a new SnackbarHelper on every call, whatever the kind.
     */
    override fun get(): Any {
        return SnackbarHelper()
    }

    /**
     * Before the bubble is built, the fake spinner is made visible and any existing newLabelView
     * is removed from the decor view. builder.Ϳ() runs last, after every builder field has been
     * set.
     */
    override fun Ϳ(bubbleShowCase: b2.u528) {
        val activity = target as CourseOutlineActivity
        ViewUtils.setVisible(activity.binding.llFakeSpinner, true)
        if (activity.newLabelView != null) {
            val findViewById = (activity.window.decorView as? ViewGroup)
            findViewById?.removeView(activity.newLabelView)
        }
        val builder = b2.u52c(activity)
        builder.Ԩ = CoreKit.context().getString(R.string.tip_change_sort_courses_title)
        builder.Ԭ = Color.BLACK
        builder.ԩ = CoreKit.context().getString(R.string.tip_change_sort_courses_msg)
        builder.ԫ = Color.WHITE
        val positions = builder.ֈ
        // The list is cleared first so that TOP is the only position, rather than an extra one
        // added to what was already there.
        positions.clear()
        positions.add(b2.u528.u37f.TOP)
        builder.`֏` = WeakReference(activity.binding.llFakeSpinner)
        builder.Ԫ = D.u37f.u529.Ԩ(builder.Ϳ!!.get() as Context?, 2131231110)
        builder.ԭ = true
        // The MultiCallback built with kind 10 receives the same activity.
        builder.ׯ = MultiCallback(10, activity)
        builder.Ϳ()
    }

    override fun ԫ(bubbleShowCase: b2.u528) {}

    override fun ԭ(bubbleShowCase: b2.u528) {}

    override fun ֈ(bubbleShowCase: b2.u528) {}

    override fun Ԭ(v: View?, insets: P.u7a1?): P.u7a1? {
        val target = target
        when (kind) {
            3 -> {
                val appBarLayout = target as AppBarLayout
                // The insets are kept only when P.u796.u52a.Ԩ returns true for the app bar;
                // otherwise null is stored.
                val newInsets = if (P.u796.u52a.Ԩ(appBarLayout)) insets else null
                // The fields are stored and the layout is requested only when the new value
                // differs according to O.u528.Ϳ, so equal insets cause no relayout.
                if (!O.u528.Ϳ(appBarLayout.`߿`, newInsets)) {
                    appBarLayout.`߿` = newInsets
                    // Drawing is skipped when ࡪ is null or topInset is zero or less.
                    appBarLayout.setWillNotDraw(appBarLayout.ࡪ == null || appBarLayout.topInset <= 0)
                    appBarLayout.requestLayout()
                }
            }
            else -> {
                // The insets must not be null. The bottom bar takes three values from them and
                // then calls Ԭ() to apply them.
                val inset = insets!!.Ϳ()
                val bottomBar = target as BaseTransientBottomBar<*>
                bottomBar.ԭ = inset
                bottomBar.Ԯ = insets.Ԩ()
                bottomBar.ԯ = insets.ԩ()
                bottomBar.Ԭ()
            }
        }
        // Both branches return the insets they received, unchanged.
        return insets
    }

    /**
     * Flips ࡤ under the lock ࡥ. When the flag was set, it is cleared and e4.u781.ՠ handles the
     * cause; otherwise it is set and ޥ.ފ handles it. Successive calls therefore alternate between
     * the two routes. The finally block releases the lock even if a call throws.
     */
    override fun ԩ(cause: Int) {
        val source = target as e4.u781
        val lock = source.ࡥ
        lock.lock()
        try {
            if (source.ࡤ) {
                source.ࡤ = false
                e4.u781.ՠ(source, cause)
            } else {
                source.ࡤ = true
                source.ޥ.ފ(cause)
            }
        } finally {
            lock.unlock()
        }
    }

    override fun Ԫ(connectionHint: Bundle?) {
        val source = target as e4.u781
        source.ࡥ.lock()
        try {
            // On connection the stored result becomes ConnectionResult.ޱ. As in ՠ below, e4.u781.ֈ
            // runs under the same lock, so it sees the value just stored.
            source.ࡣ = ConnectionResult.ޱ
            e4.u781.ֈ(source)
        } finally {
            source.ࡥ.unlock()
        }
    }

    override fun ՠ(result: ConnectionResult?) {
        val source = target as e4.u781
        source.ࡥ.lock()
        try {
            // The result may be null, and it is stored as it is.
            source.ࡣ = result
            e4.u781.ֈ(source)
        } finally {
            source.ࡥ.unlock()
        }
    }

}
