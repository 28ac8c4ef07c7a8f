/*
 * Long-click handler that passes the stored hashtag text view to its static handleLongClick and
 * always reports the long click as consumed.
 */
package app.textsearch;

import android.view.View;

import org.garratra.mvvm.view.text.TextSearchHashtagTextView;

public final class HashtagLongClickListener implements View.OnLongClickListener {
    public final TextSearchHashtagTextView view;


    public HashtagLongClickListener(TextSearchHashtagTextView textSearchHashtagTextView) {
        this.view = textSearchHashtagTextView;
    }


    @Override
    public final boolean onLongClick(View v) {
        TextSearchHashtagTextView.handleLongClick(this.view);
        // Returning true keeps the framework from also treating the press as a regular click.
        return true;
    }
}
