/*
 * An EditText that reports the back key to an OnKeyboardHideListener before the input method
 * handles it. On each Enter key event it also records whether the field holds text.
 */
package com.midalia.libs.reply.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class EditTextKeyboard extends EditText {
    private Context context;
    private OnKeyboardHideListener keyboardHideListener;
    private boolean textEntered = false;

    public EditTextKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOnKeyListener(new OnKeyListener() {
            @Override
            public final boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // textEntered becomes true when Enter arrives with non-empty text, and false
                    // when the field is empty.
                    textEntered = !getText().toString().equals("");
                    if (keyboardHideListener != null && textEntered) {
                        getText().toString();
                    }
                }
                // Returning false lets the default Enter handling run.
                return false;
            }
        });

    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme sees the back key before the input method closes the keyboard; returning
        // false leaves that default behavior in place.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardHideListener != null) {
                keyboardHideListener.onKeyboardHide();
            }
            return false;
        }
        return false;
    }

    public void setOnKeyboardHideListener(OnKeyboardHideListener keyboardHideListener) {
        this.keyboardHideListener = keyboardHideListener;
    }

    public interface OnKeyboardHideListener {
        void onKeyboardHide();
    }
}
