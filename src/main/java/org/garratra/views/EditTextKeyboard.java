/*
 * Extends EditText to report Enter and Back to a single KeyboardHideListener. The constructor
 * installs a key listener. On Enter it stores whether the field has text in hasText and passes
 * that flag and the text to onEnterPressed. onKeyPreIme forwards Back to onBackPressed2 before the
 * input method sees the key. reset empties both the field and the flag.
 */
package org.garratra.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class EditTextKeyboard extends EditText {

    private KeyboardHideListener keyboardListener;
    public boolean hasText = false;
    private Context context;

    public EditTextKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // This is called for both key down and key up; onEnterPressed fires on key down only.
        super.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // hasText is recomputed on each Enter; an empty field sends false with a null
                    // message.
                    hasText = !getText().toString().equals("");
                    if (keyboardListener != null) {
                        keyboardListener.onEnterPressed(hasText, hasText ? getText().toString() : null);
                    }
                }
                // Returning false leaves the key unconsumed, so normal Enter handling still runs.
                return false;
            }
        });
    }

    /**
     * Listener event
     */
    public interface KeyboardHideListener {
        public void onBackPressed2();

        public void onEnterPressed(boolean value, String msg);
    }

    public void setOnKeyboardHideListener(KeyboardHideListener listener) {
        keyboardListener = listener;
    }

    public final void reset() {
        this.setText("");
        this.hasText = false;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // call hide
            if (keyboardListener != null) {
                keyboardListener.onBackPressed2();
            }
        }
        // Returning false lets the input method still receive Back after the listener is told.
        return false;
    }


}
