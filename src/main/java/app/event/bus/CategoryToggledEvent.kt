/*
 * Carries category ids and a selected flag to onCategoryToggled subscribers.
 */
package app.event.bus


class CategoryToggledEvent(val categoryIds: List<Int>, val selected: Boolean) : MiscUtils()
