/*
 * Carries category ids and a selected flag to onCategorySelectionChanged subscribers.
 */
package app.event.bus


class CategorySelectedEvent(val categoryIds: List<Int>, val selected: Boolean) : MiscUtils()
