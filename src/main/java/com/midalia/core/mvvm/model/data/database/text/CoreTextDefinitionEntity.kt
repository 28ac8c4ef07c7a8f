/*
 * Realm-persisted dictionary entry for one word: id and meaningId, pronunciation strings and MP3
 * audio references, part of speech, an English example, definitions in four languages, and
 * inflected forms.
 */
package com.midalia.core.mvvm.model.data.database.text

import io.realm.RealmObject

/**
 * Only id, word and meaningId are non-null; every other field defaults to null, so readers must
 * handle missing pronunciations, definitions and word forms.
 */
open class CoreTextDefinitionEntity(
    var id: Int = 0,
    var word: String = "",
    var meaningId: Int = 0,
    var pronunciationUk: String? = null,
    var pronunciationUs: String? = null,
    var pronunciationKk: String? = null,
    var pronunciationIpa: String? = null,
    var pronunciationUkMp3: String? = null,
    var pronunciationUsMp3: String? = null,
    var pronunciationTtsMp3: String? = null,
    var pos: String? = null,
    var posFullName: String? = null,
    var englishExample: String? = null,
    var englishDefinition: String? = null,
    var chineseTraditionalDefinition: String? = null,
    var japaneseDefinition: String? = null,
    var vietnameseDefinition: String? = null,
    var wordPlural: String? = null,
    var wordPast: String? = null,
    var wordDone: String? = null,
    var wordIng: String? = null,
    var wordThird: String? = null
): RealmObject()
