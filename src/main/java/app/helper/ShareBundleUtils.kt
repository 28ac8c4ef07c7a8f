package app.helper

import com.midalia.core.mvvm.model.data.text.CoreTextDefinitionData

/** One part of speech's definitions in the user's language, as one line. */
object ShareBundleUtils {
    @JvmStatic
    fun joinTwDefinitions(items: List<CoreTextDefinitionData>): String =
        items.mapNotNull { it.chineseTraditionalDefinition?.takeIf(String::isNotEmpty) }.joinToString("；")

    @JvmStatic
    fun joinJpDefinitions(items: List<CoreTextDefinitionData>): String =
        items.mapNotNull { it.japaneseDefinition?.takeIf(String::isNotEmpty) }.joinToString("、")
}
