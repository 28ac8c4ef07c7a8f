/*
 * Extends TextView so that a long press passes the word under the finger to a
 * TextSelectedListener. The touch listener stores the character offset of the last down or move
 * position in touchOffset. The long-click handler expands left and right from that offset over
 * letters to find the word bounds, then trims the substring and sends it. The touch listener
 * leaves default handling in place, while every long click is reported as consumed.
 */
package org.garratra.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class TextViewWordSearch extends TextView {

    private Context context;

    /* Listener */
    public interface TextSelectedListener {
        public void onTextSelected(String value);
    }

    private TextSelectedListener listener;
    public void setOnTextSelectedListener(TextSelectedListener listener2) {
        listener = listener2;
    }

    public TextViewWordSearch(Context context) {
        super(context);
        init(context);
    }

    public TextViewWordSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewWordSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        // Long Click Listener: pass the word under the last touch to the listener
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if(listener != null) {
                    String content = getText().toString();

                    // Nothing is sent unless the offset lies inside the text and on a letter, so a
                    // press on a space or punctuation does nothing.
                    if (content != null && !content.equals("") && touchOffset < content.length()) {
                        if (Character.isLetter(content.charAt(touchOffset))) {

                            int i = 0;
                            int y = 0;

                            int start = 0;
                            int end = content.length();

                            // Scans left from the character before the touch. The first non-letter
                            // puts start just after it, and reaching index 0 on a letter sets
                            // start to 0. In "the cat sat", a touch at 5 ('a') sees 'c' at 4 and a
                            // space at 3, so start is 4.
                            for (i = touchOffset-1; i >= 0; i--) {
                                if (Character.isLetter(content.charAt(i))) {

                                    if (i != 0) {
                                        continue;
                                    }else{
                                        start = 0;break;
                                    }

                                } else {

                                    start = i + 1; // 過濾space
                                    break;

                                }
                            }

                            // Scans right from the touched character, and the first non-letter
                            // becomes the exclusive end. If none is found, end keeps
                            // content.length(). In the same example, index 7 is a space, so end is
                            // 7 and "cat" is sent.
                            for (y = touchOffset; y < content.length(); y++) {

                                if (Character.isLetter(content.charAt(y))) {

                                    if (y != content.length()) {
                                        continue;
                                    }else{
                                        end = content.length(); break;
                                    }

                                } else {

                                    end = y; // 過濾space
                                    break;

                                }
                            }

                            // With a letter at touchOffset, start is at most touchOffset and end
                            // is greater, so this check passes for every word found.
                            if (start <= end) {
                                try {
                                    String value = content.substring(start, end).trim();
                                    Log.i("substring", value);
                                    listener.onTextSelected(value);
                                } catch (Exception e) {
                                    Log.e(TextViewWordSearch.this.getClass().getSimpleName(), e.getMessage().toString());
                                }
                            }
                        }
                    }
                }

                // Returning true marks the long press as handled, even when no word was sent.
                return true;
            }
        });

        // Touch Listener
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The offset is stored on down and move, because the long click fires later
                // without an event of its own; any other action resets it to 0.
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    touchX = event.getX();
                    touchY = event.getY();
                    touchOffset = getOffsetForPosition(touchX, touchY);

                } else {
                    touchX = 0;
                    touchY = 0;
                    touchOffset = 0;
                }

                // Returning false lets TextView still process the touch, which is what produces
                // the long click.
                return false;
            }
        });
    }

    /* xy & offset */
    private float touchX = 0;
    private float touchY = 0;
    /**
     * Written by the touch listener and read by the long-click handler.
     */
    private int touchOffset;

}
