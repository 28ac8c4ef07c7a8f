/*
 * Passes a tracking link's query map to LinkParamHandler for event logging and redeem-code
 * handling. The url itself is not read.
 */
package app.deeplink

import app.di.AppComponent

class TrackingLinkHandler(private val session: AppComponent) : (String, HashMap<String, String>) -> Unit {
    override fun invoke(url: String, queryMap: HashMap<String, String>) {
        LinkParamHandler.handleParams(session, queryMap)
    }
}
