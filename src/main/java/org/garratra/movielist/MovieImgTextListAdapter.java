/*
 * Supplies the list rows for a list of MovieList entries. Each row shows a title, view and collect
 * counts, a percentage, a level badge, a duration and a subtitle marker, and thumbnails are loaded
 * asynchronously into the model so a later redraw can show them. Each row also has a toggle icon:
 * clicking it either shows a login prompt or sends a store/remove request through Network_access.
 * The response is parsed by JSONParser.ParseDictionary, and a lookUpResult of 1 flips the movie's
 * stored flag and its icon. Login state always comes from LoginFragment.getUser(), whose result
 * string is compared case-insensitively with "true".
 */
package org.garratra.movielist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonParseException;
import org.garratra.jsonclass.CategoryMapping.MovieList;
import org.garratra.jsonclass.DictionaryLookUp;
import org.garratra.jsonclass.JSONParser;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.login.LoginFragment;
import org.garratra.tools.LangTool;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.R;
import org.garratra.midalia.MidaLiaNavigationActivity;

/**
 * @class MovieImgTextListAdapter
 * @brief This is the class to get adapter of list view of each movie
 */

@SuppressLint("NewApi")
public class MovieImgTextListAdapter extends ArrayAdapter<MovieList> {

    /**
     * One loader serves every row; its callbacks write the bitmap into the movie and trigger a
     * redraw.
     */
    private AsyncImageLoader imageLoader = new AsyncImageLoader();
    /**
     * The list passed to the constructor, also held by ArrayAdapter; getCount, getItem and every
     * itemID lookup index into it, so positions must stay valid while a request is pending.
     */
    private List<MovieList> mMovieList = null;
    private Map<Integer, View> viewMap = new HashMap<Integer, View>();
    private static final String MovieImgTextListAdapterFlag = "MovieImgTextListAdapter";
    private Activity mActivity;
    /**
     * Holds the most recently clicked toggle icon; onPostProcessingVideoStore redraws whichever
     * view is stored here when the response arrives.
     */
    private View storeVideoView;
    /**
     * Assigned only when a response arrives, to the movie captured when that request was sent.
     */
    private MovieList storeVideoMovie;
    /**
     * The login prompt built on click; both the OK and the Cancel listener close it through this
     * field.
     */
    private Dialog mAskLoggingDlg;

    /**
     * Constructor
     */
    public MovieImgTextListAdapter(Activity activity, List<MovieList> newsList) {
        // The resource id is 0 because getView inflates its own layout instead of using
        // ArrayAdapter's default row.
        super(activity, 0, newsList);
        this.mMovieList = newsList;
        this.mActivity = activity;
        Log.v(MovieImgTextListAdapterFlag, "Start");
    }

    /**
     * The count is read from mMovieList directly, so additions to that list show after
     * notifyDataSetChanged.
     */
    public int getCount() {
        return mMovieList.size();
    }

    public MovieList getItem(int position) {
        return mMovieList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    /**
     * Builds the row view for the movie at the given position
     */
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MovieList movie = getItem(position);
        ViewHolder holder;
        // A new row inflates the layout and caches its child views in a ViewHolder tag; a recycled
        // row reuses that tag and skips the lookups.
        if (convertView == null) {
            convertView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.video_detail, null);

            holder = new ViewHolder();
            holder.text = (TextView) convertView.findViewById(R.id.title);
            holder.icon = (ImageView) convertView.findViewById(R.id.image);
            holder.viewsText = (TextView) convertView.findViewById(R.id.views);
            holder.collectsText = (TextView) convertView.findViewById(R.id.collects);
            holder.percentageText = (TextView) convertView.findViewById(R.id.percentage);
            holder.addMovie = (movieImageView) convertView.findViewById(R.id.store_movie);
            holder.levelText = (TextView) convertView.findViewById(R.id.level);
            holder.duration = (TextView) convertView.findViewById(R.id.duration);
            holder.showZHTW = (TextView) convertView.findViewById(R.id.showZhTW);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Resets the recycled image to white so the previous movie's thumbnail does not show
            // while this movie's thumbnail is still missing.
            holder.icon.setImageDrawable(getContext().getResources().getDrawable(R.color.White));
        }

        // The click handler, storeVideo and the response handler all read itemID to find the
        // movie; it is rewritten on every bind because the same view is recycled for other
        // positions.
        holder.addMovie.itemID = position; // remember the list position of this row's movie

