package org.garratra.mvvm.model.data.app

/**
 * The server's answer to the watch-hint block request; HintViewModel only passes it on to its
 * store, and nothing reads a field of it.
 */
class WatchHintBlockData
