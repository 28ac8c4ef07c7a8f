/*
 * Keeps downloaded media in a mediaCache folder under the app cache directory, managed by a
 * DiskLruCache with one value per entry and a 256 MiB limit. User recordings are stored as plain
 * files in the same folder. The constructor creates the folders, opens the cache and then trims
 * the folder by hand. clear() closes the cache, deletes everything except recordings and reopens
 * it.
 */
package app.mediacache

import app.base.CoreApplication
import app.ui2.md5Digest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bumptech.glide.disklrucache.DiskLruCache
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

open class MediaCache {

    private val application: CoreApplication

    private lateinit var diskLruCache: DiskLruCache

    constructor(application: CoreApplication) {
        // This is assigned first because getMediaCacheDir, called just below, builds its path from
        // it.
        this.application = application

        val cacheFolder = File(application.cacheDir.toString())
        val mediaCacheFolder = File(getMediaCacheDir())

        if (!cacheFolder.exists()) {
            cacheFolder.mkdir()
        }

        // mkdir creates only one level, so the parent cache folder must exist before this
        // subfolder is made.
        if (!mediaCacheFolder.exists()) {
            mediaCacheFolder.mkdir()
        }

        // Opens the journal, or rebuilds the cache when it is missing or corrupt
        diskLruCache = DiskLruCache.open(mediaCacheFolder, 1, 1, 256 * 1024 * 1024L)

        checkMediaCacheSize()
    }

    /**
     * Sums every file under the folder, journal included. While the total exceeds 256 MiB, it
     * deletes the oldest non-journal file by last-modified time. Cache entries go through
     * diskLruCache.remove, and any other file, recordings included, is deleted directly. Example:
     * at 260 MiB with an oldest 5 MiB file abc.0, key abc is removed and the loop stops at 255
     * MiB.
     */
    private fun checkMediaCacheSize() {
        try {
            val MB_256 = 256 * 1024 * 1024L

            fun getFolderSize(dir: File): Long {
                var size = 0L
                dir.walk(FileWalkDirection.TOP_DOWN).forEach { file ->
                    if (file.isFile) {
                        size += file.length()
                    }
                }
                return size
            }

            val dir = File(getMediaCacheDir() + "/")
            var cacheFolderSize = getFolderSize(dir)
            var i = 0
            while (cacheFolderSize > MB_256) {
                if (i >= 3) {
                    throw RuntimeException("Failed deleting files for 3 times, cacheFolderSize: $cacheFolderSize")
                }
                val files = dir.listFiles() ?: return

                var ll = files.iterator().asSequence().filter { it.name != "journal" }.toList()
                    .minByOrNull { it.lastModified() } ?: return

                val minFileSize = ll.length()
                if (ll.name.endsWith(".0")) {
                    val key = ll.name.removeSuffix(".0")

                    val success = diskLruCache.remove(key)
                    if (success) {
                        cacheFolderSize -= minFileSize
                        // Flush the journal after removing the entry; a closed cache throws and
                        // ends trimming through the catch.
                        diskLruCache.flush()
                        continue
                    }
                } else {
                    val success = ll.delete()
                    if (success) {
                        cacheFolderSize -= minFileSize
                        continue
                    }
                }
                // Only failed deletions are counted. After the third one the loop throws, and the
                // catch below records it to Crashlytics instead of letting the constructor fail.
                i++
            }
        } catch (e: Exception) {
            val msg = "checkMediaCacheSize Error: ${e.message}"
            FirebaseCrashlytics.getInstance().recordException(RuntimeException(msg))
        }
    }

    fun getMediaCacheDir(): String {
        return application.cacheDir.toString() + "/mediaCache"
    }

    /** The user's recording of a video's (lesson's) caption line, kept in the media folder until deleted. */
    fun recordingPath(lessonId: Int, textId: Int): String = File(getMediaCacheDir(), "recording_${lessonId}_$textId.m4a").path

    fun deleteRecording(lessonId: Int, textId: Int) {
        File(recordingPath(lessonId, textId)).delete()
    }

    fun getCachePathForUrl(url: String): String {
        // The key is the MD5 of the URL, and .0 is the file DiskLruCache uses for value 0 of that
        // key.
        val key = md5Digest(url)
        return diskLruCache.directory.toString() + "/" + key + ".0"
    }

    /** Empties the cache (its entries and files), as the caption recording screen does before it plays a new line. */
    fun clear() {
        diskLruCache.close()
        File(getMediaCacheDir()).listFiles()
            ?.filter { !it.name.startsWith("recording_") }
            ?.forEach { it.deleteRecursively() }
        diskLruCache = DiskLruCache.open(File(getMediaCacheDir()), 1, 1, 256 * 1024 * 1024L)
    }


}
