/*
 * Gson model that holds only a nullable id, so a missing "id" key leaves it null.
 */
package org.garratra.mvvm.model.data.hero

import com.google.gson.annotations.SerializedName

data class EmptyData(@SerializedName("id") val id: Int?)
