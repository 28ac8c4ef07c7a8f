package app.textinput

import androidx.lifecycle.LiveData
import app.course.CourseState
import app.grammar.ui.ViewModelHolder
import app.result.Result
import app.rx.livedata.toLiveData
import base.AccountManager2
import org.garratra.mvvm.model.data.grammar.GrammarData

/** A caption line's grammar: ceService's loader fetches it and grammarData tells its state. */
class CeDependencyViewModel : AccountManager2() {
    val ceService = ViewModelHolder()

    @Suppress("UNCHECKED_CAST")
    val grammarData: LiveData<Result<GrammarData>> by lazy { (ceService.state.value as CourseState<GrammarData>).toLiveData(compositeDisposable) }
}
