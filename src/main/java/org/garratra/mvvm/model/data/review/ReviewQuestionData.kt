package org.garratra.mvvm.model.data.review

/**
 * Each flag checks only its own field, so several may be true together.
 */
val ReviewQuestionData.Data.ReviewQuestion.isExplanationChoice: Boolean get() = this.explanationChoice != null
val ReviewQuestionData.Data.ReviewQuestion.isSoundChoice: Boolean get() = this.soundChoice != null
val ReviewQuestionData.Data.ReviewQuestion.isSoundDictation: Boolean get() = this.soundDictation != null
val ReviewQuestionData.Data.ReviewQuestion.isTextChoice: Boolean get() = this.textChoice != null
