/*
 * Sets a TextView's text only when it would change. setText is skipped for the same reference, for
 * null over empty text, and for a string with identical characters.
 */
package ui.text;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewHelper {
    public static void setTextIfChanged(TextView textView, final String newText) {
        CharSequence text = textView.getText();
        // Null new text counts as equal to empty current text.
        if (newText == text || (newText == null && text.length() == 0)) {
            return;
        }
        if ((Object) newText instanceof Spanned) {
            if (newText.equals(text)) {
                return;
            }
        } else if ((newText == null) == (text == null)) {
            if (newText == null) {
                return;
            }
            // Skip the update when both hold the same characters
            int length = newText.length();
            if (length == text.length()) {
                int i = 0;
                // Compares character by character. For example, "abc" against "abd" stops at index
                // 2, so the text is set.
                while (i < length && newText.charAt(i) == text.charAt(i)) {
                    i++;
                }
                if (i >= length) {
                    return;
                }
            }
        }
        textView.setText(newText);
    }
}
