/*
 * Holds the cost values for each feature as one Realm object. Each value is a nullable Int, so a
 * missing value stays separate from zero.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

/**
 * Realm needs the class open and an argument-free constructor, which the all-default parameters
 * provide. The mapping functions copy all nineteen fields one by one.
 */
open class CostInfoEntity(
    var videoSubtitle: Int? = null,
    var videoTabUsage: Int? = null,
    var videoTabVocabulary: Int? = null,
    var videoTabSpeaking: Int? = null,
    var videoTabUsagePracticeUsage: Int? = null,
    var videoPrintSubtitleAll: Int? = null,
    var videoPrintSubtitleTranslate: Int? = null,
    var videoPrintSubtitleEn: Int? = null,
    var practiceVocabCard: Int? = null,
    var practiceVocabWriting: Int? = null,
    var practiceVocabComprehensive: Int? = null,
    var practiceVocabReadVocabSelectDefinition: Int? = null,
    var practiceVocabReadDefinitionSelectVocab: Int? = null,
    var practiceVocabListenSelect: Int? = null,
    var practiceVocabListenSpell: Int? = null,
    var practiceSentence: Int? = null,
    var practiceWebVocab: Int? = null,
    var practiceWebSentence: Int? = null,
    var speakingAnalysis: Int? = null
) : RealmObject()
