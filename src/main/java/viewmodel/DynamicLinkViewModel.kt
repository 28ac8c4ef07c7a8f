package viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.midalia.core.mvvm.model.data.link.DeepLinkData

/**
 * Turns the link the app was opened with into the page it names: an app page (its appPage
 * parameter), a video (/videos/{id}[/{captionId}]), a day's pronunciation challenge
 * (/everyday/{date}), a hero or blog page, any other web page, or nothing.
 */
class DynamicLinkViewModel : ViewModel() {

    val uriInput = MutableLiveData<Uri>()

    val deepLinkData: LiveData<DeepLinkData> = uriInput.map { parseDeepLink(it) }

    fun parseDeepLink(uri: Uri): DeepLinkData {
        val path = uri.pathSegments ?: emptyList()
        val queryMap = HashMap<String, String>()
        uri.queryParameterNames.forEach { name -> uri.getQueryParameter(name)?.let { queryMap[name] = it } }
        val url = uri.toString()
        val openInApp = queryMap["openInApp"]?.toBoolean() ?: false
        val appPage = queryMap["appPage"]
        return when {
            uri.host == null -> DeepLinkData.callOnNothing()
            !appPage.isNullOrEmpty() -> DeepLinkData.callOnAppPage(path, queryMap, appPage)
            path.size >= 2 && path[0] == "videos" && path[1].toIntOrNull() != null ->
                DeepLinkData.callOnVideo(path, queryMap, path[1].toInt(), path.getOrNull(2)?.toIntOrNull())
            path.size >= 2 && path[0] == "everyday" -> DeepLinkData.callOnPronunciationChallenge(path, queryMap, path[1])
            path.contains("hero") -> DeepLinkData.callOnHero(url, path, queryMap, url, openInApp)
            path.size >= 2 && path[0] == "archives" && path[1].all { it.isDigit() } -> DeepLinkData.callOnBlog(url, path, queryMap, url, openInApp)
            uri.scheme == "http" || uri.scheme == "https" -> DeepLinkData.callOnOther(url, path, queryMap)
            else -> DeepLinkData.callOnNothing()
        }
    }
}
