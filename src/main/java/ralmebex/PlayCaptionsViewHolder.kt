/*
 * Holds a play-captions binding and an optional onClick callback, which PlayClickHandler invokes
 * when it runs.
 */
package ralmebex

import androidx.viewbinding.ViewBinding
import app.base.CoreViewHolder
import org.garratra.midalia.databinding.HolderItemPlayCaptionsBinding

/**
 * 播放字幕的 ViewHolder
 */
class PlayCaptionsViewHolder(viewBinding: HolderItemPlayCaptionsBinding) : CoreViewHolder<HolderItemPlayCaptionsBinding>(viewBinding) {
    var onClick: (() -> Unit)? = null
}
