/*
 * Exposes the weekly and weekly-edit models of a lazily built CalendarViewModels as LiveData bound
 * to lifecycleOwner. The first access to either one creates the shared repository.
 */
package viewmodel2

import base.AccountManager2
import app.calendar.viewmodel.CalendarViewModels
import androidx.lifecycle.MutableLiveData
import app.rx.livedata.toLiveData

class SubscribeViewModel : AccountManager2() {

    @JvmField
    val repositoryLazy = lazy { CalendarViewModels() }

    @JvmField
    val itemsLazy = lazy { repositoryLazy.value.weeklyDataModel.toLiveData(lifecycleOwner) }

    @JvmField
    val favoriteItemsLazy = lazy { repositoryLazy.value.weeklyEditDataModel.toLiveData(lifecycleOwner) }

    /**
     * The value is set directly at construction from the current login state, which requires the
     * main thread.
     */
    @JvmField
    val loadingState = MutableLiveData<Boolean>().apply { value = AccountManager2.getInstance().isLoggedIn() }
}
