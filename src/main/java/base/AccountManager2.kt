package base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.mediator.CoreKit
import app.prefs.WatchCountPrefs
import app.settings.AppPreferences
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.disposables.CompositeDisposable
import org.garratra.constant.Constant

/**
 * Base of the app's view models: scope holds what their streams turn into live data and is
 * disposed when the view model is cleared. The core kit's services are at hand.
 */
open class AccountManager2 : ViewModel() {

    val scope = CompositeDisposable()
    // The scope under the other names the view models hand it on by.
    val owner: CompositeDisposable get() = scope
    val context: CompositeDisposable get() = scope
    val compositeDisposable: CompositeDisposable get() = scope
    val disposables: CompositeDisposable get() = scope
    val coroutineScope: CompositeDisposable get() = scope
    val dispatcher: CompositeDisposable get() = scope
    val scheduler: CompositeDisposable get() = scope
    val lifecycleOwner: CompositeDisposable get() = scope
    val errorStrings: CompositeDisposable get() = scope
    val sessionManager: CompositeDisposable get() = scope

    val appContext: Context get() = CoreKit.context()
    @get:JvmName("constantOf")
    val constant: Constant get() = CoreKit.requireInstance().constant as Constant
    @get:JvmName("watchCountPrefsOf")
    val watchCountPrefs: WatchCountPrefs get() = CoreKit.requireInstance().watchCountPrefs

    override fun onCleared() {
        scope.dispose()
        super.onCleared()
    }

    companion object {
        /** The signed-in user's info and settings. */
        @JvmStatic
        fun getInstance(): app.settings.UserInfo = CoreKit.requireInstance().getProfileKit() as app.settings.UserInfo

        @JvmStatic
        fun getConstant(): Constant = CoreKit.requireInstance().constant as Constant

        @JvmStatic
        fun getWatchCountPrefs(): WatchCountPrefs = CoreKit.requireInstance().watchCountPrefs

        @JvmStatic
        fun getSetting(): AppPreferences = CoreKit.requireInstance().getConfigKit() as AppPreferences
    }
}
