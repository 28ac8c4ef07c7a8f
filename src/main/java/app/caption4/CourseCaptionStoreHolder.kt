/*
 * API holder for per-course caption requests, with one lazily created CaptionSaveStore per holder.
 */
package app.caption4

import app.base.ApiRequest

/**
 * 課程字幕收藏 API Store
 */
class CourseCaptionStoreHolder : ApiRequest<Void>() {
    /**
     * 收藏狀態的本地存取
     */
    val store: CaptionSaveStore by lazy { CaptionSaveStore() }
    val saveStore get() = CaptionSaveStore
}
