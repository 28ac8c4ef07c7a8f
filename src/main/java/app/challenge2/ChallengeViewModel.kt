/*
 * Holds the comment screen's state: lazily built pronunciation repositories, a sparse array used
 * as the draft store, a title cache and the id list. The two list streams come from the source
 * repository's lists through toLiveData and are tied to the inherited disposables, so they end
 * with the view model. editingCommentId delegates to lastPosition, so writing either one changes
 * both.
 */
package app.challenge2

import android.util.SparseArray
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.realm.ExtraInfoHolder
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.database.UserExtraInfo
import androidx.lifecycle.Observer
import app.rx.livedata.toLiveData
import kotlin.jvm.internal.FunctionAdapter
import pronunciation.comments.PronunciationRepository
import pronunciation.comments.PronunciationSourceRepository
import base.AccountManager2

class ChallengeViewModel : AccountManager2() {
    private val cache by lazy {
        PronunciationRepository()
    }
    private val sourceRepository by lazy {
        PronunciationSourceRepository()
    }
    /**
     * Typed as Any, while editingContents reads it as SparseArray<String> through an unchecked
     * cast; a non-String value stored here fails only when it is read as a String.
     */
    private val sparseArrays by lazy {
        SparseArray<Any>()
    }
    val titleCache = HashMap<Int, String>()
    /**
     * Kept as a Lazy so callers can check isInitialized() without building the stream; primary
     * delegates to it, so the LiveData is built once, on first read.
     */
    val primaryLazy = lazy {
        sourceRepository.secondList.value.toLiveData(disposables)
    }
    val secondaryLazy = lazy {
        sourceRepository.defaultList.value.toLiveData(disposables)
    }
    val primary by primaryLazy
    val secondary by secondaryLazy
    val liveIds = MutableLiveData<ArrayList<Int>>()
    var lastPosition = -1

    // The comment list's names: the comment being edited (-1: none) and the drafts by comment id;
    // the repositories as the rows reach them.
    var editingCommentId by ::lastPosition
    @Suppress("UNCHECKED_CAST")
    val editingContents get() = sparseArrays as SparseArray<String>
    /**
     * Each read wraps the repository in a new, already initialized Lazy, and building it forces
     * the lazy sourceRepository.
     */
    val repositoryLazy get() = lazyOf(sourceRepository)
    val commentRepository get() = lazyOf(cache)
    val repository get() = sourceRepository

    /** Runs onChanged now and whenever the signed-in user's stored info changes (their membership, analyses left). */
    fun observe(owner: LifecycleOwner, onChanged: () -> Unit) =
        ExtraInfoHolder(CoreDatabase.getInstance().where(UserExtraInfo::class.java).equalTo("id", getInstance().userId).findAll())
            .observe(owner) { onChanged() }

    /**
     * An Observer whose equality follows the wrapped lambda: any Observer that is also a
     * FunctionAdapter with the same delegate compares equal. Two wrappers around one callback
     * therefore match, and hashCode uses the callback so both stay consistent.
     */
    class ObserverWrapper(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = callback

        override fun onChanged(value: Any?) {
            callback.invoke(value)
        }

        override fun equals(other: Any?): Boolean {
            val objectComparison = other is Observer<*>
            val functionComparison = other is FunctionAdapter && callback == other.getFunctionDelegate()
            return objectComparison && functionComparison
        }

        override fun hashCode(): Int = callback.hashCode()
    }
}
