/*
 * Wraps the list from a CategoriesData in a CategoriesSubscribeData and emits it as a one-item
 * Flowable, for flatMap on the unsorted path.
 */
package app.category

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.mvvm.model.data.category.CategoriesData
import org.garratra.mvvm.model.data.category.CategoriesSubscribeData

object CategoriesSubscribeMapper : Function<CategoriesData, Flowable<CategoriesSubscribeData>> {
    override fun apply(categories: CategoriesData): Flowable<CategoriesSubscribeData> {
        return Flowable.just(CategoriesSubscribeData(categories.categories))
    }
}
