package request

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.language.GetHeroLanguagesData

/**
 * Request helper typed to the languages list, adding no behavior of its own.
 */
class LanguageRequest : RequestHelper<GetHeroLanguagesData>()
