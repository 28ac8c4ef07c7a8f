/*
 * Holds a text answer option row's binding, its question option and the tap callback. Both fields
 * are @JvmField, so Java reads them as plain fields.
 */
package app.shorts.ui

import app.base.CoreViewHolder
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.midalia.databinding.HolderItemTextShortsOptionBinding

class TextShortsOptionHolder(
    viewBinding: HolderItemTextShortsOptionBinding
) : CoreViewHolder<HolderItemTextShortsOptionBinding>(viewBinding) {

    @JvmField var option: ShortsVideoListData.Data.Question.Option? = null

    @JvmField var onOptionClick: ((Int?, ShortsVideoListData.Data.Question.Option) -> Unit)? = null
}
