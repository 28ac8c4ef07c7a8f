package org.garratra.mvvm.model.local.database.word

import app.text.TextModule

/** Whether a word is in the user's word book, from the extra-info database. */
object WordBookManager {
    fun isSaved(textId: Int): Boolean = TextModule().repository.isSaved(textId)
}
