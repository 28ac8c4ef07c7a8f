/*
 * A RecyclerView holder that only keeps the given item view, with no bindings; DEFAULT_VIEW_TYPE
 * is 0.
 */
package app.review;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class VocabularyViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public VocabularyViewHolder(View itemView) {
        super(itemView);
    }
}
