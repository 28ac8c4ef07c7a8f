package app.shorts3

import app.base.BaseViewModel
import app.realm.ExtraInfoHolder
import app.rx.livedata.toLiveData
import shorts.ShortsViewModel
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo

class ShortsChannelViewModel : BaseViewModel() {

    /**
     * The repository is created on first use of either LiveData below.
     */
    private val repository by lazy {
        ShortsViewModel()
    }

    private val extraInfoCache = HashMap<String, ExtraInfoHolder<ShortsChannelExtraInfo>>()

    /**
     * Built on first access and tied to this view model's coroutineScope.
     */
    val channelInfo by lazy {
        repository.channelInfoResults.toLiveData(coroutineScope)
    }

    val channelStatus by lazy {
        repository.subscribedChannelResults.toLiveData(coroutineScope)
    }

}
