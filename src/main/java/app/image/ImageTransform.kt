package app.image

/** How an image is laid into its view. */
object ImageTransform {
    /** The edge of the view an image is pinned to. */
    enum class ImageAlign { TOP, BOTTOM }
}
