/*
 * Gives Gson the runtime Type of CaptionLineListData for decoding.
 */
package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.caption.CaptionLineListData

internal class CaptionLineListTypeToken : TypeToken<CaptionLineListData>()
