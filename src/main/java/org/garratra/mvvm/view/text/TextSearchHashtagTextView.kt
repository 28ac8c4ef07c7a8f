/*
 * Finds the word at a stored character offset in the text and passes it to click or long-click
 * search callbacks. A HashtagTouchListener is attached at construction and receives this view.
 * Assigning either search callback also installs the matching platform listener. The word is
 * bounded by isWordChar, so a leading '#' or an apostrophe stays part of it.
 */
package org.garratra.mvvm.view.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.textsearch.HashtagLongClickListener
import app.textsearch.HashtagTouchListener

class TextSearchHashtagTextView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet) {
    /**
     * Offset into the text that getSelectedWord treats as the tapped character; exposed as a plain
     * field so code outside Kotlin can write it.
     */
    @JvmField var touchIndex = 0
    @JvmField var touchThreshold = 0f

    /**
     * Any assignment, even null, installs a HashtagLongClickListener, which replaces whatever
     * long-click listener the view had.
     */
    var onLongClickSearchListener: ((String) -> Unit)? = null
        set(value) {
            field = value
            setOnLongClickListener(HashtagLongClickListener(this@TextSearchHashtagTextView))
        }
    /**
     * Any assignment installs the click handler, and from then on onOnlyClickListener fires on
     * every click, word or not.
     */
    var onClickSearchListener: ((String) -> Unit)? = null
        set(value) {
            field = value
            setOnClickListener { handleClick(this@TextSearchHashtagTextView) }
        }
    var onOnlyClickListener: (() -> Unit)? = null

    init {
        setOnTouchListener(HashtagTouchListener(this))
    }

    /**
     * Null unless the offset points at a letter; otherwise it scans left and right to the nearest
     * non-word characters. Example: "hi #tag!" with offset 4 gives start 3 and end 7, which yields
     * "#tag".
     */
    private fun getSelectedWord(): String? {
        val text = text.toString()
        return if (text == "" || touchIndex >= text.length || !text[touchIndex].isLetter()) null
        else {
            var startIndex = 0
            var endIndex = text.length

            if (touchIndex > 0) {
                for (i in (touchIndex - 1) downTo 0) if (!isWordChar(text[i])) {
                    startIndex = i + 1
                    break
                }
            }

            // If no non-word character follows, endIndex keeps text.length and the word runs to
            // the end.
            if (touchIndex < text.length) for (i in touchIndex until text.length) if (!isWordChar(text[i]) && i != text.length) {
                endIndex = i
                break
            }

            return if (startIndex > endIndex) null
            else try {
                // Strips control characters and spaces from both ends
                text.substring(startIndex, endIndex).trim { it <= ' ' }
            } catch (ignored: Exception) {
                null
            }
        }
    }

    companion object {
        const val touchFlags = 0
        private fun handleClick(searchableTextView: TextSearchHashtagTextView) {
            val selectedWord = searchableTextView.getSelectedWord()
            searchableTextView.onOnlyClickListener?.invoke()
            // An empty result, from a letter that isWordChar rejects, is dropped here as well as
            // null.
            if (selectedWord != null && selectedWord != "") searchableTextView.onClickSearchListener?.invoke(selectedWord)
        }

        @JvmStatic fun handleLongClick(searchableTextView: TextSearchHashtagTextView) {
            val selectedWord = searchableTextView.getSelectedWord()
            if (selectedWord != null && selectedWord != "") searchableTextView.onLongClickSearchListener?.invoke(selectedWord)
        }

        private fun isWordChar(c: Char) = c in 'a'..'z' || c in 'A'..'Z' || c in 'à'..'ÿ' || c == '\'' || c == '#'
    }
}
