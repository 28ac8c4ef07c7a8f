/*
 * A function object that finishes its UserInfoActivity with a fade when invoked.
 */
package org.garratra.mvvm.view.hero.user

import app.ui2.ActivityUtils

class UserInfoLambda(val activity: UserInfoActivity) : () -> Unit {
  override fun invoke() {
    ActivityUtils.finishWithFade(activity)
  }
}
