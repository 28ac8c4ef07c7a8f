/*
 * A two-argument callback whose action depends on kind. For kind 0, it casts the second argument
 * to an Int request code and runs a Dispatcher on TaskRunner, with payload as a list. For any
 * other kind, it passes payload as an AppComponent, together with the map argument, to
 * LinkParamHandler.
 */
package jalrinia

import app.deeplink.LinkParamHandler
import app.identity.Dispatcher
import app.di.AppComponent
import util.TaskRunner

class BridgeLambda(private val kind:Int,private val payload: Any?): Function2<Any?,Any?,Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when(kind){
            0->{
                // Each cast throws ClassCastException when an argument has another type.
                val userResource = p1 as String
                val requestCode = p2 as Int
                TaskRunner.execute(
                    Dispatcher(
                        requestCode, 1, payload as List<*>
                    )
                )
            }
            else->{
                val url = p1 as String
                val queryMap = p2 as HashMap<String,Any?>
                LinkParamHandler.handleParams(payload as AppComponent,queryMap)
            }
        }
    }
}
