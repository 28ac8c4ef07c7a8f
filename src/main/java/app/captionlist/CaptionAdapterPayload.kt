package app.captionlist

/** What changed in a caption row, so that a partial rebind updates only that. */
enum class CaptionAdapterPayload {
    CAPTION_COLOR_CHANGED,
    CAPTION_TEXT_SIZE_CHANGED,
    CAPTION_VISIBILITY_CHANGED,
    CAPTION_LINE_CHANGED
}
