/*
 * Adapts a text extra-info lambda into a named function type that forwards each entity unchanged
 * to the wrapped callback.
 */
package app.base

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity

class TextExtraInfoCallback(private val callback: (CoreTextExtraInfoEntity) -> Unit) : (CoreTextExtraInfoEntity) -> Unit {
    override fun invoke(entity: CoreTextExtraInfoEntity) {
        callback.invoke(entity)
    }
}
