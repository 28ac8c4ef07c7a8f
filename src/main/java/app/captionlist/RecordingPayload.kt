package app.captionlist

/** The stage of a caption recording row's analysis; the recording adapter redraws the row by its ordinal. */
enum class RecordingPayload {
    ANALYSIS_ON_START,
    ANALYSIS_ON_LOADED,
    ANALYSIS_ON_FAILED,
    RECORDING_TOO_LONG_TO_ANALYZE
}
