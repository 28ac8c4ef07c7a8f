package app.task2

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.setting.PromotionsPortalsData

/**
 * Request helper typed to PromotionsPortalsData responses, adding no behaviour of its own.
 */
class PromotionsPortalsTask: RequestHelper<PromotionsPortalsData>()
