/*
 * String helpers for a UI layer: clipboard copy, HTML to spans, a shortened MD5 hex digest, URL
 * query parsing and rebuilding, email checking and keyword highlighting. The URL helpers parse
 * queries with UrlQuerySanitizer, which lets every parameter through with all characters except
 * NUL. normalizeUrl reuses parseQueryParams to carry the query over. highlightText and
 * highlightWithBackground only build a SpannableString and choose the options; highlightKeywords
 * does the matching and sets the spans. The clipboard copy and keyword highlighting read the
 * context from CoreKit, so CoreKit must be set up before either is called.
 */
@file:JvmName("StringExtKt")

package app.ui2

import app.bridge.splitKeywords
import androidx.core.content.ContextCompat
import app.mediator.CoreKit

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue

import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern

/**
 *
 * 複製文字到剪貼簿
 *
 * @receiver 複製的文字
 * */
fun String.copyToClipboard() {
    // Throws a RuntimeException when CoreKit has no instance or that instance has no context.
    val context = CoreKit.instance?.context ?: throw RuntimeException("initialize Example Toolkit before use it.")
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java) as ClipboardManager
    // The clip label is null, so only the plain text itself is stored.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, this))
    if (clipboard.hasPrimaryClip()) {
        val copyingText = clipboard.primaryClip
                ?.getItemAt(0)
                ?.text

        copyingText.toString()
    }
}


fun String.fromHtml(): Spannable {
    // Legacy mode parses the markup, and the cast relies on the returned Spanned also being a
    // Spannable.
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY) as Spannable
}


/** The same, for callers that pass the text in. */
@JvmName("fromHtmlOf")
fun fromHtml(text: String): Spannable = text.fromHtml()

/** The same digest, for callers that pass the text in. */
@JvmName("md5DigestOf")
fun md5Digest(text: String): String = text.md5Digest()

/** The same, as a property. */
val String.md5Digest: String @JvmName("md5DigestValue") get() = md5Digest()

fun String.md5Digest(): String {
    val md5 = try {
        MessageDigest.getInstance("MD5")
    } catch (e: Exception) {
        e.printStackTrace()
        // An empty string is returned in place of a digest when the MD5 algorithm cannot be
        // obtained.
        return ""
    }

    val bytes = ByteArray(this.count())

    // Each char becomes one byte, the low eight bits of its code.
    this.toCharArray().forEachIndexed { index, char ->
        bytes[index] = char.code.toByte()
    }

    val digestBytes = md5.digest(bytes)

    val stringBuffer = StringBuffer()
    digestBytes.forEach {
        // Masking turns the signed byte into 0..255, so -1 becomes 255 and prints as "ff".
        val value: Int = it.toInt() and 0xFF
        // A single hex digit is padded, so 10 prints as "0a" and every byte gives exactly two
        // characters.
        if (value < 16) {
            stringBuffer.append("0")
        }
        stringBuffer.append(Integer.toHexString(value))
    }
    // The full digest is 32 hex characters, and only the middle 16 are kept (indices 8 to 23).
    return stringBuffer.toString().substring(8, 24)
}

fun String.parseQueryParams(): HashMap<String, String> {
    val uri = Uri.parse(this)
    val map = HashMap<String, String>()

    val sanitizer = UrlQuerySanitizer(this)
    // UrlQuerySanitizer 需要指定sanitizer
    val sanitizer1 = UrlQuerySanitizer.getAllButNulLegal()
    // Parameters are not registered by name, so each value goes through the all-but-NUL sanitizer.
    sanitizer.unregisteredParameterValueSanitizer = sanitizer1
    // The URL is parsed again so the values pass through the sanitizer that was just set.
    sanitizer.parseUrl(this)

    val parameterList = sanitizer.parameterList

    for (pair: UrlQuerySanitizer.ParameterValuePair in parameterList) {
        // For a repeated name the later value replaces the earlier one, so "a=1&a=2" gives a=2.
        map[pair.mParameter] = pair.mValue
    }
    return map
}

fun String.buildPath(): String {
    // The text is appended as a single encoded segment, so "a b" gives "/a%20b" and a slash inside
    // becomes "%2F".
    var result = Uri.parse("").buildUpon()
            .appendPath(this)
            .build()
            .toString()
    val firstLetter = result.substring(0, 1)
    // Uri.Builder adds a leading slash, and it is removed here: "/a%20b" becomes "a%20b".
    if (firstLetter == "/") {
        result = result.substring(1, result.count())
    }

    return result
}

fun String.getKeywordParam(): String? {
    val map = HashMap<String, String>()
    val sanitizer = UrlQuerySanitizer(this)
    sanitizer.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
    sanitizer.parseUrl(this)
    for (pair: UrlQuerySanitizer.ParameterValuePair in sanitizer.parameterList) {
        map[pair.mParameter] = pair.mValue
        // Parameters are checked in URL order, and any name that starts with "keyword" counts,
        // such as "keywords".
        if (pair.mParameter.startsWith("keyword")) {
            return pair.mValue
        }
    }
    return null
}

/**
 * 判斷Email格式是否合法
 * @return 合法-true 不合法-false
 */
fun String.isValidEmail(): Boolean {
    var strPattern = "^[A-Z0-9a-z._%+-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
    val p = Pattern.compile(strPattern, Pattern.CASE_INSENSITIVE)
    val m = p.matcher(this)
    return m.matches()
}

/**
 * 補齊網址的 host 與 path，並以 https 重組網址及所有 query 參數
 */
