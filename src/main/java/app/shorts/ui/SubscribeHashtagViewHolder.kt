/*
 * Binds one row of a subscribed-hashtag list: the row binding is inflated through reflection, row
 * taps go to an option listener, and the subscribe button toggles the tag. Each accepted toggle
 * flips the local flag, redraws the button, sends the change to the view model's model, then
 * reports it through onSubscribeChanged, so hashtagData must be set before any tap.
 */
package app.shorts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.shorts3.SubscribedTagsViewModel
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData
import org.garratra.midalia.databinding.HolderItemShortsUserSubscribeHashtagBinding

class SubscribeHashtagViewHolder(
    parent: ViewGroup,
    val viewModel: SubscribedTagsViewModel
) : BaseCoreComponent<HolderItemShortsUserSubscribeHashtagBinding>(
    // The binding is created through its generated static inflate method.
    HolderItemShortsUserSubscribeHashtagBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemShortsUserSubscribeHashtagBinding
) {
    /**
     * Starts true, so the first accepted tap reports false.
     */
    var isSubscribed: Boolean = true

    var onSubscribeToggle: ((position: Int?, data: ShortsUserSubscribeHashtagListData.Data, isSubscribed: Boolean) -> Unit)? =
        null
    var onSubscribeChanged: ((position: Int?, data: ShortsUserSubscribeHashtagListData.Data, isSubscribed: Boolean) -> Unit)? =
        null

    @JvmField var hashtagData: ShortsUserSubscribeHashtagListData.Data? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {

        viewBinding.constraintLayout.setOnClickListener(
            OptionSelectClickListener(DEFAULT_INDEX, this)
        )

        viewBinding.subscribeButton.throttleClicksDefault {
            // A null bound item, or one whose isFinishing is true, blocks the toggle entirely.
            val ready = getBoundItem()?.isFinishing == false
            if (!ready) return@throttleClicksDefault

            isSubscribed = !isSubscribed
            viewBinding.subscribeButton.setSubscribed(isSubscribed)
            val tag = hashtagData?.tag
            // Without a tag the model is not updated, yet the callback below still fires.
            tag?.let {
                viewModel.model.updateSubscription(it, isSubscribed)
            }
            onSubscribeChanged?.invoke(position, hashtagData!!, isSubscribed)
        }
    }
}
