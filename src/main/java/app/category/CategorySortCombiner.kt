/*
 * Merges a category list with a sorting list into subscribe data.
 */
package app.category

import io.reactivex.functions.BiFunction
import org.garratra.mvvm.model.data.category.CategoriesData
import org.garratra.mvvm.model.data.category.CategoriesSortingData
import org.garratra.mvvm.model.data.category.CategoriesSubscribeData

object CategorySortCombiner : BiFunction<CategoriesData, CategoriesSortingData, CategoriesSubscribeData> {
    /**
     * Example: categories [A, B, C] with sort ids [C, X, A] give [C, A, B]. Unknown ids are
     * skipped. A repeated id matches nothing the second time because the first match was already
     * removed.
     */
    override fun apply(categories: CategoriesData, sorting: CategoriesSortingData): CategoriesSubscribeData {
        val categoryList = categories.categories
        val sortList = sorting.data.sort
        
        // Categories named in the sorting come first in that order; the rest follow unchanged.
        return if (categoryList.isNotEmpty()) {
            val sortedList = ArrayList<CategoriesData.Category>()
            for (sortItem in sortList) {
                val matchedCategory = categoryList.find { it.id == sortItem.id }
                if (matchedCategory != null) {
                    sortedList.add(matchedCategory)
                    // This removes the match from categories.categories itself, so the leftover
                    // items appended below are exactly the ones no sort id matched.
                    categoryList.remove(matchedCategory)
                }
            }
            sortedList.addAll(categoryList)
            CategoriesSubscribeData(sortedList)
        } else CategoriesSubscribeData(categories.categories)
    }
}
