/*
 * An Rx mapping step that hands each analyze info's item list to CaptionSaver.saveCaptions and
 * then returns the same object unchanged.
 */
package caption

import app.caption.util.CaptionSaver
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData

class AnalyzeInfoMapper(private val holder: AnalyzeInfoHolder) : Function<CaptionAnalyzeInfoData, CaptionAnalyzeInfoData> {

    override fun apply(captionAnalyzeInfoData: CaptionAnalyzeInfoData): CaptionAnalyzeInfoData {
        CaptionSaver.saveCaptions(captionAnalyzeInfoData.data.items)
        return captionAnalyzeInfoData
    }
}
