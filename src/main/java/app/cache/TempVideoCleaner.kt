package app.cache

import app.base.CoreApplication
import app.mediacache.MediaCache
import java.io.File

/**
 * Deletes the files whose names start with "video_pro_" from the media cache directory.
 */
class TempVideoCleaner(app: CoreApplication) : MediaCache(app) {

    fun clearTempVideos() {
        val mediaCacheDir = File(getMediaCacheDir())
        // Nested folders are searched too; delete results are ignored, and File.delete leaves
        // non-empty directories.
        mediaCacheDir.walkTopDown()
            .filter { file -> file.name.startsWith("video_pro_") }
            .forEach { file -> file.delete() }
    }
}
