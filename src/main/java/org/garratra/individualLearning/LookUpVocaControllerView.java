/*
 * Shows a bottom-anchored overlay for a looked-up word, with buttons to store it, start a video,
 * play audio and close, and passes each press to a VocaControl callback. setAnchorView inflates
 * the layout and wires the buttons. show() attaches this view to the anchor and queues an
 * automatic hide through a handler message, and hide() detaches it. A press on the store or video
 * button, or a touch on the overlay itself, restarts the hide timer. show() adds nothing until
 * setAnchorView has supplied an anchor.
 */
package org.garratra.individualLearning;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Formatter;

import org.garratra.midalia.R;

public class LookUpVocaControllerView extends FrameLayout {
    private static final String TAG = "VideoControllerView";

    private Context mContext;
    private VocaControl mController;
    private ViewGroup mAnchor;
    private View mRoot;
    private ImageButton mVocaStore, mGoExit;
    private ImageButton mVideoPlay, mPlayAudio;
    private ProgressBar mProgress;
    private TextView mEndTime, mCurrentTime;
    private TextView mVocaDetail;
    private String mShowString;
    private boolean mShowing;
    private boolean mDragging;
    /**
     * Auto-hide delay in milliseconds used by show() and by each click or touch that re-arms the
     * overlay; 30000 ms is 30 seconds.
     */
    private static final int sDefaultTimeout = 30000;
    /**
     * Message codes for mHandler: FADE_OUT triggers hide(), while SHOW_PROGRESS has an empty case
     * and is only removed, in hide().
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    StringBuilder mFormatBuilder;
    Formatter mFormatter;
    private boolean mUseFastForward;
    private boolean mListenersSet;
    private View.OnClickListener mNextListener, mPrevListener;
    private boolean mFromXml;

    /**
     * Used when the view is inflated from XML; mRoot stays null here, so onFinishInflate wires
     * nothing until setAnchorView inflates the controller layout.
     */
    public LookUpVocaControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRoot = null;
        mContext = context;
        mUseFastForward = true;
        mFromXml = true;
        Log.i(TAG, TAG);
    }

    /**
     * Programmatic constructor; the overlay content is added later by setAnchorView, not here.
     */
    public LookUpVocaControllerView(Context context, boolean useFastForward) {
        super(context);
        mContext = context;
        mUseFastForward = useFastForward;
        Log.i(TAG, TAG);
    }

    public LookUpVocaControllerView(Context context) {
        this(context, true);
        Log.i(TAG, TAG);
    }

    @Override
    public void onFinishInflate() {
        if (mRoot != null)
            initControllerView(mRoot);
    }

    /**
     * Callbacks the host implements; the button listeners below call storeVoca, videoStart and
     * playAudio.
     */
    public interface VocaControl {
        void storeVoca();
        void videoStart();
        void playAudio();
        void prepareAudio();
    }

    public void setController(VocaControl player) {
        mController = player;
    }

    /**
     * removeAllViews drops any layout inflated by an earlier call, so repeated calls do not stack
     * copies. The anchor is only stored here; show() is what adds this overlay to it.
     */
    public void setAnchorView(ViewGroup view) {
        mAnchor = view;

        LayoutParams frameParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        removeAllViews();
        View v = makeControllerView();
        addView(v, frameParams);
    }

    /**
     * The text is cached in mShowString so initControllerView can apply it when this is called
     * before inflation; after inflation the TextView is updated directly.
     */
    public void setShowText(String showText) {
        mShowString = showText;
        if (mVocaDetail != null) {
            mVocaDetail.setText(mShowString);
        }
    }

    /**
     * Switches the store button between filled and empty heart icons; it has no effect before
     * inflation because mVocaStore is still null then.
     */
    public void setVocaStored(boolean isStored) {
        if (mVocaStore != null) {
            if (isStored) {
                mVocaStore.setImageResource(R.drawable.heart);
            } else {
                mVocaStore.setImageResource(R.drawable.heart_empty);
            }
        }
    }


    /**
     * Inflates with a null root, so the layout's own root LayoutParams are not applied;
     * setAnchorView supplies MATCH_PARENT params when it adds the result.
     */
    protected View makeControllerView() {
        LayoutInflater inflate = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRoot = inflate.inflate(R.layout.vocalookup_controller, null);
        initControllerView(mRoot);
        return mRoot;
    }

    /**
     * mVocaDetail is used without a null check, so the layout has to contain vl_voca_detail; each
     * button is wired only if it is found. All buttons share mOnTouchListener for press feedback.
     */
    private void initControllerView(View v) {
        mVocaDetail = (TextView) v.findViewById(R.id.vl_voca_detail);
        mVocaDetail.setText(mShowString);
        mVocaStore = (ImageButton) v.findViewById(R.id.vl_voca_store);
        if (mVocaStore != null) {
            // Each button found requests focus in turn, so the last successful request decides
            // which button ends up focused.
            mVocaStore.requestFocus();
            mVocaStore.setOnClickListener(mVocaStoreListener);
            mVocaStore.setOnTouchListener(mOnTouchListener);
        }

        mVideoPlay = (ImageButton) v.findViewById(R.id.vl_video_source);
        if (mVideoPlay != null) {
            mVideoPlay.requestFocus();
            mVideoPlay.setOnClickListener(mVideoPlayListener);
            mVideoPlay.setOnTouchListener(mOnTouchListener);
        }

        mGoExit = (ImageButton) v.findViewById(R.id.vl_go_exit);
        if (mGoExit != null) {
            mGoExit.requestFocus();
            mGoExit.setOnClickListener(mGoExitListener);
            mGoExit.setOnTouchListener(mOnTouchListener);
        }

        mPlayAudio = (ImageButton) v.findViewById(R.id.vl_play_audio);
        if (mPlayAudio != null) {
            mPlayAudio.requestFocus();
            mPlayAudio.setOnClickListener(mPlayAudioListener);
            mPlayAudio.setOnTouchListener(mOnTouchListener);
        }
    }

    public void show() {
        show(sDefaultTimeout);
    }

    /**
     * The view is added at the bottom of the anchor only when it is hidden; later calls just
     * restart the timer. bringToFront raises the anchor within its own parent, not this overlay
     * within the anchor.
     */
    public void show(int timeout) {
        if (!mShowing && mAnchor != null) {
            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            );

            mAnchor.addView(this, tlp);
            mAnchor.bringToFront();
            mShowing = true;
        }
        Message msg = mHandler.obtainMessage(FADE_OUT);
        // Any pending FADE_OUT is removed first, so at most one is ever queued. A timeout of 0
        // keeps the overlay up until hide() is called.
        mHandler.removeMessages(FADE_OUT);
        if (timeout != 0) {
            mHandler.sendMessageDelayed(msg, timeout);
        }

    }

    public boolean isShowing() {
        return mShowing;
    }

    /**
     * Any IllegalArgumentException from detaching is logged and ignored; mShowing is cleared
     * either way, so the next show() adds the view again.
     */
    public void hide() {
        if (mAnchor == null)
            return;

        try {
            mAnchor.removeView(this);
            mHandler.removeMessages(SHOW_PROGRESS);
        } catch (IllegalArgumentException ex) {
            Log.w("MediaController", "already removed");
        }
        mShowing = false;
    }


    /**
     * Holds the view through a WeakReference so a delayed FADE_OUT in the queue does not keep it
     * alive; a message arriving after the view is collected, or before a controller is set, is
     * dropped.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<LookUpVocaControllerView> mView;

        MessageHandler(LookUpVocaControllerView view) {
            mView = new WeakReference<LookUpVocaControllerView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            LookUpVocaControllerView view = mView.get();
            if (view == null || view.mController == null)
                return;

            switch (msg.what) {
                case FADE_OUT:
                    view.hide();
                    break;
                case SHOW_PROGRESS:

                    break;
            }
        }
    }

    private Handler mHandler = new MessageHandler(this);

    /**
     * Dims the pressed button's drawable to alpha 150 of 255 on ACTION_DOWN and restores full
     * opacity on any other action. Returning false lets the click listener still get the event.
     * The cast holds because only the ImageButtons wired above use this listener.
     */
    private View.OnTouchListener mOnTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ((ImageView) v).getDrawable().setAlpha(150);
                v.invalidate();
            } else {
                ((ImageView) v).getDrawable().setAlpha(255);
                v.invalidate();
            }
            return false;
        }
    };

    /**
     * Storing a word keeps the overlay up for another full timeout; the video button below does
     * the same.
     */
    private OnClickListener mVocaStoreListener = new OnClickListener() {
        public void onClick(View v) {
            mController.storeVoca();
            show(sDefaultTimeout);
        }
    };

    private OnClickListener mVideoPlayListener = new OnClickListener() {
        public void onClick(View v) {
            mController.videoStart();
            show(sDefaultTimeout);
        }
    };

    private OnClickListener mGoExitListener = new OnClickListener() {
        public void onClick(View v) {
            hide();
        }
    };

    /**
     * Unlike store and video, playing audio does not restart the hide timer.
     */
    private OnClickListener mPlayAudioListener = new OnClickListener() {
        public void onClick(View v) {
            mController.playAudio();
        }
    };

	/**
	 * Consumes every touch on the overlay's own area and re-arms the 30 s timeout, so touches do
	 * not fall through to the views beneath it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
        show(sDefaultTimeout);
		return true;
	}

}
