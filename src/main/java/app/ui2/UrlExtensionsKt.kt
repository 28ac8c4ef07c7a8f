/*
 * Adds query parameters to a URL string through Uri.Builder. userId or fromUser are added only for
 * a logged-in CacheStore, alongside the stored language or a fixed fromPlatform value.
 */
@file:JvmName("UrlExtensionsKt")

package app.ui2

import android.net.Uri
import app.mediator.CoreKit
import app.prefs.CacheStore

fun String.buildUrlWithUserId(userInfo: CacheStore): String {
    return Uri.parse(this).buildUpon().apply {
        if (userInfo.isLoggedIn()) {
            appendQueryParameter("userId", userInfo.userId.toString())
        }
    }
            .build().toString()
}

/** The url with the user's language added, as the lists call it. */
fun appendLanguage(url: String): String = url.appendLanguage()

/**
 * Reads the language from CoreKit.instance's cacheStore and throws RuntimeException when CoreKit
 * is not initialized.
 */
@JvmName("appendLanguageTo")
fun String.appendLanguage(): String {
    return Uri.parse(this).buildUpon().apply {
        appendQueryParameter("language", (CoreKit.instance ?: throw RuntimeException("initialize Sample Toolkit before use it.")).cacheStore.language)
    }
            .build().toString()
}

fun String.appendPlatformParams(userInfo: CacheStore): String {
    return Uri.parse(this).buildUpon().apply {
        appendQueryParameter("fromPlatform", "android")
        if (userInfo.isLoggedIn()) {
            appendQueryParameter("fromUser", userInfo.userId.toString())
        }
    }
            .build().toString()
}
