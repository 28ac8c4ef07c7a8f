package app.challenge2

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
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
    private val sparseArrays by lazy {
        SparseArray<Any>()
    }
    val titleCache = HashMap<Int, String>()
    /**
     * These are held as Lazy objects so that primary and secondary delegate to them. Each
     * repository list is converted only on first access.
     */
    private val primaryLazy = lazy {
        sourceRepository.secondList.value.toLiveData(disposables)
    }
    private val secondaryLazy = lazy {
        sourceRepository.defaultList.value.toLiveData(disposables)
    }
    val primary by primaryLazy
    val secondary by secondaryLazy
    val liveIds = MutableLiveData<ArrayList<Int>>()
    /**
     * Starts at -1, before any position is stored.
     */
    var lastPosition = -1

    class ObserverWrapper(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = callback

        override fun onChanged(value: Any?) {
            callback.invoke(value)
        }

        /**
         * Equal only to an observer that is also a FunctionAdapter wrapping an equal callback.
         * hashCode uses the same callback, so the two agree.
         */
        override fun equals(other: Any?): Boolean {
            val objectComparison = other is Observer<*>
            val functionComparison = other is FunctionAdapter && callback == other.getFunctionDelegate()
            return objectComparison && functionComparison
        }

        override fun hashCode(): Int = callback.hashCode()
    }
}
