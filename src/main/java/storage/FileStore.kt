package storage

import app.mediator.CoreKit
import java.io.File

/** The app's own folder for the files it writes, such as recordings. */
class FileStore private constructor(private val root: File) {
    fun rootPath(): String = root.path
    fun getRootPath(): String = rootPath()

    companion object {
        @JvmStatic
        fun getInstance(): FileStore = FileStore(CoreKit.context().filesDir)
    }
}
