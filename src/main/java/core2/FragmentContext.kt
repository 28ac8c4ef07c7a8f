package core2

import base.BaseBindingActivity

/** The screen a list lives on, as its adapters are handed it. */
typealias FragmentContext = BaseBindingActivity<*>

/** The screen itself, as the adapters reach its lifecycle, view models and player. */
fun FragmentContext.getTypedCoreManager(): BaseBindingActivity<*> = this
