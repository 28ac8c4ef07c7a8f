/*
 * Listens for page changes in the carousel, moves the dots to the new page and logs each item's
 * impression once.
 */
package app.evranor

import pager.PageChangeListener

class EvraNorPageListener(val block: EvraNorBlock) : PageChangeListener() {

    override fun onPageSelected(position: Int) {
        val itemCount = block.items?.size ?: 0
        if (itemCount == 0) return
        // With 3 items, position 2501 becomes item 2501 % 3 = 2.
        val selectedPosition = position % itemCount
        block.updateIndicator(selectedPosition)

        // Log impression event for the new page
        if (block.items != null && selectedPosition < block.items!!.size && selectedPosition >= 0) {
            val item = block.items!![selectedPosition]

            // Check for duplicate impressions
            if (!block.shownItemIds.contains(item.id)) {
                block.shownItemIds.add(item.id)
                block.analyticsCenter.logWithDefaults("page_watch", "evranor_impression", item.title, item.id.toString())
            }
        }
    }
}
