package ui.text;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewHelper {
    /**
     * Calls setText only when the characters differ, to skip redundant relayout and text watcher
     * calls. Null and empty text count as equal.
     */
    public static void setTextIfChanged(TextView textView, final String str) {
        CharSequence text = textView.getText();
        if (str == text || (str == null && text.length() == 0)) {
            return;
        }
        if ((Object) str instanceof Spanned) {
            if (str.equals(text)) {
                return;
            }
        } else if ((str == null) == (text == null)) {
            if (str == null) {
                return;
            }
            // Skip the update when both hold the same characters
            int length = str.length();
            if (length == text.length()) {
                int i = 0;
                while (i < length && str.charAt(i) == text.charAt(i)) {
                    i++;
                }
                // i reaching length means every character matched.
                if (i >= length) {
                    return;
                }
            }
        }
        textView.setText(str);
    }
}
