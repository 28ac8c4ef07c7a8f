/*
 * Pairs a text with a mutable expanded flag and feature tag.
 */
package org.garratra.mvvm.model.data.stack

data class TextStackData(
  val text: String,
  var isExpanded: Boolean = true,
  var stackFeature: StackFeature = StackFeature.VideoCaption
)
