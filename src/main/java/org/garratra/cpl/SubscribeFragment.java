/*
 * Shows a subscription screen: a list of channels with checkboxes, a select-all checkbox and a
 * next-step button. onCreateView binds an empty adapter, asks the host activity for the channels
 * and shows a loading dialog. The static refreshChannel later fills the list from a category list
 * and rebuilds the adapter, so the view, adapter and list state is kept in static fields that it
 * can reach without an instance. On next-step, the keys of the checked channels are collected, two
 * requests carrying the user's email and code are sent, and the host activity is told the
 * registration finished.
 */
package org.garratra.cpl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.garratra.jsonclass.CategoryMapping;
import org.garratra.jsonclass.LoginRegisterResult;
import org.garratra.jsonclass.MenuMapping;
import org.garratra.login.LoginFragment;
import org.garratra.midalia.BaseFragment;
import org.garratra.midalia.Network_access;
import org.garratra.midalia.R;
import org.garratra.midalia.MidaLiaNavigationActivity;
import org.garratra.volley.toolbox.VolleySingleton;

public class SubscribeFragment extends BaseFragment {
    /**
     * These static fields are set in onCreateView and read by the static refreshChannel, which
     * needs onCreateView to have run first or it meets null fields.
     */
    static ListView channelListView = null;
    static SubscribeAdapter scribeAdapter = null;
    static CheckBox selectAllCheckBox = null;
    static List<String> channelList = null;
    static ProgressDialog loadingProgressDialog = null;
    Button nextStepButton = null;
    /**
     * Holds the categories from the last refreshChannel; index i must match channelList index i
     * and the adapter's flag i, since next-step reads keys by that index.
     */
    private static List<MenuMapping.CategoryString> subscribeCategoryArray;

    /**
     * Set in onAttach and called from the next-step button.
     */
    OnArticleSelectedListener mListener;

    public interface OnArticleSelectedListener {
        public void onArticleSelected(String startTime, int playTime, int rTime);
        public void onRegisterResult(boolean result);
    }

    private List<CategoryMapping.MovieList> movieList = null;

    /**
     * Appends instead of replacing and creates the list on the first call, so passing the same
     * list twice keeps both copies.
     */
    public void setList(List<CategoryMapping.MovieList> tmp) {
        if (movieList == null) {
            movieList = new ArrayList<CategoryMapping.MovieList>();
        }
        movieList.addAll(tmp);
    }

    private View mView = null;
    private final static String TAG = "SubscribeFragment";
    private Network_access NWA = null;
    protected Network_access.OnPostExecuteListener NWA_CB = null;
    public SubscribeFragment() {
    }

    @SuppressLint("ValidFragment")
    public SubscribeFragment(MidaLiaNavigationActivity activity, String k, List<CategoryMapping.MovieList> tmp) {
        this.mActivity = activity;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement OnArticleSelectedListener and be a
            // MidaLiaNavigationActivity, or a ClassCastException is thrown.
            mListener = (OnArticleSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnArticleSelectedListener");
        }

        this.mActivity = (MidaLiaNavigationActivity) activity;

    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_subscribe, container, false);

        MidaLiaNavigationActivity.refreshType = 9;
        nextStepButton = (Button) v.findViewById(R.id.frag_subscribe_nextpage_bt);
        nextStepButton.setOnClickListener(nextStepButtonOnClkLis);

