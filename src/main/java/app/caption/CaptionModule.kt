package app.caption

import app.caption4.CaptionSaveStore
import app.caption4.CaptionStoreHolder
import app.caption4.CourseCaptionStoreHolder

/** The saved caption lines: the save requests of videos' and courses' lines, and the local saved flags. */
class CaptionModule {
    val captionStore = CaptionStoreHolder()
    val courseCaptionStore = CourseCaptionStoreHolder()
    val saveStore get() = CaptionSaveStore
}
