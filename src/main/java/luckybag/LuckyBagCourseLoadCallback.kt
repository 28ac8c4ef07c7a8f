package luckybag

import app.hero3.InformationDialogSource
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * The request behind the information dialog once the trial course is finished. The code names no
 * address for it, so nothing is fetched and the dialog keeps the pages it has.
 */
class LuckyBagCourseLoadCallback(val loader: InformationDialogSource) : () -> Any? {
    override fun invoke(): Disposable = Disposables.disposed()
}
