/*
 * Creates a ViewModelHolder only on first use and exposes its state as LiveData keyed by courseId.
 */
package app.textinput

import androidx.lifecycle.LiveData
import app.grammar.ui.ViewModelHolder
import app.rx.livedata.toLiveData
import app.course.CourseState
import base.AccountManager2

class HolderStateViewModel : AccountManager2() {
    val holderLazy: Lazy<ViewModelHolder> = lazy {
        ViewModelHolder()
    }

    /**
     * 以 courseId 將狀態轉成 LiveData
     */
    val stateLiveDataLazy: Lazy<LiveData<out CourseState>> =
        lazy {
            // Reading this the first time forces holderLazy to build the holder, and courseId is
            // read once, at that moment.
            holderLazy.value.stateLazy.value.toLiveData(courseId)
        }
}
