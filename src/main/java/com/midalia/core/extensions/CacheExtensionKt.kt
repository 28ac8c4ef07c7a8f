package com.midalia.core.extensions

import app.mediator.CoreKit

/** Empties the app's cache directory; a push can ask for it. Does nothing before the core kit exists. */
fun clearAllCache() {
    val context = CoreKit.instance?.context ?: return
    context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
}
