/*
 * Turns a tap or long press on displayed text into the word under the finger and hands it to a
 * callback the caller supplies. A touch listener records the character offset of each down, move
 * and up event. The click and long-click handlers installed by the setters then read the word
 * around that offset, either as a run of letters or as a whitespace-bounded token that keeps its
 * punctuation. The index variant also reports which occurrence of that token, counted from the
 * start of the text, lies closest to the touch. Android calls the touch listener before its click
 * handling, so the offset is stored before any handler reads it.
 */
package org.garratra.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class TextSearchTextView : AppCompatTextView {
    /**
     * Set by the long-click setter and invoked only with a non-empty word.
     */
    private var longClickSearchListener: ((String) -> Unit)? = null
    private var clickSearchListener: ((String) -> Unit)? = null
    /**
     * Receives the token together with the 1-based occurrence number from getWordIndex.
     */
    private var clickSearchWithIndexListener: ((String, Int) -> Unit)? = null
    private var touchX: Float = 0f
    private var touchY: Float = 0f
    /**
     * Character offset under the last down, move or up event, starting at 0; both readers find
     * their word around it.
     */
    private var touchOffset: Int = 0

    constructor(context: Context) : super(context) {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN ||
                    event.action == MotionEvent.ACTION_MOVE ||
                    event.action == MotionEvent.ACTION_UP
                ) {
                    touchX = event.x
                    touchY = event.y
                    touchOffset = getOffsetForPosition(touchX, touchY)
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs and fires the click or long-click callbacks after the offset is stored.
                return false
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN ||
                    event.action == MotionEvent.ACTION_MOVE ||
                    event.action == MotionEvent.ACTION_UP
                ) {
                    touchX = event.x
                    touchY = event.y
                    touchOffset = getOffsetForPosition(touchX, touchY)
                }
                return false
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN ||
                    event.action == MotionEvent.ACTION_MOVE ||
                    event.action == MotionEvent.ACTION_UP
                ) {
                    touchX = event.x
                    touchY = event.y
                    touchOffset = getOffsetForPosition(touchX, touchY)
                }
                return false
            }
        })
    }

    private fun readSelectedText(): String? {
        val text = text.toString()

        if (text == "") return null
        // Only a letter under the touch starts a word; an offset at or past the end, or one on a
        // space or punctuation mark, yields null.
        if (touchOffset >= text.length || !text[touchOffset].isLetter()) return null

        // The start lands on the first letter after the delimiter before the word
        var start = 0
        // If the touch is at offset 0 the loop is skipped and start stays 0. Example: "hi, cat!"
        // touched at 5 gives start 4 (the 'c').
        for (index in touchOffset - 1 downTo 0) {
            // The index == 0 test stops the scan at the start of the text, where the next line
            // keeps index 0 if it is a letter, so a word that opens the text is not cut short by
            // one.
            if (!text[index].isLetter() || index == 0) {
                start = if (text[index].isLetter()) index else index + 1
                break
            }
        }

        var end = text.length
        // End is the first non-letter at or after the touch, or the text length if there is none;
        // for "hi, cat!" touched at 5 it is 7, giving "cat".
        for (index in touchOffset until text.length) {
            if (!text[index].isLetter() || index == text.length) {
                end = index
                break
            }
        }

        if (start > end) return null

        return try {
            text.substring(start, end).trim()
        } catch (e: Exception) {
            null
        }

    }

    private fun readSelectedWordWithSymbol(): String? {
        val text = text.toString()

        if (text == "") return null
        // Only whitespace under the touch yields null; any other character, punctuation included,
        // can start a token.
        if (touchOffset >= text.length || text[touchOffset].toString().isBlank()) return null

        // The start lands on the whitespace before the word; trim() below drops it
        var start = 0
        // Example: "hi, cat!" touched at 5 scans back to the space at 3, the forward scan finds no
        // blank so end stays 8, and " cat!" trims to "cat!".
        for (index in touchOffset - 1 downTo 0) {
            if (text[index].toString().isBlank() || index == 0) {
                start = index
                break
            }
        }

        var end = text.length
        for (index in touchOffset until text.length) {
            if (text[index].toString().isBlank() || index == text.length) {
                end = index
                break
            }
        }

        if (start > end) return null

        return try {
            text.substring(start, end).trim()
        } catch (e: Exception) {
            null
        }
    }

    fun setOnLongClickSearchListener(listener: ((String) -> Unit)?) {
        longClickSearchListener = listener
        // Returning true consumes the long press, so no click follows it on release.
        setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                val s = readSelectedText()
                if (!s.isNullOrEmpty()) {
                    longClickSearchListener?.invoke(s)
                }
                return true
            }
        })
    }

    fun setOnClickSearchListener(listener: ((String) -> Unit)?) {
        clickSearchListener = listener
        // Both click setters install the view's single click listener, so whichever of them runs
        // last is the one that fires.
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val s = readSelectedText()
                if (!s.isNullOrEmpty()) {
                    clickSearchListener?.invoke(s)
                }
            }
        })
    }

    fun setOnClickSearchWithIndexListener(listener: ((String, Int) -> Unit)?) {
        clickSearchWithIndexListener = listener
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val s = readSelectedWordWithSymbol()
                // A null token gives 0, but the check below then skips the callback, so that 0 is
                // never delivered.
                val i = if (s != null) getWordIndex(s) else 0
                if (!s.isNullOrEmpty()) {
                    clickSearchWithIndexListener?.invoke(s, i)
                }
            }
        })
    }

    /**
     * Counts how often a closer occurrence of [word] to the touch offset is found,
     * which gives the 1-based position of the nearest occurrence.
     */
    private fun getWordIndex(word: String): Int {
        var start = -1
        var count = 0
        var offset = Integer.MAX_VALUE
        var index: Int
        do {
            start++
            if (text.toString().indexOf(word, start, false) == -1) {
                break
            }
            index = text.toString().indexOf(word, start, false)
            // Example: in "a cat and a cat" touched at 12, "cat" is found at 2 (distance 10, count
            // 1) and at 12 (distance 0, count 2), so 2 is returned; because the test is strict, a
            // tie keeps the earlier occurrence.
            val tempOffset = Math.abs(touchOffset - index)
            if (offset > tempOffset) {
                count++
                offset = tempOffset
            }
            start = index + 1
        } while (true)
        return count
    }
}
