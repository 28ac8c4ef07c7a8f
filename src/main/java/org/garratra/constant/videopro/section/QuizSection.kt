package org.garratra.constant.videopro.section

/** The Video Pro exercise shown over the player: the landing page, or one of its steps. */
enum class QuizSection { Landing, Play, EditorChoice, DictationTest, Recording }