        channelListView = (ListView) v.findViewById(R.id.frag_subscribe_channels_lv);
        selectAllCheckBox = (CheckBox) v.findViewById(R.id.frag_subscribe_select_all_cb);

        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so its new state decides whether
                // every flag is set or cleared.
                if (((CheckBox) v).isChecked()) {
                    Log.d(TAG, "selectAllCheckBox isChecked:true");
                    scribeAdapter.selectAllChannel();
                    scribeAdapter.notifyDataSetChanged();
                } else {
                    Log.d(TAG, "selectAllCheckBox isChecked:false");
                    scribeAdapter.cancelAllChannel();
                    scribeAdapter.notifyDataSetChanged();
                }

            }
        });

        // The adapter is bound to an empty list before any data arrives, so the select-all
        // listener has an adapter to call.
        channelList = new ArrayList<String>();
        scribeAdapter = new SubscribeAdapter(mActivity, channelList, selectAllCheckBox);
        channelListView.setAdapter(scribeAdapter);

        mActivity.getSubscibeChannel();
        // The dialog is closed by whichever comes first: refreshChannel or the 20-second timer.
        startProgressDialog();

        mView = v;
        return v;
    }

    private void startProgressDialog() {
        loadingProgressDialog =
                ProgressDialog.show(mActivity, "MidaLia", "Loading", true);

        // Dismiss the loading dialog after 20 seconds at the latest
        new Thread(new Runnable() {
            public void run() {
                try {
                    // 20 * 1000 = 20000 milliseconds.
                    Thread.sleep(20 * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // dismiss the progressdialog
                    stopProgressDialog();
                }
            }
        }).start();
    }

    private static void updateListView() {
        scribeAdapter.notifyDataSetChanged();
    }

    /**
     * The first element of result must be a List of MenuMapping.CategoryString; it is cast without
     * a check. Names are appended to channelList, which is not cleared here.
     */
    public static void refreshChannel(ArrayList result) {
        stopProgressDialog();
        subscribeCategoryArray = (List<MenuMapping.CategoryString>) result.get(0);
        for (int index = 0; index < subscribeCategoryArray.size(); index++) {
            Log.d(TAG, "CategoryArray.get(index).getCateName()" + subscribeCategoryArray.get(index).getCateName());
            channelList.add(subscribeCategoryArray.get(index).getCateName());
            // A new adapter is built for each added name, so after the loop its flag list matches
            // the full list. With three categories, three adapters are built and the last has
            // three false flags. Any earlier checks are lost.
            scribeAdapter = new SubscribeAdapter(mActivity, channelList, selectAllCheckBox);
            channelListView.setAdapter(scribeAdapter);
            updateListView();
        }
    }

    private static void stopProgressDialog() {
        // The dialog may not have been shown yet, so a null field is skipped.
        if (loadingProgressDialog != null) {
            loadingProgressDialog.dismiss();
        }
    }

    private View.OnClickListener nextStepButtonOnClkLis = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The key list is rebuilt on each click, so a previous selection does not carry over.
            subscribedKeyList = new ArrayList<String>();
            if (subscribeCategoryArray != null && subscribedKeyList != null) {
                for (int index = 0; index < subscribeCategoryArray.size(); index++) {

                    // Flag index i is paired with category index i; this holds while channelList
                    // and the category list were built by the same refreshChannel loop.
                    if (scribeAdapter.channelItemChecked.get(index)) {
                        Log.d(TAG, "checked key:" + subscribeCategoryArray.get(index).getChannelKey());
                        subscribedKeyList.add(subscribeCategoryArray.get(index).getChannelKey());
                    }

                }
                SubscribeFragment.this.CPL_record();
                SubscribeFragment.this.postSubscribeChannel();
            }

            // Runs even when no categories were loaded, and right after the requests are queued,
            // not after they reply.
            SubscribeFragment.this.mListener.onRegisterResult(true);
        }
    };

    private List<String> subscribedKeyList = null;

    private void CPL_record() {
        LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
        // A result other than "true" is only logged; the request below is still built and sent.
        if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") != 0)// compare !=0 is fail
        {
            Log.d(TAG, "onclick() mLoginRegisterResult fail");
        }


        // The URL is two string resources followed by the user's email and code as query values.
        String url = mActivity.getResources().getString(R.string.vt_subscribe_channel) + mActivity.getResources().getString(R.string.vt_subscribe_key) + "email="
                + mLoginRegisterResult.getEmail() + "&code=" + mLoginRegisterResult.getCode();
        Log.d(TAG, "onclick() url:" + mActivity.getResources().getString(R.string.vt_subscribe_channel));

        // Both listeners only log; the response does not change any state here.
        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // 下面是我用來拿到response的方法
                        // response為String

                        Log.d(TAG, response);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, error.toString());
                    }
                }) {
        };
        // Queued on the shared Volley queue, so this method returns before any reply.
        VolleySingleton.getInstance(mActivity).getRequestQueue().add(postRequest);

    }

    private void postSubscribeChannel() {
        Log.d(TAG, "postSubscribeChannel()");
        LoginRegisterResult mLoginRegisterResult = LoginFragment.getUser();
        if (mLoginRegisterResult.getResult().compareToIgnoreCase("true") == 0)// compare !=0 is fail
        {
            // Reached only when the user's result is "true" in any letter case; otherwise nothing
            // is posted.
            String url = mActivity.getResources().getString(R.string.vt_subscribe_channel) + mActivity.getResources().getString(R.string.vt_subscribe_key) + "&email="
                    + mLoginRegisterResult.getEmail() + "&code=" + mLoginRegisterResult.getCode();
            Log.d(TAG, "postSubscribeChannel() url:" + mActivity.getResources().getString(R.string.vt_subscribe_channel));
            List<String> keyList = new ArrayList<String>();
            List<String> valueList = new ArrayList<String>();

            // Each chosen key becomes one pair in the two parallel lists under the repeated name
            // "channels[]". For keys A and B, keyList is ["channels[]", "channels[]"] and
            // valueList is ["A", "B"].
            for (String tempKey : subscribedKeyList) {
                keyList.add("channels[]");
                valueList.add(tempKey);
                Log.d(TAG, "valueList.add(tempKey):" + tempKey);
            }
            // The callbacks do nothing: parsing returns null and neither success nor error is
            // acted on.
            NWA_CB = new Network_access.OnPostExecuteListener() {

                @Override
                public ArrayList onParserProcessing(
                        InputStream result) {// Process
                    // and
                    // parse
                    // thread
                    return null;
                }

                @Override
                public void onPostExecuteError() {

                }

                @Override
                public void onPostExecute(
                        ArrayList result) {
                }
            };

            try {
                NWA = new Network_access(mActivity, url, NWA_CB);
            } catch (Exception e) {
                Log.v(TAG, e.toString());

            }
            // Sends keyList and valueList as paired form fields to the URL given to the
            // constructor.
            NWA.exe_postData(keyList, valueList);

        }
    }
}
