package app.helper

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.mediator.CoreKit
import app.ui2.ContextUtils
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import org.garratra.midalia.R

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
            CoreCefr.A2 -> R.drawable.ic_cefr_a2
            CoreCefr.B1 -> R.drawable.ic_cefr_b1
            CoreCefr.B2 -> R.drawable.ic_cefr_b2
            CoreCefr.C1 -> R.drawable.ic_cefr_c1
            CoreCefr.C2 -> R.drawable.ic_cefr_c2
            else -> R.drawable.ic_cefr_a1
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
            CoreCefr.A2 -> resources.getString(R.string.cefr_name_a2)
            CoreCefr.B1 -> resources.getString(R.string.cefr_name_b1)
            CoreCefr.B2 -> resources.getString(R.string.cefr_name_b2)
            CoreCefr.C1 -> resources.getString(R.string.cefr_name_c1)
            CoreCefr.C2 -> resources.getString(R.string.cefr_name_c2)
            else -> resources.getString(R.string.cefr_name_a1)
        }
    }
}

/** A CEFR level's name (string resource) and badge (drawable resource), for a list row. */
fun getCefrLevelText(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, level: String?): Int =
    org.garratra.util.ViewUtils.getCefrLevelText(holder.itemView.context, level)

fun getCefrLevelIcon(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, level: String?): Int =
    org.garratra.util.ViewUtils.getCefrLevelIcon(holder.itemView.context, level)
