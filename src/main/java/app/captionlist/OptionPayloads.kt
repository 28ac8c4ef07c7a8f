package app.captionlist

/** What changed in a review quiz's option rows: the selected option, so every row recolours. */
enum class ReviewOptionPayload { OPTION_SELECTED }

/** The same for a shorts quiz's option rows. */
enum class ShortsReviewPayload { OPTION_SELECTED }
