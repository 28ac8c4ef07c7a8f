/*
 * Binds a list of vocabulary entries to rows of the vocabulary_day_detail layout for a list view.
 * getView inflates a row only when no recycled view is passed in. It caches the row's image and
 * two text views in a ViewHolder stored as the view's tag. It then fills the text and count and
 * shows or hides the image from the entry's collect value.
 */
package org.garratra.individualLearning;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.garratra.jsonclass.VocabularyMapping;
import org.garratra.midalia.R;

public class VocabularyListAdapter extends ArrayAdapter<VocabularyMapping.VocabularyMeaning> {

    /**
     * The same list reference handed to the superclass; getCount and getView read it directly, so
     * the row count follows this list.
     */
    private List<VocabularyMapping.VocabularyMeaning> nwList = null;
    private Activity mActivity;
    public static final String VocabularyListAdapterFlag = "VocabularyListAdapter";

    public VocabularyListAdapter(Activity activity, List<VocabularyMapping.VocabularyMeaning> newsList) {
        super(activity, 0, newsList);

        this.mActivity=activity;
        this.nwList = newsList;
    }

    public int getCount() {

        return nwList.size();
    }

    public long getItemId(int position) {

        // The row id is the position itself, e.g. row 3 has id 3.
        return position;
    }

    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        TextView imT1;
        TextView imT2;
        ImageView imV;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // The cast holds because the constructor passes an Activity as the adapter's context.
        LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.vocabulary_day_detail, null);
            holder = new ViewHolder();
            holder.imV = (ImageView)convertView.findViewById(R.id.voca_love_image);
            holder.imT1 = (TextView)convertView.findViewById(R.id.voca_title);
            holder.imT2 = (TextView)convertView.findViewById(R.id.voca_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // hide the collected mark for words that are not collected
        if(nwList.get(position).collect == 0)
        {
            // Alpha is set in both branches because a recycled row still carries the alpha left by
            // the entry it showed before; 0 makes the image invisible and 255 fully opaque.
            holder.imV.setAlpha(0);
        }
        else
        {
            holder.imV.setAlpha(255);
        }

        holder.imT1.setText(nwList.get(position).vocaText);
        // Converted to a string so setText shows the number itself.
        holder.imT2.setText(String.valueOf(nwList.get(position).count));



        return convertView;
    }
}
