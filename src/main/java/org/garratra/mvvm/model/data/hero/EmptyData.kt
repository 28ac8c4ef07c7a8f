package org.garratra.mvvm.model.data.hero

import app.annotation2.Alias

/**
 * Nullable id, so a result without an id is still representable.
 */
data class EmptyData(@Alias("id") val id: Int?)
