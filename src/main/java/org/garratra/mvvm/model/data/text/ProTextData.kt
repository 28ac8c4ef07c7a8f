/*
 * Models one text entry read from JSON for the core ICoreTextData contract, and adds a nullable
 * progressStatus value of its own.
 */
package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName

import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.text.CoreTextData
import com.midalia.core.mvvm.model.data.text.CoreTextDefinitionData
import com.midalia.core.mvvm.model.data.text.ICoreTextData

/**
 * Gson matches keys case-sensitively, so CEFRLevel and cefrLevel, and likewise CEFRLevelTag and
 * cefrLevelTag, are separate properties. Each is filled only when the payload uses that exact
 * spelling. progressStatus is the only property here that does not override the interface.
 */
data class ProTextData(
  @SerializedName("definitions")
  override val definitions: List<CoreTextDefinitionData>?,

  @SerializedName("id")
  override val id: Int,

  @SerializedName("resources")
  override val resources: CoreTextData.Resources?,

  @SerializedName("text")
  override val text: String?,

  @SerializedName("word")
  override val word: String?,

  @SerializedName("CEFRLevel")
  override val CEFRLevel: CoreCefr?,

  @SerializedName("CEFRLevelTag")
  override val CEFRLevelTag: String?,

  @SerializedName("cefrLevel")
  override val cefrLevel: CoreCefr?,

  @SerializedName("cefrLevelTag")
  override val cefrLevelTag: String?,

  @SerializedName("examLabels")
  override val examLabels: List<String>?,

  @SerializedName("termFrequency")
  override val termFrequency: Int?,

  @SerializedName("progressStatus")
  val progressStatus: Float? = null
) : ICoreTextData
