package com.midalia.core.mvvm.model.data.video

fun CoreVideoData.Data.isPro(): Boolean {
    val category = proCategory
    val categories = proCategories
    // True when either proCategory or proCategories is non-empty; null counts as empty.
    return !(category.isNullOrEmpty() && categories.isNullOrEmpty())
}
