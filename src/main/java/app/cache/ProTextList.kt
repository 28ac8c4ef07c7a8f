package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.text.ProTextListData

/**
 * Type token for [ProTextListData]
 */
class ProTextList : TypeToken<ProTextListData>()
