/*
 * Builds a playback overlay with buttons for enlarging subtitles, switching subtitle language,
 * repeating one video and recording, plus a publisher image and name. Each button click is
 * forwarded to an ExtendedControl callback. setExtendedPlayer must run before setAnchorView,
 * because setAnchorView inflates the layout and initControllerView calls the player without a null
 * check. show attaches this frame to the bottom of the anchor and hide detaches it, with mShowing
 * recording which one happened last. A weakly referenced handler hides the view and notifies the
 * player when it receives a FADE_OUT message.
 */
package org.garratra.youtube;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Formatter;

import org.garratra.tools.LangTool;
import org.garratra.tools.SharePrefManager;
import org.garratra.midalia.R;

public class ExtendedControllerView extends FrameLayout {
    private static final String TAG = "VideoControllerView";

    /**
     * Receives every click callback. The click listeners check it for null, but initControllerView
     * does not.
     */
    private ExtendedControl mPlayer;
    private Context         mContext;
    private ViewGroup       mAnchor;
    private View            mRoot;
    StringBuilder           mFormatBuilder;
    Formatter               mFormatter;
    /**
     * Passed by show() but ignored by show(int), so the overlay stays until hide() is called.
     */
    private static final int    sDefaultTimeout = 3000;
    private static final int    FADE_OUT = 1;
    private static final int    SHOW_PROGRESS = 2;
    /**
     * Stops show from adding this view to the anchor a second time, which would throw because the
     * view would already have a parent.
     */
    private boolean             mShowing;

    private Button mEnlargeButton;
    private Button mOneVideoRepeatButton;
    private Button mRecordEnableButton;
    private Button mEnZHTWButton;
    private ImageButton mPauseButton;
    private ImageView mPublishUserImg;
    private TextView mPublishUserText;

