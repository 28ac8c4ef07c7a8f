/*
 * Bottom sheet that looks up a pronunciation challenge by word or by id and hands the result to
 * listeners before closing itself. Callers set pendingWord or pendingId and call reload. fetchData
 * then resets the challenge request on the SessionHolder and runs it, and observeState reacts to
 * that request's loading, success and error states. The SessionHolder is taken from the activity's
 * ViewModel store, so the request state is shared with the hosting activity. On success
 * selectListener fires, then the shared activity callback unless suppressCallback is set; on error
 * errorListener fires; either way the sheet closes.
 */
package app.observer

import android.view.View
import app.base.BaseActivity
import app.base.DialogSize
import app.network.error.ErrorStrings
import app.session.SessionHolder
import app.result.Result
import logging.DebugLog
import androidx.lifecycle.ViewModelProvider
import com.midalia.core.databinding.CoreDialogFetchPronunciationChallengeBinding
import com.midalia.core.mvvm.model.data.pronunciationchallenge.CoreSimplePronunciationChallengeData

class PronunciationChallengeDialog : BindingBottomSheet<CoreDialogFetchPronunciationChallengeBinding>() {

    /**
     * Non-cancelable, so back presses and outside taps don't close the sheet while the request
     * runs.
     */
    init {
        setCancelable(false)
    }

    companion object {
        /**
         * Process-wide hook shared by every instance; it gets the host activity plus the challenge
         * id and title, and runs after selectListener only when suppressCallback is false and a
         * BaseActivity is available.
         */
        var sharedSelectCallback: ((BaseActivity<*>, Int, String) -> Unit)? = null
    }

    lateinit var viewModel: SessionHolder

    var selectListener: ((Int, String) -> Unit)? = null
    var errorListener: ((Int, String) -> Unit)? = null
    var suppressCallback: Boolean = false

    var pendingWord: String? = null
    var pendingId: Int? = null

    override fun onDismiss() {
        //Do nothing
    }

    override fun initViewModel() {
        val activity = requireActivity()
        val factory = getViewModelFactory()

        val vmStore = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        val provider = ViewModelProvider(vmStore, factory, extras)

        val clazz = SessionHolder::class
        // The key matches the one ViewModelProvider's default get builds, so this resolves the
        // same SessionHolder instance the activity itself gets; qualifiedName is null for local
        // and anonymous classes, hence the throw.
        val jClazz = clazz.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$jClazz"
        viewModel = provider.get(key, clazz.java)
    }

    override fun initData() {
        //Do nothing
    }

    override fun observeState() {
        // Observed with this dialog as lifecycle owner, not the activity.
        viewModel.getLazyRequest().observe(this) { result ->
            when (result) {
                is Result.LoadingState -> {
                    getBinding().progressBar.post {
                        getBinding().progressBar.visibility = View.VISIBLE
                    }
                }
                is Result.Success -> {
                    // The success payload is cast to the challenge data so its id and title can go
                    // to the listeners.
                    val data = result.data as CoreSimplePronunciationChallengeData.Data
                    selectListener?.invoke(data.id, data.title)
                    if (!suppressCallback) {
                        val activity = getBaseActivity()
                        if (activity != null) {
                            sharedSelectCallback?.invoke(activity, data.id, data.title)
                        }
                    }
                    // Hidden through post, like the show above, so the change is queued on the
                    // progress bar's message queue.
                    getBinding().progressBar.post {
                        getBinding().progressBar.visibility = View.INVISIBLE
                    }
                    closeOnSuccess()
                }
                is Result.ErrorState -> {
                    getBinding().progressBar.post {
                        getBinding().progressBar.visibility = View.INVISIBLE
                    }
                    errorListener?.invoke(result.code, result.message)
                    closeOnError()
                }
            }
        }
    }

    override fun initViews() {
        //Do nothing
    }

    override fun initListeners() {
        //Do nothing
    }

    override fun fetchData() {
        // With neither input set there is nothing to ask for: the error listener gets code -1 and
        // the sheet closes without touching the request.
        if (pendingWord == null && pendingId == null) {
            errorListener?.invoke(-1, ErrorStrings.defaultErrorMessage!!)
            closeDialog()
            return
        }

        DebugLog.log(this)

        val word = pendingWord
        val id = pendingId

        // When both inputs are set the word wins, e.g. pendingWord "cat" with pendingId 4 fetches
        // by word; the request is reset before either run.
        when {
            word != null -> {
                val request = viewModel.repository.challengeRequest
                request.reset()
                request.execute(true) { request.fetchByWord(word) }
            }
            id != null -> {
                val request = viewModel.repository.challengeRequest
                request.reset()
                request.execute(true) { request.fetchById(id) }
            }
        }
    }

    /**
     * Fills the parent, with a light 0.2 dim behind it and dragging turned off.
     */
    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun getDimAmount(): Float {
        return 0.2f
    }

    override val isDraggable: Boolean get() {
        return false
    }
}
