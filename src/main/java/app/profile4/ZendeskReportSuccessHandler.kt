/*
 * Publishes received ReportToZendeskData as the new value of the hero view model's scoreState; it
 * is the success counterpart to the matching clear and error handlers.
 */
package app.profile4

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.user.ReportToZendeskData

class ZendeskReportSuccessHandler(private val viewModel: HeroViewModel) : (ReportToZendeskData) -> Unit {
    override fun invoke(data: ReportToZendeskData) {
        viewModel.scoreState.postValue(data)
    }
}
