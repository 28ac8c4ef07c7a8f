/*
 * Recolors the save icon of a VideoTextDefinitionView and swaps its text by a TextExtraInfo's
 * saved state; it is a plain function object, so it can be passed wherever a (TextExtraInfo?) ->
 * Unit is wanted.
 */
package org.garratra.mvvm.view.video.definition

import org.garratra.util.ViewUtils
import org.garratra.mvvm.model.data.database.TextExtraInfo
import org.garratra.toolkit.view.IconTextView
import org.garratra.midalia.R

/** Shows on the save icon whether the word is saved. */
class SaveButtonUpdater(private val view: VideoTextDefinitionView) : (TextExtraInfo?) -> Unit {

    override fun invoke(info: TextExtraInfo?) {
        // A null info counts as not saved.
        val saved = info?.saved ?: false
        view.findViewById<IconTextView>(R.id.tvIconSave).setTextColor(if (saved) 0xFFFF4D4D.toInt() else 0xFF787878.toInt())
        // The view must sit inside a base activity, or the !! throws.
        view.findViewById<IconTextView>(R.id.tvIconSave).text = ViewUtils.findBaseActivity(view)!!.getString(if (saved) R.string.i4 else R.string.a0p)
    }
}
