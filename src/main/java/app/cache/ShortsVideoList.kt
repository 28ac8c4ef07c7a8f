package app.cache

import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

/**
 * Type token for [ShortsVideoListData]
 */
class ShortsVideoList : w6.u37f<ShortsVideoListData>()
