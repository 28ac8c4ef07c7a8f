package org.garratra.event.bus

/** Posted on the app's bus when the user's recording of a caption line has been sent. */
class RecordingChangedEvent
