package app.event.bus

import app.analytics2.MiscUtils

/**
 * Carries selected category ids and flag to onCategorySelectionChanged.
 */
class CategorySelectedEvent(val categoryIds: List<Int>, val selected: Boolean) : MiscUtils()