fun String.normalizeUrl(): String {
    val uri = Uri.parse(this)
    val scheme = uri.scheme//scheme exist?
    var host: String?
    var path: String? = null

    // Without a scheme, "example.com/a" parses as a bare path with no authority.
    if (uri.authority == null) {
        val finalScheme = scheme?:"https"

        val uriWithScheme = Uri.parse("$finalScheme://${uri.path ?: ""}")
        host = uriWithScheme.authority

        if (host != null) {
            path = uriWithScheme.path
        }
    } else {
        host = uri.authority
        path = uri.path
    }

    // The query is read from the whole input string, not from the parsed uri.
    val params = this.parseQueryParams()

    if (params.containsKey("campaignid") &&
            params.containsKey("network") &&
            params.containsKey("conv") &&
            params.containsKey("adsplayload")) {

        params.containsKey("gclid")
    }

    // append params to uri
    val builder = Uri.parse("https://$host$path").buildUpon()
    // Every parameter is appended again and re-encoded, so a repeated name keeps only one value.
    params.forEach {
        builder.appendQueryParameter(it.key, it.value)
    }
    // only support https
    return builder
            .build()
            .toString()
}


/**
 * 關鍵字顏色標記
 * 提供 highlightText / highlightWithBackground 調用
 */
fun highlightKeywords(string: SpannableString,
                      keywords: List<String>, color: Int?,
                      textStyle: Int?, textSize: Float?,
                      background: Int?, completeMatching: Boolean) {

    // An empty keyword list returns at once, before the context is looked up.
    if (keywords.isEmpty()) return
    // The context is only needed for the sp-to-px conversion, but it is required even when
    // textSize is null.
    val context = CoreKit.instance?.context ?: throw RuntimeException("initialize Example Toolkit before use it.")
    val text = string.toString()
    keywords.forEach { keyword ->
        if (keyword.isEmpty()) return@forEach
        // Both texts are uppercased with Locale.US, so matching ignores case; the indices found
        // are used on the original text.
        var indexOfKeyword = text.uppercase(Locale.US).indexOf(keyword.uppercase(Locale.US))

        while (indexOfKeyword >= 0) {
            // 比對顏色標記開頭與結尾，如為字母則繼續往下無賴
            val nextIndex = text.uppercase(Locale.US).indexOf(keyword.uppercase(Locale.US), indexOfKeyword + 1)

            // Whole-word mode skips a match that has a letter right next to it. In "cat catalog"
            // with "cat", index 0 is marked and index 4 is skipped because an "a" follows it.
            if (completeMatching) {
                val keywordEndIndex = indexOfKeyword + keyword.count()

                if (keywordEndIndex < text.count()
                        && text.substring(keywordEndIndex, keywordEndIndex + 1).any { it.isLetter() }) {
                    indexOfKeyword = nextIndex
                    continue
                }

                if (indexOfKeyword > 0
                        && text.substring(indexOfKeyword - 1, indexOfKeyword).any { it.isLetter() }) {
                    indexOfKeyword = nextIndex
                    continue
                }
            }
            if (color != null) {
                // EXCLUSIVE_INCLUSIVE makes the span grow over text inserted at its end but not at
                // its start.
                string.setSpan(ForegroundColorSpan(color), indexOfKeyword, indexOfKeyword + keyword.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            if (background != null) {
                string.setSpan(BackgroundColorSpan(background), indexOfKeyword, indexOfKeyword + keyword.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            if (textStyle != null) {
                string.setSpan(StyleSpan(textStyle), indexOfKeyword, indexOfKeyword + keyword.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            if (textSize != null) {
                // The size is given in sp and turned into pixels with the display metrics.
                val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        textSize,
                        context.resources.displayMetrics).toInt()
                string.setSpan(AbsoluteSizeSpan(px), indexOfKeyword, indexOfKeyword + keyword.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }

            indexOfKeyword = nextIndex
        }
    }
}

/**
 * 給定一個text string, 回傳一個被標記顏色關鍵字的 SpannableString.
 * @param keyword 關鍵字
 * @param color 要變色的顏色, 沒給的話表示維持原色
 * @param textStyle 字型樣式 for example: Typeface.BOLD
 */
fun String.highlightText(keyword: String, color: Int? = null, textStyle: Int? = null): SpannableString {
    val str = SpannableString(this)
    // The single keyword string is split into the list by splitKeywords; no size or background is
    // applied and part-word matches count.
    val keywords = splitKeywords(keyword)
    highlightKeywords(str, keywords, color, textStyle, null, null, false)
    return str
}

/**
 * 給定一個text string, 回傳一個被標記色號及背景顏色的 SpannableString.
 * @param keywords 關鍵字
 */
fun String.highlightWithBackground(keywords: ArrayList<String>): SpannableString {
    val str = SpannableString(this)
    // The background is a fixed ARGB colour, and only whole-word matches are marked.
    highlightKeywords(str, keywords, null, null, null, 0xFFF0DBEF.toInt(), true)
    return str
}

/**
 * 給定文字，輸出文字色號
 * @param color 顏色
 * @receiver 輸入文字
 * */
fun String.wrapInColorFont(color: Int): String {
    // Any markup in the receiver is removed first, so only its plain text goes into the font tag.
    val text = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
    // The alpha byte is masked away: 0xFFFF0000 gives "#FF0000".
    return "<font color='${String.format("#%06X", 0xFFFFFF and color)}'>$text</font>"
}

/** wrapInColorFont in the form some callers write it (the colour first). */
fun highlightWithColor(color: Int, text: String?): String = (text ?: "").wrapInColorFont(color)

/** The key, the separator and the value joined, as a query pair. */
fun String.keyValue(separator: String, value: String?): String = this + separator + value
