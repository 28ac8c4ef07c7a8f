package app.cache

import org.garratra.mvvm.model.data.text.ProTextListData

/**
 * Type token for [ProTextListData]
 */
class ProTextList : w6.u37f<ProTextListData>()
