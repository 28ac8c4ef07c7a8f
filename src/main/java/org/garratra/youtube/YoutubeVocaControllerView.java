package org.garratra.youtube;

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
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Formatter;

import org.garratra.midalia.R;

/**
 * Overlay showing a word's detail text with a store button. It hides itself after a timeout.
 */
public class YoutubeVocaControllerView extends FrameLayout {
    private static final String TAG = "VideoControllerView";

    private VocaControl mController;
    private Context         mContext;
    private ViewGroup       mAnchor;
    private View mRoot;
    StringBuilder           mFormatBuilder;
    Formatter               mFormatter;
    /**
     * Milliseconds until auto-hide, counted from the most recent show call.
     */
    private static final int    sDefaultTimeout = 2800;
    private static final int    FADE_OUT = 1;
    private static final int    SHOW_PROGRESS = 2;
    private boolean             mShowing;

    private ImageButton mVocaStore;
    private TextView mVocaDetail;
    private String mShowString;

    public YoutubeVocaControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // mRoot stays null here, so onFinishInflate does nothing until setAnchorView inflates the
        // layout.
        mRoot = null;
        mContext = context;
        Log.i(TAG, "VideoControllerView");
    }

    public YoutubeVocaControllerView(Context context, boolean useFastForward) {
        super(context);
        mContext = context;
        Log.i(TAG, "VideoControllerView");
    }

    public YoutubeVocaControllerView(Context context) {
        this(context, true);
        Log.i(TAG, "VideoControllerView");
    }

    @Override
    public void onFinishInflate() {
        if (mRoot != null)
            initControllerView(mRoot);
    }

    /**
     * Must be set before the store button is clicked: onClick calls it without a null check.
     * Without a controller, FADE_OUT is ignored and the view never auto-hides.
     */
    public void setController(VocaControl player) {
        mController = player;
    }

    /**
     * Set the view that acts as the anchor for the control view.
     * This can for example be a VideoView, or your Activity's main view.
     * @param view The view to which to anchor the controller when it is visible.
     */
    public void setAnchorView(ViewGroup view) {
        mAnchor = view;

        LayoutParams frameParams = new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT
        );

        removeAllViews();
        View v = makeControllerView();
        addView(v, frameParams);
    }

    /**
     * May be called before the views exist; the text is kept and applied in initControllerView.
     */
    public void setShowText(String tmpS){
        mShowString = tmpS;
        if(mVocaDetail!=null){
            mVocaDetail.setText(mShowString);
        }
    }

    /**
     * Create the view that holds the widgets that control playback.
     * Derived classes can override this to create their own.
     * @return The controller view.
     */
    protected View makeControllerView() {
        mRoot = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.youtube_voca_controller, null);

        initControllerView(mRoot);

        return mRoot;
    }

    private void initControllerView(View v) {

        mVocaDetail = (TextView)v.findViewById(R.id.voca_detail);
        // Applies any text that was set before inflation.
        mVocaDetail.setText(mShowString);

        mVocaStore = (ImageButton)v.findViewById(R.id.voca_store);
        if (mVocaStore != null) {
            mVocaStore.requestFocus();
            mVocaStore.setOnClickListener(mVocaStoreListener);
            mVocaStore.setOnTouchListener(mVocaStoreTouchListener);
        }
    }

    public void show() {
        show(sDefaultTimeout);
    }

    /**
     * Show the controller on screen. It will go away
     * automatically after 'timeout' milliseconds of inactivity.
     * @param timeout The timeout in milliseconds. Use 0 to show
     * the controller until hide() is called.
     */
    public void show(int timeout) {
        if (!mShowing && mAnchor != null) {
            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            );

            mAnchor.addView(this, tlp);
            mAnchor.bringToFront();
            mShowing = true;
        }

        // Any pending fade-out is dropped. A timeout of 0 keeps the view until hide(); any other
        // restarts the countdown: show at 0 ms and again at 2000 ms hides at 4800 ms.
        Message msg = mHandler.obtainMessage(FADE_OUT);
        mHandler.removeMessages(FADE_OUT);
        if (timeout != 0) {
            mHandler.sendMessageDelayed(msg, timeout);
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
        mShowing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isShowing()) {
        }
        // Any touch restarts the timer. Returning true consumes the event so it doesn't reach
        // views underneath.
        show(sDefaultTimeout);
        return true;
    }

    /*--------------------------------*
     * start the controller Listeners *
     *--------------------------------*/
    private OnClickListener mVocaStoreListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Storing also restarts the fade-out timer.
            mController.storeVoca();
            show(sDefaultTimeout);
        }
    };

    private OnTouchListener mVocaStoreTouchListener = new OnTouchListener(){

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Dims to alpha 150 of 255 while pressed and restores it on any other action, moves
            // included. Returning false lets the click listener still fire. The cast requires an
            // ImageView, which ImageButton is.
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                ((ImageView) v).getDrawable().setAlpha(150);
                v.invalidate();
            } else{
                ((ImageView) v).getDrawable().setAlpha(255);
                v.invalidate();
            }

            return false;
        }
    };

    /**
     * Static, with a weak reference, so a pending fade-out doesn't keep the view and its Context
     * alive.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<YoutubeVocaControllerView> mView;

        MessageHandler(YoutubeVocaControllerView view) {
            mView = new WeakReference<YoutubeVocaControllerView>(view);
        }
        @Override
        public void handleMessage(Message msg) {
            YoutubeVocaControllerView view = mView.get();
            if (view == null || view.mController == null) {
                return;
            }

            switch (msg.what) {
                case FADE_OUT:
                    view.hide();
                    // The view is detached before the controller is told.
                    view.mController.viewDestroyed();
                    break;
                case SHOW_PROGRESS:
                    break;
            }
        }
    }
    /**
     * Handler binds to the Looper of the constructing thread, so this view must be created on a
     * thread with a Looper.
     */
    private Handler mHandler = new MessageHandler(this);

    /*---------------------------------------------------*
     * start the controller(extended control) interface  *
     *---------------------------------------------------*/
    public interface VocaControl {
        void viewDestroyed();
        void storeVoca();
    }
}
