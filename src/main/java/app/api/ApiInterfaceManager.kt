/*
 * Keeps one lazily resolved instance per API interface: each property asks the ServiceContainer
 * for its class on first read and keeps the result, so later reads return the same object and an
 * API that is never read is never resolved. historyApi comes from the api package, the rest from
 * api2.
 */
package app.api

import api2.ActionApi
import api2.AnalyticsApi
import api2.AuthApi
import api2.CaptionApi
import api2.PronunciationApi
import api2.TextApi
import api2.VideoApi
import app.net.retrofit.ServiceContainer

/**
 * The core API interfaces, each made from the container on first use.
 */
open class ApiInterfaceManager(private val container: ServiceContainer) {
    val actionApi: ActionApi by lazy { container.resolve(ActionApi::class.java) }
    val analyticsApi: AnalyticsApi by lazy { container.resolve(AnalyticsApi::class.java) }
    val authApi: AuthApi by lazy { container.resolve(AuthApi::class.java) }
    val captionApi: CaptionApi by lazy { container.resolve(CaptionApi::class.java) }
    val textApi: TextApi by lazy { container.resolve(TextApi::class.java) }
    val historyApi: api.HistoryApi by lazy { container.resolve(api.HistoryApi::class.java) }
    val videoApi: VideoApi by lazy { container.resolve(VideoApi::class.java) }
    val pronunciationApi: PronunciationApi by lazy { container.resolve(PronunciationApi::class.java) }
}
