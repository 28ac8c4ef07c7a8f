package app.audio.recorder

/** Whether a recorder is taking sound. */
enum class RecordState { Idle, Recording }
