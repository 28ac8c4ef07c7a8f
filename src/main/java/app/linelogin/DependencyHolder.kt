package app.linelogin

import app.talledor.TalleDorViewModel
import app.profile4.HeroViewModel
import app.rx.livedata.toLiveData
import base.AccountManager2

class DependencyHolder : AccountManager2() {

    val repositoryLazy = lazy { TalleDorViewModel() }

    val heroLazy = lazy { HeroViewModel() }

    /**
     * The first read creates TalleDorViewModel through repositoryLazy.
     */
    val statusLazy = lazy { repositoryLazy.value.languageData.value.toLiveData(scope) }

    /** The language request and its state, as the language step reads them. */
    val languageRequest get() = repositoryLazy.value
    val stateLiveData get() = statusLazy.value

    /**
     * The first read creates HeroViewModel through heroLazy.
     */
    val membershipStatusLiveData = lazy {
        heroLazy.value.membershipHeroLiveData.toLiveData(scope)
    }

}
