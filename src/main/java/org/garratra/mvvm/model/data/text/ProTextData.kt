package org.garratra.mvvm.model.data.text

import com.google.gson.annotations.SerializedName as Alias

import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.text.CoreTextData
import com.midalia.core.mvvm.model.data.text.CoreTextDefinitionData
import com.midalia.core.mvvm.model.data.text.ICoreTextData

/**
 * The upper- and lower-case CEFR keys map to separate properties, so CEFRLevel/cefrLevel and their
 * tags are read independently and any may be null. progressStatus is the only field outside
 * ICoreTextData and is null when absent.
 */
data class ProTextData(
  @Alias("definitions")
  override val definitions: List<CoreTextDefinitionData>?,

  @Alias("id")
  override val id: Int,

  @Alias("resources")
  override val resources: CoreTextData.Resources?,

  @Alias("text")
  override val text: String?,

  @Alias("word")
  override val word: String?,

  @Alias("CEFRLevel")
  override val CEFRLevel: CoreCefr?,

  @Alias("CEFRLevelTag")
  override val CEFRLevelTag: String?,

  @Alias("cefrLevel")
  override val cefrLevel: CoreCefr?,

  @Alias("cefrLevelTag")
  override val cefrLevelTag: String?,

  @Alias("examLabels")
  override val examLabels: List<String>?,

  @Alias("termFrequency")
  override val termFrequency: Int?,

  @Alias("progressStatus")
  val progressStatus: Float? = null
) : ICoreTextData
