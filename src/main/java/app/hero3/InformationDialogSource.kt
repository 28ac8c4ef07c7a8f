package app.hero3

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.challenge.InformationDialogData

/**
 * Request helper for InformationDialogData; adds no behaviour of its own.
 */
class InformationDialogSource : RequestHelper<InformationDialogData>()
