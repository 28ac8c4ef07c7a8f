/*
 * Supplies Gson the CategoriesData Type used when decoding cached category JSON.
 */
package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.category.CategoriesData

internal class CategoriesTypeToken : TypeToken<CategoriesData>()
