/*
 * Recolors the action bar collection icon each time the observed collection record changes.
 */
package org.garratra.mvvm.view.video

import android.graphics.Color
import androidx.lifecycle.Observer
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.toolkit.view.IconTextView
import org.garratra.midalia.R

class CollectionColorObserver(private val activity: VideoActivity) : Observer<LanmeVanInfo?> {

    override fun onChanged(it: LanmeVanInfo?) {
        val isReadingMode = activity.viewModel.isReadingMode.value ?: false
        val saved = (it != null && it.saved)
        // Saved status wins over mode: a saved record gets the fixed highlight color, and
        // otherwise the icon is white in reading mode and black outside it. A null record or an
        // unset mode counts as unsaved or non-reading.
        activity.findViewById<IconTextView>(R.id.tvActionBarCollection)
                .setTextColor(if (saved) 0xFFFF4D4D.toInt() else if (isReadingMode) 0xFFFFFFFF.toInt() else Color.BLACK)
    }
}
