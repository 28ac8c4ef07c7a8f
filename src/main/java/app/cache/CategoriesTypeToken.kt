package app.cache

import org.garratra.mvvm.model.data.category.CategoriesData

/**
 * Concrete subclass, so CategoriesData stays recorded in its generic supertype at runtime.
 */
internal class CategoriesTypeToken : w6.u37f<CategoriesData>()
