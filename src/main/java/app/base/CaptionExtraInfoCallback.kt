/*
 * Adapts a caption extra-info lambda into a named function type that forwards each entity
 * unchanged to the wrapped callback.
 */
package app.base

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity

class CaptionExtraInfoCallback(private val callback: (CoreCaptionExtraInfoEntity) -> Unit) : (CoreCaptionExtraInfoEntity) -> Unit {
    override fun invoke(entity: CoreCaptionExtraInfoEntity) {
        callback.invoke(entity)
    }
}
