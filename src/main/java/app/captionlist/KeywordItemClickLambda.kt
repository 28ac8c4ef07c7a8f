package app.captionlist

import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData

/** Forwards a keyword item click to the adapter's click callback. */
class KeywordItemClickLambda(
    val owner: KeywordAdapter2,
) : (CaptionDetailExtraInfoListData.Data) -> Unit {
    /**
     * onItemClick is read at click time, so later changes still apply.
     */
    override fun invoke(video: CaptionDetailExtraInfoListData.Data) {
        owner.onItemClick?.invoke(video)
    }
}
