package app.event.bus

/** The login-state event, under the name its listeners give it. */
typealias CoreUserLoginEvent = ScreenStateEvent
