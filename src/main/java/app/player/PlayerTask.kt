/*
 * Keeps owner, to and key untyped and casts them only inside invoke. Their meaning therefore
 * depends on kind, and a wrong combination fails only when invoked.
 */
package app.player

import kotlin.jvm.internal.Lambda
import status.StatusKey
import app.descriptors.DescriptorField
import descriptors.Variable
import scope.ScopeHolder

/**
 * 依 [kind] 執行：
 *  0 — 播放器就緒時，把 [to] 的秒數（負值以 0 計）連同 [key] 回報給 progressListener。
 *  其他 — 以 [to] 與 [key] 設定 [owner] 的 playServicesStatus。
 */
class PlayerTask(
    private val owner: Any?,
    private val to: Any?,
    private val key: Any?,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val host = owner as VideoPlayerHost
                if (host.isReady) {
                    try {
                        // A null to is reported as 0, so for example null gives 0, -2.5 gives 0
                        // and 12.0 stays 12.0. A non-Float to throws ClassCastException, which the
                        // catch below swallows.
                        val time = to as Float?
                        val currentTime = (time ?: 0f).let { if (it < 0f) 0f else it } // 負值以 0 計
                        host.progressListener?.onValueChanged(key as String, currentTime)
                    } catch (e: Exception) {
                    }
                }
                Unit
            }

            else -> {
                val holder = owner as ScopeHolder
                val playServicesStatus = holder.component.appComponent.playServicesStatus
                val statusKey = key as StatusKey
                // The same key object is cast twice, so it must be both a StatusKey and a
                // DescriptorField.
                val field = statusKey as DescriptorField
                playServicesStatus.setStatus(to as Variable, field)
                // Unlike kind 0, which returns Unit, this branch returns null.
                null
            }
        }
    }
}
