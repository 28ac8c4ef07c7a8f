package app.cache

import org.garratra.mvvm.model.data.caption.CaptionLineListData

/**
 * Concrete subclass, so CaptionLineListData stays recorded in its generic supertype at runtime.
 */
internal class CaptionLineListTypeToken : w6.u37f<CaptionLineListData>()
