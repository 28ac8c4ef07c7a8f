/*
 * Lists three feature kinds; TextStackData defaults its stackFeature to VideoCaption.
 */
package org.garratra.mvvm.model.data.stack

enum class StackFeature {
  VideoCaption, RelatedWords, ExampleSentences
}
