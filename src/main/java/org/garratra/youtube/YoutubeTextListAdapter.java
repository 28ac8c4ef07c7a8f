package org.garratra.youtube;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garratra.jsonclass.VideoMapping.SubtitleString;
import org.garratra.midalia.R;

/**
 * Adapter for subtitle lines. It caches one row view per position and reports touch coordinates to
 * the hosting Activity.
 */
public class YoutubeTextListAdapter extends ArrayAdapter<SubtitleString> {
    private static final String YoutubeTextListAdapterFlag = "YoutubeTextListAdapter";
    float x,y;

    // a link to our list
    List<SubtitleString> subtitileList = null;

    // list that holds our views
    private Map<Integer, View> viewMap = new HashMap<Integer, View>();
    boolean fontSizeBig = false;

    private OnChoosedListener mListener;

    // constructor- pass in a reference to our list
    public YoutubeTextListAdapter(Activity activity, List<SubtitleString> newsList) {
        // Resource id 0 because getView inflates its own layouts.
        super(activity, 0, newsList);
        this.subtitileList = newsList;
        try {
            // check if parent class implemented our listener - throw exception if no
            mListener = (OnChoosedListener) activity;
        }
        catch(ClassCastException e) {
            // The host Activity must implement OnChoosedListener; otherwise construction fails at
            // once.
            throw new ClassCastException(activity.toString()	+ " must implement OnArticleSelectedListener");
        }
    }

    // return the size of our data list
    @Override
    public int getCount() {
        return subtitileList.size();
    }

    // return a single item from our data list
    @Override
    public SubtitleString getItem(int position) {
        return subtitileList.get(position);
    }

    // return an ID for a position
    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID.
        return position;
    }

    /**
     * Read only when a row is first built; rows already cached keep their old layout after this
     * changes.
     */
    public void changeFontSizeBig(boolean sizeB){
        fontSizeBig = sizeB;
    }

    // this function is called for each row that is displayed
    // rows are cached per position in viewMap
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // get the data item for this position
        View rowView = viewMap.get(position);
        // Rows are cached by position and convertView is ignored, so every built row stays in
        // memory. If the list contents change, a cached row keeps its old text.
        Activity context = (Activity)getContext();
        SubtitleString subt = getItem(position);

        // build the row only if none is cached for this position
        if (rowView == null) {
            LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();
            if(fontSizeBig){
                rowView = inflater.inflate(R.layout.youtube_text_list_big, null);
            } else {
                rowView = inflater.inflate(R.layout.youtube_text_list, null);
            }

            // get the UI elements and populate with this list item data
            subtitleTextView textView = (subtitleTextView)rowView.findViewById(R.id.substitle);
            boolean isDemoMode = false;
            if((!fontSizeBig) && isDemoMode) {
                Log.d(YoutubeTextListAdapterFlag, "textView.getTextSize():" + textView.getTextSize());
                float textSize = textView.getTextSize();
                textSize = (float) (textSize * 1.05);
                textView.setTextSize(textSize);
                Log.d(YoutubeTextListAdapterFlag, "textView.setTextSize():" + textSize);
            }

            textView.itemID = position;
            textView.setText(subt.getText());

            textView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event){
                    // The last touch point is kept in fields and forwarded. Returning false leaves
                    // the event to the text view's own handling.
                    x = event.getX();
                    y = event.getY();
                    mListener.onTouchUpdate(x,y);
                    return false;
                }
            });

            // save view in our view list
            viewMap.put(position, rowView);
        }
        return rowView;
    }

    public String getNearString(TextView viewT,int tmpI){
        String templateS = "[^a-zA-Z]";
        String tmpS = viewT.getText().toString().substring(0, tmpI);
        String tmpA = viewT.getText().toString();
        String[] tmp = tmpA.split(templateS, -1);
        String[] tmpStart = tmpS.split(templateS, -1);
        return tmp[tmpStart.length-1];
    }

    public int getOffsetForPosition(TextView textView, float x, float y) {
        // -1 until the text view has been laid out.
        if (textView.getLayout() == null) {
            return -1;
        }
        final int line = getLineAtCoordinate(textView, y);
        final int offset = getOffsetAtCoordinate(textView, line, x);
        return offset;
    }

    private int getOffsetAtCoordinate(TextView textView, int line, float x) {
        x = convertToLocalHorizontalCoordinate(textView, x);
        return textView.getLayout().getOffsetForHorizontal(line, x);
    }

    private float convertToLocalHorizontalCoordinate(TextView textView, float x) {
        x -= textView.getTotalPaddingLeft();
        // Clamp the position to inside of the view.
        x = Math.max(0.0f, x);
        // Clamps to the last pixel column inside the padding, so touches outside map to the
        // nearest character. Scroll is added after clamping to convert to layout coordinates.
        x = Math.min(textView.getWidth() - textView.getTotalPaddingRight() - 1, x);
        x += textView.getScrollX();
        return x;
    }

    private int getLineAtCoordinate(TextView textView, float y) {
        y -= textView.getTotalPaddingTop();
        // Clamp the position to inside if the view.
        y = Math.max(0.0f, y);
        y = Math.min(textView.getHeight() - textView.getTotalPaddingBottom() - 1, y);
        y += textView.getScrollY();
        return textView.getLayout().getLineForVertical((int) y);
    }

    public interface OnChoosedListener{
        void onSentenceChoosed(int tmpMsec);
        void onStringChoosed(int hight, String tmpS);
        void onTouchUpdate(float x,float y);
    }


}