        if (mMovieList.get(position).isVideoStored()) {
            // setBackground exists from API 16; older devices use setBackgroundDrawable, and the
            // same split recurs wherever a background is set. A minus sign means the movie is
            // stored and a plus sign means it is not.
            if (Build.VERSION.SDK_INT >= 16) {
                holder.addMovie.setBackground((((Activity) getContext()).getResources().getDrawable(R.drawable.minus_sign)));
            } else {
                holder.addMovie.setBackgroundDrawable((((Activity) getContext()).getResources().getDrawable(R.drawable.minus_sign)));
            }
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                holder.addMovie.setBackground((((Activity) getContext()).getResources().getDrawable(R.drawable.plus_sign)));
            } else {
                holder.addMovie.setBackgroundDrawable((((Activity) getContext()).getResources().getDrawable(R.drawable.plus_sign)));
            }
        }

        LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
        // Any result other than "true" in any case counts as logged out. INVISIBLE hides the
        // toggle and the percentage while keeping their layout space, so rows keep the same shape.
        if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
            holder.addMovie.setVisibility(View.INVISIBLE);
            holder.percentageText.setVisibility(View.INVISIBLE);
        } else {
            holder.addMovie.setVisibility(View.VISIBLE);
            holder.percentageText.setVisibility(View.VISIBLE);
        }

        holder.text.setText(movie.getTitle());
        holder.viewsText.setText(movie.getViews());
        holder.collectsText.setText(movie.getCollects());

        // Pads the text to a fixed width: 5 becomes "  5%  ", 42 becomes " 42% ", and 100 or more
        // gets no padding, as "100%".
        if (movie.getPercent() < 10)
            holder.percentageText.setText("  " + String.valueOf(movie.getPercent() + "%  "));
        else if (movie.getPercent() < 100 && movie.getPercent() >= 10)
            holder.percentageText.setText(" " + String.valueOf(movie.getPercent() + "% "));
        else
            holder.percentageText.setText(String.valueOf(movie.getPercent() + "%"));

        // Levels 1 to 3 pick entries 0 to 2 of level_string with green, blue and black badges; any
        // other level gets a fixed literal label on the black badge.
        switch (movie.getLevel()) {
            case 1:
                setViewBackground(holder, mActivity.getResources().getStringArray(R.array.level_string)[0], R.drawable.level_text_green_cornor);
                break;
            case 2:
                setViewBackground(holder, mActivity.getResources().getStringArray(R.array.level_string)[1], R.drawable.level_text_blue_cornor);
                break;
            case 3:
                setViewBackground(holder, mActivity.getResources().getStringArray(R.array.level_string)[2], R.drawable.level_text_black_cornor);
                break;
            default:
                setViewBackground(holder, new String(("初級")), R.drawable.level_text_black_cornor);
        }

        holder.duration.setText(movie.getduration());

        // Any positive getIfCHT value shows the marker; zero or negative hides it.
        if (movie.getIfCHT() > 0) {
            holder.showZHTW.setVisibility(View.VISIBLE);
        } else {
            holder.showZHTW.setVisibility(View.INVISIBLE);
        }

        // get video thumbnails, set for called within asynchronous
        String ImageUrl = "http://cdn.lingoclips.example/assets/thumbnails/" + movie.getUrl() + ".jpg";
        // isImgDownloading makes sure only one download starts per movie while repeated getView
        // calls happen. The callback keeps the first bitmap only and calls notifyDataSetChanged,
        // so getView runs again and takes the branch below to display it.
        if (movie.getVideoImg() == null && movie.isImgDownloading == false) {
            movie.isImgDownloading = true;
            imageLoader.loadBitmap(ImageUrl, new AsyncImageLoader.ImageCallback() {
                public void imageLoaded(Bitmap imageBitmap, String imageUrl) {
                    if (movie.getVideoImg() == null)
                        movie.setVideoImg(imageBitmap);
                    notifyDataSetChanged();
                }
            });
        } else if (movie.getVideoImg() != null) {
            // Once the bitmap exists the flag is cleared and the cached bitmap is shown without
            // another download.
            movie.isImgDownloading = false;
            holder.icon.setImageBitmap(movie.getVideoImg());
        }

        // A new listener is set on each bind; it looks the movie up at click time through the
        // clicked view's itemID, not through the captured movie.
        holder.addMovie.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                storeVideoView = v;
                // Check login
                LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
                // Login is checked again at click time because it can change after the row was
                // bound.
                if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0) {
                    // 警告login
                    mAskLoggingDlg = new Dialog(mActivity);
                    // Not cancelable, so only the OK or Cancel button closes the prompt.
                    mAskLoggingDlg.setTitle("LingoClips");
                    mAskLoggingDlg.setCancelable(false);
                    mAskLoggingDlg.setContentView(R.layout.asklogging_dlg);
                    Button mAskOK = (Button) mAskLoggingDlg.findViewById(R.id.askOK);
                    Button mAskCancel = (Button) mAskLoggingDlg.findViewById(R.id.askCancel);
                    TextView mAskTextView = (TextView) mAskLoggingDlg.findViewById(R.id.dialog_asklogin_tv);
                    mAskTextView.setText(mActivity.getResources().getString(R.string.login_first));
                    mAskOK.setOnClickListener(mAskOKOnClkLis);
                    mAskCancel.setOnClickListener(mAskCancelOnClkLis);
                    mAskLoggingDlg.show();
                } else {
                    // Passes the movie's current stored flag and its ID; storeVideo then decides
                    // between store and remove from these.
                    storeVideo(mMovieList.get(((movieImageView) storeVideoView).itemID).isVideoStored(), storeVideoView, mMovieList.get(((movieImageView) storeVideoView).itemID).getID());
                }
            }
        });
        return convertView;
    }

    /**
     * set onClickListener for mAskOK
     */
    private View.OnClickListener mAskOKOnClkLis = new View.OnClickListener() {
        // OK asks the hosting activity to force a login, so mActivity must be a
        // MidaLiaNavigationActivity here, otherwise the cast throws. The prompt then closes.
        @Override
        public void onClick(View v) {
            ((MidaLiaNavigationActivity) mActivity).forceLogin();
            mAskLoggingDlg.cancel();
        }
    };

    /**
     * set onClickListener for mAskCancel
     */
    private View.OnClickListener mAskCancelOnClkLis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancel only closes the prompt; nothing is sent.
            mAskLoggingDlg.cancel();
        }
    };

    /**
     * @fn storeVideo
     * @detail show a toast for the store/remove action and call storeVideoApi
     * @param
     *        boolean isStored which is true if the video is already stored
     *        v the clicked movieImageView
     *        addressID the video id
     * @return none
     */
    public void storeVideo(boolean isStored, View v, int addressID) {
        // The toast text comes from the movie's flag at itemID rather than from isStored, although
        // the click handler passes the same value. The toast appears before the request, so it
        // shows even if the request later fails.
        if (mMovieList.get(((movieImageView) v).itemID).isVideoStored()) {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.remove_stored_movie), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.add_stored_movie), Toast.LENGTH_SHORT).show();
        }
        storeVideoApi(isStored, v, addressID);
    }

    /**
     * @fn
     *     storeVideoApi
     * @detail
     *         request storing or removing the video for the logged-in user
     * @param
     *        boolean isStored which is true if the video is already stored
     *        (remove request) and false otherwise (store request)
     * @return none
     */
    public void storeVideoApi(boolean isStored, View v, int addressID) {
        // Check login
        LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
        // Nothing is sent unless logged in; a logged-out call returns silently with no toast.
        if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0) {
            storeVideoView = v;
            // The movie is captured now, so the response toggles this movie even if another click
            // changes storeVideoView first.
            final MovieList requestedMovie = mMovieList.get(((movieImageView) v).itemID);
            Network_access NWA = null;
            Network_access.OnPostExecuteListener mNWA = new Network_access.OnPostExecuteListener() {
                public void onPostExecute(ArrayList result) {
                    // storeVideoMovie is set just before the result is processed, which is the
                    // only point where the response handler reads it.
                    storeVideoMovie = requestedMovie;
                    onPostProcessingVideoStore(result);
                }

                // Parsing returns null when the stream is not valid JSON or cannot be read.
                public ArrayList onParserProcessing(InputStream result) {
                    return onParserProcessingVocaStore(result);
                }

                // Errors are ignored: no message is shown and the icon keeps its state.
                public void onPostExecuteError() {

                }
            };
            String url;
            // An unstored movie uses the store endpoint and a stored one uses the remove endpoint.
            // Both build base + id + "/" + key + language string + "&email=" + email + "&code=" +
            // code; for id 42 that gives "<base>42/<key><lang>&email=…&code=…".
            if (!isStored) {
                url = mActivity.getResources().getString(R.string.vt_store_video) + String.valueOf(addressID) + "/" + mActivity.getResources().getString(R.string.vt_key) + LangTool.getLangString() + "&email=" + mLoginRegisterResult.getEmail() + "&code=" + mLoginRegisterResult.getCode();
            } else {
                url = mActivity.getResources().getString(R.string.vt_remove_video) + String.valueOf(addressID) + "/" + mActivity.getResources().getString(R.string.vt_key) + LangTool.getLangString() + "&email=" + mLoginRegisterResult.getEmail() + "&code=" + mLoginRegisterResult.getCode();
            }

            // Only failures in the Network_access constructor are caught and logged.
            try {
                NWA = new Network_access(mActivity, url, mNWA);
            } catch (Exception e) {
                Log.v(MovieImgTextListAdapterFlag, e.toString());
            }
            NWA.exe_download();
        }
    }

    /**
     * @fn onPostProcessingVideoStore
     * @detail toggle the stored state and sign of the clicked item on success
     * @param ArrayList
     *            result which is returned result after JSONParser (ParseDictionary)
     * @return none
     */
    public void onPostProcessingVideoStore(ArrayList result) {
        DictionaryLookUp dlu;
        // Only elements whose exact class is DictionaryLookUp are examined; subclasses and other
        // entries are skipped, and each matching element is handled in turn.
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getClass() == DictionaryLookUp.class) {
                Log.v(MovieImgTextListAdapterFlag, "Checkout " + result.get(i).toString());
                dlu = (DictionaryLookUp) result.get(i);
                // A value of 1 means success: the flag is flipped, the list is redrawn, and the
                // icon in storeVideoView is set at once from the new stored state.
                if (1 == dlu.lookUpResult) {
                    storeVideoMovie.setVideoStored(!storeVideoMovie.isVideoStored());
                    notifyDataSetChanged();
                    if (mMovieList.get(((movieImageView) storeVideoView).itemID).isVideoStored()) {
                        if (Build.VERSION.SDK_INT >= 16) {
                            storeVideoView.setBackground((((Activity) getContext()).getResources().getDrawable(R.drawable.minus_sign)));
                        } else {
                            storeVideoView.setBackgroundDrawable((((Activity) getContext()).getResources().getDrawable(R.drawable.minus_sign)));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 16) {
                            storeVideoView.setBackground((((Activity) getContext()).getResources().getDrawable(R.drawable.plus_sign)));
                        } else {
                            storeVideoView.setBackgroundDrawable((((Activity) getContext()).getResources().getDrawable(R.drawable.plus_sign)));
                        }
                    }
                } else {
                    // Any other lookUpResult keeps the current state, logs and shows a long toast.
                    Log.v(MovieImgTextListAdapterFlag, "Error");
                    Toast.makeText(mActivity, "fail", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * @fn onParserProcessingVocaStore
     * @detail parse the response stream with JSONParser (ParseDictionary)
     * @param InputStream
     *            result which is returned result after processing
     * @return (ArrayList) list, or null if parsing failed
     */
    public ArrayList<?> onParserProcessingVocaStore(InputStream result) {
        // Both parse failures are logged and leave list as null, so callers receive null rather
        // than an empty list.
        ArrayList list = null;
        try {
            list = JSONParser.ParseDictionary(result);
        } catch (JsonParseException e) {
            Log.v(MovieImgTextListAdapterFlag, e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            Log.v(MovieImgTextListAdapterFlag, e.toString());
            e.printStackTrace();
        }
        return list;
    }

    /**
     * @fn setViewBackground
     * @detail set background to specificated tmpS for mholder
     * @param
     *        mholder of ViewHolder
     *        String tmpS for setText()
     *        Integer resourceI for resource id
     * @return none
     */
    public void setViewBackground(ViewHolder mholder, String tmpS, int resourceI) {
        // Sets the level label and loads the given drawable as its background, using the same API
        // 16 split as the rest of the adapter.
        mholder.levelText.setText(String.valueOf(tmpS));
        if (Build.VERSION.SDK_INT >= 16) {
            mholder.levelText.setBackground((((Activity) getContext()).getResources().getDrawable(resourceI)));
        } else {
            mholder.levelText.setBackgroundDrawable((((Activity) getContext()).getResources().getDrawable(resourceI)));
        }
    }

    /**
     * each listview element with following elements (attribute)
     */
    class ViewHolder {
        /**
         * The cached child views of one row, filled once at inflation and then reused for every
         * position the row is recycled for.
         */
        TextView text;
        ImageView icon;
        TextView viewsText;
        TextView collectsText;
        TextView percentageText;
        movieImageView addMovie;
        TextView levelText;
        TextView duration;
        TextView showZHTW;
    }

}
