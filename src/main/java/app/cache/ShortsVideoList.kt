package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

/**
 * Type token for [ShortsVideoListData]
 */
class ShortsVideoList : TypeToken<ShortsVideoListData>()
