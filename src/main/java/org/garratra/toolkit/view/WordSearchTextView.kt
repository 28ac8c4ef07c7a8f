/*
 * Finds the word under the user's last touch on a text view and passes it to a callback on click
 * or long click. Each constructor installs a touch listener that records the touch point and its
 * character offset on down and move, and clears them on cancel. The two setters register click
 * handlers that read that offset through getSelectedWord, so the touch must come before the click
 * for the word to match.
 */
package org.garratra.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView

class WordSearchTextView : AppCompatTextView {

    private var touchX = 0.0f
    private var touchY = 0.0f
    /**
     * After a cancel this is 0, so a later click reads the word at the start of the text.
     */
    private var touchOffset = 0
    private var longClickListener: ((String) -> Unit)? = null
    private var clickListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    touchX = event.x
                    touchY = event.y
                    touchOffset = getOffsetForPosition(touchX, touchY)
                }

                MotionEvent.ACTION_CANCEL -> {
                    touchX = 0f
                    touchY = 0f
                    touchOffset = 0
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // detection still run after the offset is recorded.
            false
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    touchX = event.x
                    touchY = event.y
                    touchOffset = getOffsetForPosition(touchX, touchY)
                }
                MotionEvent.ACTION_CANCEL -> {
                    touchX = 0f
                    touchY = 0f
                    touchOffset = 0
                }
            }
            false
        }
    }

    fun setOnLongClickSearchListener(listener: ((String) -> Unit)?) {
        longClickListener = listener
        setOnLongClickListener {
            getSelectedWord()?.let { word ->
                if(word.isNotEmpty()) longClickListener?.invoke(word)
            }
            // Consuming the long click keeps a click from also firing when the finger lifts.
            true
        }
    }

    fun setOnClickSearchListener(listener: ((String) -> Unit)?) {
        clickListener = listener
        setOnClickListener {
            getSelectedWord()?.let { word ->
                if(word.isNotEmpty()) clickListener?.invoke(word)
            }
        }
    }

    // Returns the word around the last touched character offset, or null if none.
    private fun getSelectedWord(): String? {
        val text = this.text.toString()
        if (text == "") return null
        // A touch past the end of the text, or on a space or punctuation mark, yields no word.
        if (touchOffset >= text.length || !Character.isLetter(text[touchOffset])) return null
        var start = 0
        var end = text.length
        // start stops just after the separating non-letter, e.g. "hi, you" touched at offset 5
        // gives start 4 and end 7.
        for (i in touchOffset - 1 downTo 0) if (!Character.isLetter(text[i])) { start = i + 1; break } else if(i == 0) {start = i;break;}
        // If no non-letter follows the offset, end keeps text.length, e.g. "hi, you" touched at
        // offset 5 gives end 7.
        for (i in touchOffset until text.length) if (!Character.isLetter(text[i])) { end = i; break } else if(i == text.length){end = i;break;}
        if(start > end) return null
        // Trimming drops any surrounding spaces or control characters, so " you"
        // becomes "you".
        return try { text.substring(start, end).trim { it <= ' ' }
        } catch (e: Exception) {null}
    }

}
