package navigation

/** What a shared link points at. */
enum class ShareContentType { WEB_URL }

/** The screen a share starts from. */
enum class ShareSource { MORE_TAB }
