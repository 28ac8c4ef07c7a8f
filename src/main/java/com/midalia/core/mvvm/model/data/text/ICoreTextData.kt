/*
 * Declares the read-only shape of a text entry, which CoreTextData implements.
 */
package com.midalia.core.mvvm.model.data.text

import com.midalia.core.mvvm.model.data.cefr.CoreCefr

interface ICoreTextData {

    /**
     * The elements are typed nullable here, so an implementer may narrow them to non-null, as
     * CoreTextData does.
     */
    val definitions: List<CoreTextDefinitionData?>?
    val id: Int
    val resources: CoreTextData.Resources?
    val text: String?
    val word: String?
    val CEFRLevel: CoreCefr?
    val CEFRLevelTag: String?
    val cefrLevel: CoreCefr?
    val cefrLevelTag: String?
    val examLabels: List<String>?
    val termFrequency: Int?
}
