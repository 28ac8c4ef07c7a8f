/*
 * Converts both ways between the Realm energy-points entity and the EnergyPointsInfoData model.
 * The nested cost and increment objects are copied field by field, and a null nested object stays
 * null on either side. Promotion points are a Map<String, Int> in the model and are stored as JSON
 * through Gson, then parsed back on read. The entity's id and lastUpdatedAt are not carried
 * across: toData ignores them, and toEntity leaves them at their defaults.
 */
@file:JvmName("EnergyPointsInfoEntityKt")

package org.garratra.mvvm.model.data.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.energy.EnergyPointsInfoData

/**
 * EnergyPointsInfoEntity 相關的擴展函數
 */

/**
 * EnergyPointsInfoEntity → EnergyPointsInfoData
 */
fun EnergyPointsInfoEntity.toData(): EnergyPointsInfoData {
    // Each nested part is mapped only when the entity holds it; otherwise the matching model field
    // is null.
    return EnergyPointsInfoData(
        costInfo = costInfo?.let { cost ->
            EnergyPointsInfoData.CostInfo(
                videoSubtitle = cost.videoSubtitle,
                videoTabUsage = cost.videoTabUsage,
                videoTabVocabulary = cost.videoTabVocabulary,
                videoTabSpeaking = cost.videoTabSpeaking,
                videoTabUsagePracticeUsage = cost.videoTabUsagePracticeUsage,
                videoPrintSubtitleAll = cost.videoPrintSubtitleAll,
                videoPrintSubtitleTranslate = cost.videoPrintSubtitleTranslate,
                videoPrintSubtitleEn = cost.videoPrintSubtitleEn,
                practiceVocabCard = cost.practiceVocabCard,
                practiceVocabWriting = cost.practiceVocabWriting,
                practiceVocabComprehensive = cost.practiceVocabComprehensive,
                practiceVocabReadVocabSelectDefinition = cost.practiceVocabReadVocabSelectDefinition,
                practiceVocabReadDefinitionSelectVocab = cost.practiceVocabReadDefinitionSelectVocab,
                practiceVocabListenSelect = cost.practiceVocabListenSelect,
                practiceVocabListenSpell = cost.practiceVocabListenSpell,
                practiceSentence = cost.practiceSentence,
                practiceWebVocab = cost.practiceWebVocab,
                practiceWebSentence = cost.practiceWebSentence,
                speakingAnalysis = cost.speakingAnalysis
            )
        },
        incrementInfo = incrementInfo?.let { increment ->
            EnergyPointsInfoData.IncrementInfo(
                rewardedAd = increment.rewardedAd,
                auto = increment.auto
            )
        },
        promotionPoints = promotionPointsJson?.let {
            // Malformed stored JSON gives null promotion points instead of throwing, so reading
            // the record still succeeds.
            try {
                // The TypeToken keeps the full Map<String, Int> type at runtime, so Gson returns
                // Int values rather than its default Double.
                val type = object : TypeToken<Map<String, Int>>() {}.type
                // For example, the text {"a":5} gives a map where key a maps to 5.
                Gson().fromJson<Map<String, Int>>(it, type)
            } catch (e: Exception) {
                null
            }
        }
    )
}

/**
 * EnergyPointsInfoData → EnergyPointsInfoEntity
 */
fun EnergyPointsInfoData.toEntity(): EnergyPointsInfoEntity {
    // Starts from a default entity, so id is 1 and lastUpdatedAt is 0 unless the caller changes
    // them afterwards.
    return EnergyPointsInfoEntity().apply {
        // The this@toEntity qualifier is needed because inside apply the bare name costInfo refers
        // to the entity's own field, not the model's.
        this.costInfo = this@toEntity.costInfo?.let { cost ->
            CostInfoEntity(
                videoSubtitle = cost.videoSubtitle,
                videoTabUsage = cost.videoTabUsage,
                videoTabVocabulary = cost.videoTabVocabulary,
                videoTabSpeaking = cost.videoTabSpeaking,
                videoTabUsagePracticeUsage = cost.videoTabUsagePracticeUsage,
                videoPrintSubtitleAll = cost.videoPrintSubtitleAll,
                videoPrintSubtitleTranslate = cost.videoPrintSubtitleTranslate,
                videoPrintSubtitleEn = cost.videoPrintSubtitleEn,
                practiceVocabCard = cost.practiceVocabCard,
                practiceVocabWriting = cost.practiceVocabWriting,
                practiceVocabComprehensive = cost.practiceVocabComprehensive,
                practiceVocabReadVocabSelectDefinition = cost.practiceVocabReadVocabSelectDefinition,
                practiceVocabReadDefinitionSelectVocab = cost.practiceVocabReadDefinitionSelectVocab,
                practiceVocabListenSelect = cost.practiceVocabListenSelect,
                practiceVocabListenSpell = cost.practiceVocabListenSpell,
                practiceSentence = cost.practiceSentence,
                practiceWebVocab = cost.practiceWebVocab,
                practiceWebSentence = cost.practiceWebSentence,
                speakingAnalysis = cost.speakingAnalysis
            )
        }
        
        // Same qualifier reason as costInfo, since the entity also has an incrementInfo field.
        this.incrementInfo = this@toEntity.incrementInfo?.let { increment ->
            IncrementInfoEntity(
                rewardedAd = increment.rewardedAd,
                auto = increment.auto
            )
        }
        
        // No qualifier is needed because the entity has no promotionPoints property. A null map
        // stores null, and a map of a to 5 becomes {"a":5}.
        this.promotionPointsJson = promotionPoints?.let {
            Gson().toJson(it)
        }
    }
}
