/*
 * Finds the word under the user's finger and passes it to click or long-click callbacks. A touch
 * listener records the character offset at each down, move and up event and returns false, so
 * normal click handling still runs and reads the offset left by the last event. getSelectedWord
 * expands from that offset across word characters and trims the result; the click and long-click
 * handlers pass on only non-empty words.
 */
package com.midalia.core.view.textview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class CoreTextSearchTextView : AppCompatTextView {

    private var touchX = 0f
    private var touchOffset = 0
    private var clickSearchListener: ((String?) -> Unit)? = null
    private var longClickSearchListener: ((String?) -> Unit)? = null
    private var onlyClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        setOnTouchListener { _, event ->
            onTouch(event)
            false
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setOnTouchListener { _, event ->
            onTouch(event)
            false
        }
    }

    fun onTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            touchX = event.x
            // Offset of the character nearest the touch, read later by getSelectedWord.
            touchOffset = getOffsetForPosition(touchX, event.y)
        }
    }

    fun setOnClickSearchListener(listener: (String?) -> Unit) {
        clickSearchListener = listener
        // Only this setter installs a click listener, so onlyClickListener set alone never fires.
        setOnClickListener { onClickSearch() }
    }

    fun setOnLongClickSearchListener(listener: (String?) -> Unit) {
        longClickSearchListener = listener
        setOnLongClickListener {
            onLongClickSearch()
            // Consuming the long click keeps a click from also firing on release.
            true
        }
    }

    fun setOnOnlyClickListener(listener: () -> Unit) {
        onlyClickListener = listener
    }

    fun onLongClickSearch() {
        val word: String? = getSelectedWord()
        if (word != null && !word.isEmpty()) {
            longClickSearchListener?.invoke(word)
        }
    }

    private fun onClickSearch() {
        val word = getSelectedWord()
        // Runs on every click, before the word check, even when no word was found.
        onlyClickListener?.invoke()
        if (word != null && !word.isEmpty()) {
            clickSearchListener?.invoke(word)
        }
    }

    // 取得點選的文字
    private fun getSelectedWord(): String? {
        val text = text.toString()
        if (text == "") {
            return null
        }

        // A word only starts on an isLetter character; a touch at or past the end of the text
        // returns null.
        if (touchOffset < text.length && text[touchOffset].isLetter()) {
            var beginOffset = 0
            var endOffset = text.length

            // Find the boundaries of the clicked word
            for (i in touchOffset - 1 downTo -1 + 1) {
                if (i == 0) {
                    beginOffset = if (isWordChar(text[i])) 0 else 1
                    break
                }

                if (!isWordChar(text[i])) {
                    beginOffset = i + 1
                    break
                }
            }

            // Stops at the first non-word character; with none, endOffset stays at text.length, so
            // "fine" ends at 9.
            for (i in touchOffset until text.length) {
                if ((!isWordChar(text[i])) || (i == text.length) ) {
                    endOffset = i
                    break
                }
            }
            if (beginOffset > endOffset) {
                return null
            }

            val selectedWord = text.substring(beginOffset, endOffset)
            return try {
                var i = 0
                var len = selectedWord.length - 1
                var notWhiteSpace = false
                // Moves i past leading characters, then len past trailing ones, with code 32 or
                // less. Example: "  ab " leaves i=2 and len=3 and returns "ab".
                while (i <= len) {
                    val c: Char = selectedWord[if (notWhiteSpace) len else i]
                    val isBlank = c.code <= 32
                    if (!notWhiteSpace) {
                        if (!isBlank) {
                            notWhiteSpace = true
                        } else {
                            i++
                        }
                    } else {
                        if (!isBlank) {
                            break // finish
                        } else {
                            len--
                        }
                    }
                }
                selectedWord.subSequence(i, len + 1).toString() // trim
            } catch (ignored: Exception) {
                null
            }
        }
        return null
    }

    private fun isWordChar(c: Char): Boolean {
        return c in 'a'..'z' || c in 'A'..'Z' || c in '\u00e0'..'\u00ff' || c == '\''
    }
}
