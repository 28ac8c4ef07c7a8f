/*
 * Runs CoreKit's clearAll as a Callable, skipping it when no instance exists.
 */
package com.midalia.core.service

import app.mediator.CoreKit
import java.util.concurrent.Callable

internal object CacheCleaner : Callable<Unit> {
  override fun call() {
    CoreKit.instance?.clearAll()
  }
}
