/*
 * Function object that maps a caption list entry to its nullable id.
 */
package app.caption.query

import caption.CaptionListDataSource

object CaptionIdSelector : (CaptionListDataSource) -> String? {
    override fun invoke(caption: CaptionListDataSource): String? {
        return caption.id
    }

}
