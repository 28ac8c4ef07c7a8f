/*
 * API holder for multi-id caption requests, with one lazily created CaptionSaveStore per holder.
 */
package app.caption4

import app.base.ApiRequest

/**
 * 字幕收藏 API Store
 */
class CaptionStoreHolder : ApiRequest<Void>() {
    /**
     * 收藏狀態的本地存取
     */
    val store: CaptionSaveStore by lazy { CaptionSaveStore() }
    /**
     * Gives the CaptionSaveStore companion, which holds the static isSaved lookup.
     */
    val saveStore get() = CaptionSaveStore
}