    public ExtendedControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no root yet, onFinishInflate does nothing for an XML-inflated instance, so the
        // widgets are wired only once setAnchorView runs.
        mRoot = null;
        mContext = context;
        Log.i(TAG, "VideoControllerView");
    }

    public ExtendedControllerView(Context context, boolean useFastForward) {
        super(context);
        mContext = context;
        Log.i(TAG, "VideoControllerView");
    }

    public ExtendedControllerView(Context context) {
        this(context, true);
        Log.i(TAG, "VideoControllerView");
    }

    @Override
    public void onFinishInflate() {
        if (mRoot != null)
            initControllerView(mRoot);
    }

    public void setExtendedPlayer(ExtendedControl player) {
        mPlayer = player;
    }

    /**
     * Set the view that acts as the anchor for the control view.
     * This can for example be a VideoView, or your Activity's main view.
     * @param view The view to which to anchor the controller when it is visible.
     */
    public void setAnchorView(ViewGroup view) {
        mAnchor = view;

        // The inflated content fills this frame. The frame's own size inside the anchor is set
        // separately in show.
        LayoutParams frameParams = new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT
        );

        // Clears earlier content so a repeated setAnchorView replaces the inflated layout instead
        // of stacking a second copy.
        removeAllViews();
        View v = makeControllerView();
        addView(v, frameParams);
    }

    /**
     * Create the view that holds the widgets that control playback.
     * Derived classes can override this to create their own.
     * @return The controller view.
     */
    protected View makeControllerView() {
        // Inflated with no parent, so its layout params come only from the addView call in
        // setAnchorView.
        mRoot = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.extended_controller, null);

        initControllerView(mRoot);

        return mRoot;
    }

    private void initControllerView(View v) {
        Log.d(TAG, "initControllerView() ");

        mEnlargeButton = (Button)v.findViewById(R.id.voca_enlarge);
        // set image source
        mPlayer.updateViewImage(mEnlargeButton, R.drawable.resize_full_white);
        if (mEnlargeButton != null) {
            mEnlargeButton.requestFocus();
            mEnlargeButton.setOnClickListener(mEnlargeButtonListener);
        }
        mEnZHTWButton = (Button)v.findViewById(R.id.voca_ENZHTW);
        if (mEnZHTWButton != null) {
            mEnZHTWButton.requestFocus();
            mEnZHTWButton.setOnClickListener(mEnZHTWButtonListener);
        }

        mOneVideoRepeatButton = (Button)v.findViewById(R.id.repeat_one_video_bt);
        mPlayer.initViedoRepeatButtonView(mOneVideoRepeatButton);
        if(mOneVideoRepeatButton != null) {
            mOneVideoRepeatButton.requestFocus();
            mOneVideoRepeatButton.setOnClickListener(mOneVideoRepeatButtonListener);
        }

        mRecordEnableButton = (Button)v.findViewById(R.id.record_function);
        // The record button shows only when shared preferences mark a school user. Otherwise it is
        // GONE and takes no space.
        Boolean isSchoolUser = SharePrefManager.getIsSchoolUser(mContext);
        if(isSchoolUser){
            mRecordEnableButton.setVisibility(View.VISIBLE);
        } else {
            mRecordEnableButton.setVisibility(View.GONE);
        }
        // The player sets up the button's initial state after its visibility is decided.
        mPlayer.initRecordFunctionView(mRecordEnableButton);
        if(mRecordEnableButton != null) {
            mRecordEnableButton.requestFocus();
            mRecordEnableButton.setOnClickListener(mRecordFunctionButtonListener);
        }

        mPublishUserImg = (ImageView)v.findViewById(R.id.pulishUserImg);
        if(mPublishUserImg!=null){
            mPublishUserImg.requestFocus();
        }

        mPublishUserText = (TextView)v.findViewById(R.id.pulishUserImgTitle);
    }

    public void show() {
        show(sDefaultTimeout);
    }

    /**
     * Show the controller on screen. It stays until hide() is called.
     * @param timeout Not used.
     */
    public void show(int timeout) {
        // Does nothing if the overlay is already attached or no anchor has been set, so repeated
        // calls add nothing.
        if (!mShowing && mAnchor != null) {
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }

            // Full width and its own height, pinned to the bottom edge of the anchor.
            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            );

            mAnchor.addView(this, tlp);
            // This raises the anchor inside its own parent; the overlay sits on top inside the
            // anchor because it was added last.
            mAnchor.bringToFront();
            mShowing = true;
        }
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void hide() {
        if (mAnchor == null) {
            return;
        }

        try {
            mAnchor.removeView(this);
            mHandler.removeMessages(SHOW_PROGRESS);
        } catch (IllegalArgumentException ex) {
            // already removed
        }
        // Cleared even when the removal threw, so a later show can attach the overlay again.
        mShowing = false;
    }

    public void hideUploadUserRegion(){
        // The widgets exist only after setAnchorView has inflated the layout, and so does every
        // setter below.
        mPublishUserImg.setVisibility(GONE);
        mPublishUserText.setVisibility(GONE);
    }
    public void showUploadUserRegion(){
        mPublishUserImg.setVisibility(VISIBLE);
        mPublishUserText.setVisibility(VISIBLE);
    }

    /**
     * The selected flag is the only state these buttons carry. The host reads and writes it to
     * mirror the player's modes, and the drawables can reflect it.
     */
    public boolean isRecordEnableSelected(){
        return mRecordEnableButton.isSelected();
    }
    public void setRecordEnable(boolean isEnable){
        mRecordEnableButton.setSelected(isEnable);
    }
    public boolean isRepeatOneVideoSelected(){
        return mOneVideoRepeatButton.isSelected();
    }
    public void setRepeatOneVide(boolean isEnable){
        mOneVideoRepeatButton.setSelected(isEnable);
    }

    public boolean isEnlargeSelected(){
        return mEnlargeButton.isSelected();
    }
    public void setEnlargeSelect(boolean tmpB){
        mEnlargeButton.setSelected(tmpB);
    }

    public int getENZHTWVisibility(){
        return mEnZHTWButton.getVisibility();
    }

    public boolean isChangeENZHTWSelected(){
        return mEnZHTWButton.isSelected();
    }
    public void setChangeENZHTWVisible(boolean tmpB){
        if(tmpB){
            mEnZHTWButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space so the neighbouring controls do not shift when it
            // is hidden.
            mEnZHTWButton.setVisibility(View.INVISIBLE);
        }
    }
    public void setChangeENZHTWSelected(boolean enzhtwB){
        // The selected state and the label change together. When selected, the label uses
        // R.string.subtitleEnCH; otherwise it uses R.string.subtitleEn.
        mEnZHTWButton.setSelected(enzhtwB);
        // rename to zh/en
        if(enzhtwB){
            mEnZHTWButton.setText(mContext.getResources().getString(R.string.subtitleEnCH));
        } else {
            mEnZHTWButton.setText(mContext.getResources().getString(R.string.subtitleEn));
        }
    }

    public void setPublishUserText(String tmpS){
        int orientation = mContext.getResources().getConfiguration().orientation;
        // Truncation  long text
        String tmpNickName = tmpS;

        // A name is cut only when it is over 15 characters, the screen is in landscape and
        // LangTool.isJPLang() is true. In that case it keeps the first 14 characters plus "..", so
        // a 20-character name becomes 16 characters.
        if(tmpS.length()>15 && Configuration.ORIENTATION_LANDSCAPE == orientation){
            if((LangTool.isJPLang())){
                tmpNickName = tmpS.subSequence(0, 14) + "..";
            }
        }
        mPublishUserText.setText(tmpNickName);
    }

    public void setPublishUserImg(Bitmap tmpB){
        mPublishUserImg.setImageBitmap(tmpB);
    }


    /*--------------------------------*
     * start the controller Listeners *
     *--------------------------------*/
    private OnClickListener mEnlargeButtonListener = new View.OnClickListener() {
        // Each listener passes the clicked view, letting the player change that button's selected
        // state or image.
        public void onClick(View v) {
            if (mPlayer != null) {
                mPlayer.enlargeSubtitle(v) ;
            }
        }
    };

    private OnClickListener mOneVideoRepeatButtonListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (mPlayer != null) {
                Log.i(TAG, "mOneVideoRepeatButtonListener");
                mPlayer.repeatOneVideo(v);
            }
        }
    };

    private OnClickListener mRecordFunctionButtonListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (mPlayer != null) {
                Log.i(TAG, "mRecordFunctionButtonListener");
                mPlayer.recordfunctioin(v);
            }
        }
    };

    private OnClickListener mEnZHTWButtonListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (mPlayer != null) {
                mPlayer.changeSubtitleType(v);
            }
        }
    };

    /**
     * Static and weakly referenced, so a queued message does not keep a detached view alive; once
     * the view is collected, messages are dropped.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<ExtendedControllerView> mView;

        MessageHandler(ExtendedControllerView view) {
            mView = new WeakReference<ExtendedControllerView>(view);
        }
        @Override
        public void handleMessage(Message msg) {
            ExtendedControllerView view = mView.get();
            // Messages are also ignored until a player is set, because FADE_OUT must notify it.
            if (view == null || view.mPlayer == null) {
                return;
            }

            switch (msg.what) {
                case FADE_OUT:
                    // FADE_OUT detaches the overlay and then tells the player it is gone.
                    // SHOW_PROGRESS is accepted but does nothing.
                    view.hide();
                    view.mPlayer.viewDestroyed();
                    break;
                case SHOW_PROGRESS:
                    break;
            }
        }
    }
    /**
     * A field initializer, so the handler exists before any constructor body runs, and hide can
     * always remove its messages.
     */
    private Handler mHandler = new MessageHandler(this);

    /*---------------------------------------------------*
     * start the controller(extended control) interface  *
     *---------------------------------------------------*/
    public interface ExtendedControl {
        /**
         * Called only from the handler's FADE_OUT case, after the overlay has been removed.
         */
        void viewDestroyed();
        void enlargeSubtitle(View v);
        void repeatOneVideo(View v);
        void recordfunctioin(View v);
        void changeSubtitleType(View v);
        void updateViewImage(View v, int resourceId);
        /**
         * Called with the record button after its visibility is decided from the school-user
         * setting.
         */
        void initRecordFunctionView(View v);
        void initViedoRepeatButtonView(View v);
    }
}
