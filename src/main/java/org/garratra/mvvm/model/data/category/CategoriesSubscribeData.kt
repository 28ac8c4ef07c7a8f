package org.garratra.mvvm.model.data.category

import app.annotation2.Alias

/**
 * Unlike its siblings this is a plain class, so equals and hashCode compare identity, not
 * contents.
 */
class CategoriesSubscribeData(
        @field:Alias("subscribe") val subscribe: ArrayList<CategoriesData.Category>
)
