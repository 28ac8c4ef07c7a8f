package org.garratra.constant.type.videopro

/** The dictation test's two ways: picking the missing words, or typing them. */
enum class VideoProMode { Filling, Dictation }
