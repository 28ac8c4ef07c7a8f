/*
 * A request helper typed to caption analyze info data, holding its own CaptionSaver in analyzer.
 */
package caption

import app.caption.util.CaptionSaver
import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData

class AnalyzeInfoHolder : RequestHelper<CaptionAnalyzeInfoData>() {

    val analyzer = CaptionSaver()

}
