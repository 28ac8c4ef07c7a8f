package app.cpl

import app.rx.livedata.postError
import kotlin.jvm.internal.Lambda

class CplMessageHandler(val holder: CplViewModels) :
    Lambda<Unit>(2), Function2 < Int, String, Unit> {
    /**
     * Handles CPL error callback
     * 處理 CPL 錯誤回調
     *
     * @param errorCode Error code / 錯誤代碼
     * @param message Error message / 錯誤訊息
     */
    override fun invoke(errorCode: Int, message: String) {
        // The error code and message go to cplState unchanged; the state is created here if still
        // unread.
        val resource = holder.cplState.value
        resource.postError(errorCode, message)
    }
}
