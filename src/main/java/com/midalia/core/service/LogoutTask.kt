/*
 * Callable singleton run for logout notifications; its call body is empty.
 */
package com.midalia.core.service

import java.util.concurrent.Callable

internal object LogoutTask : Callable<Unit> {

  override fun call() {
  }
}
