package org.garratra.mvvm.model.data.word

/**
 * What WordApi returns; nothing reads a field of it.
 */
class WordList
