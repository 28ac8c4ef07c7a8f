/*
 * Function object that maps a caption list entry to its nullable text.
 */
package app.caption.query

import caption.CaptionListDataSource

object CaptionTextSelector : (CaptionListDataSource) -> String? {
    override fun invoke(caption: CaptionListDataSource): String? {
        return caption.text
    }
}
