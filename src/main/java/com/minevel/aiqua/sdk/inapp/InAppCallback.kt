package com.minevel.aiqua.sdk.inapp

/**
 * Lets the host app react to an in-app message appearing and closing.
 */
interface InAppCallback {
    /**
     * on In-App message show
     */
    fun onShow()

    /**
     * on In-App message dismiss
     */
    fun onDismiss()
}
