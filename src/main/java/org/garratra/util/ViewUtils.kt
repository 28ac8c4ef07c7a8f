package org.garratra.util

import android.content.Context
import android.view.View
import org.garratra.midalia.R
import app.base.BaseActivity
import app.ui2.findHost
import app.ui2.throttleClicksDefault
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import app.ui2.setVisible as setViewVisible

/** The view helpers of app.ui2 for callers that name them on ViewUtils, Java-static style. */
object ViewUtils {
    @JvmStatic fun setVisible(view: View, visible: Boolean) = view.setViewVisible(visible)
    @JvmStatic fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

    /** The view's clicks, the first in each half second, until the owner is destroyed. */
    @JvmStatic fun onClick(view: View, owner: LifecycleOwner): Observable<Unit> =
        view.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY)

    @JvmStatic fun setClickListener(view: View, action: () -> Unit) = view.throttleClicksDefault(action = action)

    /** The view's clicks, the first in each window (none when it is 0), until the owner is destroyed. */
    @JvmStatic fun onClick(view: View, owner: LifecycleOwner, windowMillis: Long): Observable<Unit> = view.onClick(owner, windowMillis)

    /** The group's children, in order. */
    @JvmStatic fun children(view: android.view.ViewGroup): List<View> = view.getChildViews()

    /** A busy view takes no taps until it is free again. */
    @JvmStatic fun setBusy(view: View, busy: Boolean) {
        view.isEnabled = !busy
    }

    /** Takes the light status bar look off a sheet's window, as it closes. */
    @JvmStatic fun removeLightStatusBarPadding(dialog: androidx.fragment.app.DialogFragment) {
        val decor = dialog.dialog?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** A button in its enabled or disabled look; a disabled one takes no clicks. */
    @JvmStatic fun styleButton(button: View, enabled: Boolean) {
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.4f
    }

    /** The screen the view is shown in, when it is one of the app's screens. */
    @JvmStatic fun getBaseActivity(view: View): BaseActivity<*>? = view.findHost()
    @JvmStatic fun getLifecycleOwner(view: View): androidx.lifecycle.LifecycleOwner? = getBaseActivity(view)
    @JvmStatic fun findBaseActivity(view: View): BaseActivity<*>? = view.findHost()
    @JvmStatic fun findActivity(view: View): BaseActivity<*>? = view.findHost()
    @JvmStatic fun getActivity(view: View): BaseActivity<*>? = view.findHost()
    @JvmStatic fun getActivity2(view: View): BaseActivity<*>? = view.findHost()

    @JvmStatic fun getCefrLevelText(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, level: String?): Int = getCefrLevelText(holder.itemView.context, level)
    @JvmStatic fun getCefrLevelIcon(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, level: String?): Int = getCefrLevelIcon(holder.itemView.context, level)

    /** The name of a CEFR level ("A1" … "C2") as a string resource; A1 for anything else. */
    @JvmStatic fun getCefrLevelText(context: Context, level: String?): Int = when (level?.uppercase()) {
        "A2" -> R.string.cefr_name_a2
        "B1" -> R.string.cefr_name_b1
        "B2" -> R.string.cefr_name_b2
        "C1" -> R.string.cefr_name_c1
        "C2" -> R.string.cefr_name_c2
        else -> R.string.cefr_name_a1
    }

    /** The badge of a CEFR level as a drawable resource; A1's for anything else. */
    @JvmStatic fun getCefrLevelIcon(context: Context, level: String?): Int = when (level?.uppercase()) {
        "A2" -> R.drawable.ic_cefr_a2
        "B1" -> R.drawable.ic_cefr_b1
        "B2" -> R.drawable.ic_cefr_b2
        "C1" -> R.drawable.ic_cefr_c1
        "C2" -> R.drawable.ic_cefr_c2
        else -> R.drawable.ic_cefr_a1
    }
}
