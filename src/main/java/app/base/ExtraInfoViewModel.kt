/*
 * Tracks saved state for text and caption extra info by id, toggles that state over the network,
 * and feeds live database results to screen callbacks. Each toggle method first cancels its
 * store's pending request. If the device has no network, or the cache store is not online, it
 * pushes a status code to a consumer on the main thread. Otherwise it starts a save or delete
 * task. The observe methods build one holder per id from an extra-info realm query, cache it, and
 * rebind the caller's observer. Subscriptions added through extraInfo are cleared along with the
 * view model.
 */
package app.base

import android.util.SparseArray
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Observer
import app.caption.CaptionModule
import app.caption4.CaptionDeleteTask
import app.caption4.CaptionExtraInfoCreateTransaction
import app.caption4.ItemStateCallbackOne as CaptionNoNetworkConsumer
import app.caption4.ItemStateCallbackTwo as CaptionOfflineConsumer
import app.caption4.CaptionSaveTask
import app.caption4.ItemStateCallbackThree as CourseCaptionNoNetworkConsumer
import app.caption4.ItemStateCallbackFour as CourseCaptionOfflineConsumer
import app.base.Brand
import app.mediator.CoreKit
import app.realm.ExtraInfoHolder
import app.realm2.ExtraInfoCreateTransaction
import app.realm2.SyncTask
import app.realm2.TextIdConsumer as TextNoNetworkConsumer
import app.realm2.TextIdConsumer as TextOfflineConsumer
import app.text.TextModule
import app.ui2.DeviceInfo
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions

open class ExtraInfoViewModel : ViewModel() {

    /**
     * Each module is created on first use and then kept for the life of this view model, so every
     * call shares the same stores.
     */
    private val textRepository by lazy { TextModule() }
    private val captionRepository by lazy { CaptionModule() }
    /**
     * Per-id holder caches: an id is filled on its first observe call and never removed, so later
     * calls for that id reuse the same query.
     */
    private val textCache by lazy { SparseArray<ExtraInfoHolder<CoreTextExtraInfoEntity>>() }
    private val captionCache by lazy { SparseArray<ExtraInfoHolder<CoreCaptionExtraInfoEntity>>() }
    private val disposables = CompositeDisposable()
    /**
     * Exposes the same CompositeDisposable that onCleared clears, so anything callers add here is
     * disposed with the view model.
     */
    val extraInfo: CompositeDisposable get() = disposables

    override fun onCleared() {
        // clear() disposes the current subscriptions but leaves the container usable.
        disposables.clear()
    }

    fun isTextSaved(id: Int) = textRepository.repository.isSaved(id)

    fun isCaptionSaved(id: Int) = captionRepository.saveStore.isSaved(id)

    fun toggleText(id: Int) {
        val viewModel = textRepository.syncViewModel
        // Cancelling first means a repeated toggle replaces any request still running on this
        // store rather than running beside it.
        viewModel.cancel()
        if (!DeviceInfo.isNetworkAvailable()) {
            // Both aliases name TextIdConsumer, so the two early branches differ only in the code
            // delivered on the main thread, -2 or -5.
            Observable.just(-2).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TextNoNetworkConsumer(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        } else if (!ApiRequest.getCacheStore().isOnline()) {
            Observable.just(-5).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TextOfflineConsumer(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        } else {
            val update = listOf(id)
            // save is true when the id is not saved yet, so the task flips the current state; for
            // example, an already saved id 7 gives save=false.
            val save = !viewModel.repository.isSaved(id)
            viewModel.startRequest(true, SyncTask(viewModel, save, update, id))
        }
    }

    fun toggleCaption(id: Int) {
        val viewModel = captionRepository.captionStore
        viewModel.cancel()
        if (!DeviceInfo.isNetworkAvailable()) {
            Observable.just(-2).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CaptionNoNetworkConsumer(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        } else if (!ApiRequest.getCacheStore().isOnline()) {
            Observable.just(-5).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CaptionOfflineConsumer(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        } else {
            val update = listOf(id)
            // Holds true when the id is not yet saved in saveStore, so the task flips the stored
            // state, as in toggleText.
            val isSaved = !viewModel.saveStore.isSaved(id)
            viewModel.startRequest(true, CaptionSaveTask(viewModel, update, isSaved))
        }
    }

    fun observeText(id: Int, activity: BaseActivity<*>, callback: (CoreTextExtraInfoEntity) -> Unit) {
        // On a cache hit the stored holder is reused; otherwise a create transaction for the id
        // runs first, then every entity whose id field equals it is queried and wrapped.
        val holder = when {
            textCache.indexOfKey(id) >= 0 -> textCache[id]
            else -> {
                CoreProvider.getDatabase()
                val realm = CoreDatabase.getExtraInfoRealm()
                realm.executeTransaction(ExtraInfoCreateTransaction(id))
                val result = realm.where(CoreTextExtraInfoEntity::class.java)
                        .equalTo("id", id).findAll()
                val liveData = ExtraInfoHolder(result)
                liveData.apply { textCache.put(id, this) }
            }
        }.also { it.removeObservers(activity) }
        holder.observe(activity, Observer(TextExtraInfoCallback(callback)))
    }

    /**
     * Delegates to observeCaption, narrowing the owner to a BaseActivity.
     */
    fun observeCaptionSaved(id: Int, coreActivity: BaseActivity<*>, callback: (CoreCaptionExtraInfoEntity) -> Unit) = observeCaption(id, coreActivity, callback)

    fun observeCaption(id: Int, coreActivity: LifecycleOwner, callback: (CoreCaptionExtraInfoEntity) -> Unit) {
        val holder = when {
            captionCache.indexOfKey(id) >= 0 -> captionCache[id]
            else -> {
                CoreProvider.getDatabase()
                val realm = CoreDatabase.getExtraInfoRealm()
                realm.executeTransaction(CaptionExtraInfoCreateTransaction(id))
                val result = realm.where(CoreCaptionExtraInfoEntity::class.java)
                        .equalTo("id", id).findAll()
                val liveData = ExtraInfoHolder(result)
                liveData.apply { captionCache.put(id, this) }
            }
        }.also { it.removeObservers(coreActivity) }
        // Caption observers go through LiveDataObserverWrapper with 0, while text observers use a
        // plain Observer.
        holder.observe(coreActivity, LiveDataObserverWrapper(CaptionExtraInfoCallback(callback), 0))
    }

    fun updateTextProgress(id: Int, progress: Int) {
        // Throws a RuntimeException when CoreKit has no instance, before any store is touched.
        val core = CoreKit.instance ?: throw RuntimeException("initialize Example Core Kit before use it.")
        // Every brand except HERO binds DeviceInfo to this view model before the network checks.
        if (core.application.brand != Brand.HERO) {
            DeviceInfo.bind(this)
        }

        // Works on the course caption store and mirrors toggleCaption, but passes both the id and
        // progress to CaptionDeleteTask.
        val model = captionRepository.courseCaptionStore
        model.cancel()
        if (!DeviceInfo.isNetworkAvailable()) {
            Observable.just(-2).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CourseCaptionNoNetworkConsumer(model), Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION)
        } else if (!ApiRequest.getCacheStore().isOnline()) {
            Observable.just(-5).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CourseCaptionOfflineConsumer(model), Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION)
        } else {
            val ids = listOf(id)
            // save is true when the id is not yet saved in this store.
            val save = !model.saveStore.isSaved(id)
            model.startRequest(true, CaptionDeleteTask(model, save, id, progress, ids))
        }
    }

}
