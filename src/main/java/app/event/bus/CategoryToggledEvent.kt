package app.event.bus

import app.analytics2.MiscUtils

/**
 * Carries toggled category ids and flag to onCategoryToggled.
 */
class CategoryToggledEvent(val categoryIds: List<Int>, val selected: Boolean) : MiscUtils()
