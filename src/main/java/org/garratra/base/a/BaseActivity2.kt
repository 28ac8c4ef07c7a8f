package org.garratra.base.a

import org.garratra.base.activity.BaseActivity

/** The template screen's base: a screen that sets its own content view and names the action it performs. */
abstract class BaseActivity2 : BaseActivity() {

    abstract fun performAction()
}
