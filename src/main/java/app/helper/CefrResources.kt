package app.helper

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.mediator.CoreKit
import app.ui2.ContextUtils
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

/**
 * Method for get CEFR resource
 */
object CefrResources {

    /**
     * Gets cefr icon
     * @param cefr cefr
     * @return the drawable icon
     */
    fun getCefrIcon(cefr: CoreCefr?): Drawable? {
        val coreKit = CoreKit.instance
                ?: throw RuntimeException("initialize Acme Core Kit before use it.")

        // choose resource id
        val resId = when (cefr) {
            CoreCefr.A2 -> 2131231466
            CoreCefr.B1 -> 2131231467
            CoreCefr.B2 -> 2131231468
            CoreCefr.C1 -> 2131231469
            CoreCefr.C2 -> 2131231470
            else -> 2131231465
        }

        return ContextCompat.getDrawable(coreKit.context, resId)
    }

    /**
     * Get localized name of CEFR
     * @param cefr cefr
     * @return the string of the localized name of CEFR
     */
    fun getCefrName(cefr: CoreCefr?): String {
        val resources = ContextUtils.getLocalizedResources()
        return when (cefr) {
            CoreCefr.A2 -> resources.getString(2131887251)
            CoreCefr.B1 -> resources.getString(2131887253)
            CoreCefr.B2 -> resources.getString(2131887254)
            CoreCefr.C1 -> resources.getString(2131887255)
            CoreCefr.C2 -> resources.getString(2131887256)
            else -> resources.getString(2131887250)
        }
    }
}

/** A CEFR level's name (string resource) and badge (drawable resource), for a list row. */
fun getCefrLevelText(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, level: String?): Int =
    org.garratra.util.ViewUtils.getCefrLevelText(holder.itemView.context, level)

fun getCefrLevelIcon(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, level: String?): Int =
    org.garratra.util.ViewUtils.getCefrLevelIcon(holder.itemView.context, level)
