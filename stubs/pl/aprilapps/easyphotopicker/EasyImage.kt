// Stand-in for EasyImage (served on JitPack only): picks images with the system's document picker and copies them to the app's cache.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

class MediaFile(val uri: Uri, val file: File)

enum class MediaSource { GALLERY, DOCUMENTS, CAMERA_IMAGE, CAMERA_VIDEO, CHOOSER }

abstract class DefaultCallback {
    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
    open fun onImagePickerError(error: Throwable, source: MediaSource) {}
    open fun onCanceled(source: MediaSource) {}
}

class EasyImage private constructor(private val chooserTitle: String, private val folderName: String, private val allowMultiple: Boolean) {

    class Builder(private val context: Context) {
        private var chooserTitle = ""
        private var folderName = "EasyImage"
        private var allowMultiple = false
        fun setChooserTitle(title: String) = apply { chooserTitle = title }
        fun setFolderName(name: String) = apply { folderName = name }
        fun allowMultiple(multiple: Boolean) = apply { allowMultiple = multiple }
        fun build() = EasyImage(chooserTitle, folderName, allowMultiple)
    }

    fun openChooser(activity: Activity) = open(activity, MediaSource.CHOOSER)

    fun openGallery(activity: Activity) = open(activity, MediaSource.GALLERY)

    /**
     * The chooser and the gallery both open only the system's content picker here, while
     * EasyImage's chooser also offers the camera.
     */
    private fun open(activity: Activity, source: MediaSource) {
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        activity.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQUEST_CODE + source.ordinal)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callbacks: DefaultCallback) {
        val source = MediaSource.values().getOrNull(requestCode - REQUEST_CODE) ?: return
        val uris = data?.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } } ?: listOfNotNull(data?.data)
        if (resultCode != Activity.RESULT_OK || uris.isEmpty()) return callbacks.onCanceled(source)
        try {
            val folder = File(activity.cacheDir, folderName).apply { mkdirs() }
            val files = uris.map { uri ->
                val file = File(folder, "picked_${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "image"}")
                activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                MediaFile(uri, file)
            }
            callbacks.onMediaFilesPicked(files.toTypedArray(), source)
        } catch (e: Exception) {
            callbacks.onImagePickerError(e, source)
        }
    }

    companion object {
        private const val REQUEST_CODE = 34960
    }
}
