/*
 * Models the destinations a deep link can resolve to, as a closed set of variants. Most variants
 * carry the link's path segments and query map along with their own target fields, such as a page
 * name, a video and optional caption id, text, or a date. The companion's factory functions build
 * each variant and return it as the base type, so callers can branch on it later.
 */
package com.midalia.core.mvvm.model.data.link

/**
 * Because the class is sealed, a `when` over DeepLinkData can list all variants without an else
 * branch.
 */
sealed class DeepLinkData {
    data class AppPage(
            var pathSegments: List<String>,
            var queryMap: HashMap<String, String>,
            var appPage: String
    ) : DeepLinkData()

    /**
     * captionId is nullable, so a video link may point to no caption.
     */
    data class Video(
            var pathSegments: List<String>,
            var queryMap: HashMap<String, String>,
            var videoId: Int,
            var captionId: Int?
    ) : DeepLinkData()

    data class Text(
            var pathSegments: List<String>,
            var queryMap: HashMap<String, String>,
            var text: String
    ) : DeepLinkData()

    /**
     * Hero and Blog keep the full url beside its parsed parts, plus a flag choosing in-app
     * opening.
     */
    data class Hero(
            var url: String,
            var pathSegments: List<String>,
            var queryMap: HashMap<String, String>,
            var openInApp: Boolean
    ) : DeepLinkData()

    data class Blog(
            var url: String,
            var pathSegments: List<String>,
            var queryMap: HashMap<String, String>,
            var openInApp: Boolean
    ) : DeepLinkData()

    data class PronunciationChallenge(
            var pathSegments: List<String>,
            var queryMap: HashMap<String, String>,
            var date: String
    ) : DeepLinkData()

    /**
     * Inside this class the name Nothing means this single shared object, not Kotlin's Nothing
     * type; it carries no fields.
     */
    object Nothing : DeepLinkData()

    data class Other(
            var url: String,
            var pathSegments: List<String>,
            var queryMap: HashMap<String, String>
    ) : DeepLinkData()

    companion object {
        fun callOnAppPage(pathSegments: List<String>, queryMap: HashMap<String, String>, appPage: String): DeepLinkData = AppPage(pathSegments, queryMap, appPage)
        fun callOnVideo(pathSegments: List<String>, queryMap: HashMap<String, String>, videoId: Int, captionId: Int?): DeepLinkData = Video(pathSegments, queryMap, videoId, captionId)
        fun callOnText(pathSegments: List<String>, queryMap: HashMap<String, String>, text: String): DeepLinkData = Text(pathSegments, queryMap, text)
        fun callOnHero(url: String, pathSegments: List<String>, queryMap: HashMap<String, String>, link: String, openInApp: Boolean): DeepLinkData = Hero(url, pathSegments, queryMap, openInApp)
        fun callOnBlog(url: String, pathSegments: List<String>, queryMap: HashMap<String, String>, link: String, openInApp: Boolean): DeepLinkData = Blog(url, pathSegments, queryMap, openInApp)
        fun callOnPronunciationChallenge(pathSegments: List<String>, queryMap: HashMap<String, String>, date: String): DeepLinkData = PronunciationChallenge(pathSegments, queryMap, date)
        fun callOnNothing(): DeepLinkData = Nothing
        /**
         * Returns the Other type rather than DeepLinkData, so callers can read url without a cast.
         */
        fun callOnOther(url: String, pathSegments: List<String>, queryMap: HashMap<String, String>): Other = Other(url, pathSegments, queryMap)
    }
}
