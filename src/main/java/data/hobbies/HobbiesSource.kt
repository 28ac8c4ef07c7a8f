package data.hobbies

import app.network.module.RequestHelper
import io.reactivex.Flowable
import org.garratra.mvvm.model.data.hobbies.HobbiesData

/** The request for the hobbies onboarding offers; each token its stream publishes fetches them. */
class HobbiesSource : RequestHelper<HobbiesData>() {
    val cancellable: Flowable<String> get() = asFlowable()
}
