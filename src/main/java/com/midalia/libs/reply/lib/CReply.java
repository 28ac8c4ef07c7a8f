/*
 * Builds a reply bar as a RelativeLayout: a text field, a submit button, and mic and attachment
 * buttons that open a collapsible panel holding a two-page pager, with voice recording on page 0
 * and picture selection on page 1. init inflates every layout, sets up two overlay windows (a
 * recording timer and a delete hint), and wires click, touch and text listeners, while the
 * AudioRecorder's listener drives the UI as recording and playback change state. Three shared
 * flags, messageEmpty, hasVoice and hasImage, decide both the submit button colour and which
 * values reach SubmitListener. The hosting Activity has to forward onActivityResult and back
 * presses (handleBack) for picture picking and cancelling to work. The recording and the picture
 * are written to fixed paths under external storage, so each new one overwrites the last.
 */
package com.midalia.libs.reply.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import org.garratra.midalia.R;
import com.midalia.libs.reply.util.DensityUtil;
import com.midalia.libs.reply.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The picture and camera buttons cast the context to Activity, so the view has to be created with
 * an Activity context for those buttons to work.
 */
public class CReply extends RelativeLayout {

    /**
     * Each of these public listeners may be left null; every call site checks for null first.
     * submitListener is called only when submit is pressed while not recording and at least one of
     * text, voice or image is present.
     */
    public SubmitListener submitListener;
    public VoiceModeListener voiceModeListener;
    public PictureModeListener pictureModeListener;

    private String defaultHint = "請留下你想要說的話";
    private String defaultLabel = "送出";

    /**
     * Record modes: 0 is press-and-hold, handled by a touch listener; 1 is tap to start and tap
     * again to stop, handled by a click listener. setRecordMode swaps between the two.
     */
    final private int lowRecordMode = 0;
    final private int highRecordMode = 1;

    /**
     * Each position value does double duty: it is the pager index (the voice page is added first
     * and so is 0, the image page is 1), and it is also the voice sub-page (0 is the record
     * layout, 1 is the result card).
     */
    final private int lowPosition = 0;
    final private int highPosition = 1;

    /**
     * Starts in press mode; init also calls setRecordMode with this value so that the matching
     * listener is actually attached.
     */
    int recordMode = lowRecordMode;

    /**
     * messageEmpty is kept current by the text watcher, hasImage by setImage and hasVoice by
     * setVoiceDot. Submit is enabled unless all three say there is nothing to send.
     */
    boolean messageEmpty = true;
    /**
     * On the animated path this flag changes only when the animation ends, so for the 160 ms of a
     * panel animation it still holds the old value.
     */
    boolean contentVisible = false;
    boolean hasImage = false;
    boolean hasVoice = false;

    /**
     * Records the last visibility requested for the delete overlay. ACTION_UP reads it to decide
     * between cancelling and saving the recording.
     */
    private boolean deleteWindowVisible = false;

    /**
     * Read only once, inside init, when timeWindowParams.y is computed.
     */
    private int timeWindowBottomMargin = 0;

    /**
     * Chooses between the instant and the animated paths in setContentVisible, setImage and
     * setRecordMode, and decides whether the pager gets a page transformer.
     */
    private boolean animationEnabled = true;

    /**
     * mainView is attached to this layout. imageView and voiceView become pager pages rather than
     * direct children.
     */
    private View mainView;
    private View imageView;
    private View voiceView;

    /**
     * timeView is a second inflation of the time layout, separate from timeWindowView, so the
     * toast and the overlay window never share one view. Both timeView and timeToast are created
     * lazily on a failed recording.
     */
    View timeView;
    Toast timeToast;

    private ImageView imageCloseButton;
    RelativeLayout modeButton;
    private ImageView modePressIcon;
    private ImageView modeAutoIcon;

    private LinearLayout sourceLayout;
    private LinearLayout listLayout;
    private LinearLayout pictureButton;
    private LinearLayout cameraButton;
    private ImageViewSquareCorner pictureView;

    // voice page 0
    private LinearLayout voiceRecordLayout;
    RelativeLayout recordButton;
    private ImageView recordPressIcon;
    private ImageView recordAutoIcon;
    // voice page 1
    private LinearLayout voiceResultLayout;
    private CCardView voiceResultCard;
    private ImageView voiceResultCancel;
    TextView recordTimeText;
    // Wave Animation
    LinearLayout waveLayout;

    CButton micButton;
    CButton attachmentButton;
    EditTextKeyboard messageInput;
    CButton submitButton;

    /**
     * Pages are voiceView at index 0 and imageView at index 1, in the order init adds them.
     */
    private CViewPager viewPager;
    private LinearLayout contentLayout;
    private LinearLayout voiceDot;
    private LinearLayout pictureDot;
    private RelativeLayout attachmentLayout;

    /**
     * Overlay window shown only while a recording runs. onTimeChanged writes into timeText.
     */
    View timeWindowView;
    WindowManager.LayoutParams timeWindowParams;
    TextView timeText;

    /**
     * Centred overlay shown when the finger slides off the record button in press mode. Once added
     * it stays attached to the window manager and is only faded out.
     */
    private View deleteWindowView;
    private WindowManager.LayoutParams deleteWindowParams;
    private LinearLayout deleteWindowRoot;
    private TextView deleteHintText;

    /**
     * Shared by every button. Its isRecording and isPlaying state blocks most actions, and its
     * filePath is set to recordPath in init.
     */
    AudioRecorder recorder;
    ImageView mediaStatusIcon;

    Context context;
    WindowManager windowManager;
    /**
     * All paths are fixed, so a new recording or picture always replaces the previous file.
     * pictureUri points at the same file as picturePath and is handed to the camera app.
     */
    private String storageDirPath;
    String recordPath;
    String picturePath;
    Uri pictureUri;

    private ImageLoader imageLoader;
    private PageAdapter pageAdapter;

    private Handler handler;

    /**
     * Animators are kept in fields. contentAnimator is checked with isRunning so that requests
     * arriving mid-animation are dropped.
     */
    private ValueAnimator contentAnimator;
    private ValueAnimator imageAnimator;
    private ValueAnimator voicePageAnimator;
    private ValueAnimator deleteAnimator;
    ValueAnimator modeAnimator;

    public CReply(Context context) {
        super(context);

        // init is skipped in the layout editor preview, which cannot provide external storage,
        // overlay windows or the image loader.
        if (!this.isInEditMode()) {
            this.init(context);
        }
    }

    public CReply(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!this.isInEditMode()) {
            this.init(context);
        }
    }

    public CReply(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!this.isInEditMode()) {
            this.init(context);
        }
    }

    /**
     * Replaces only this field. Views, the recorder and the window manager built in init keep the
     * context they were given. Later Activity casts and getSystemService calls use this field.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Order matters: paths first, because the recorder takes recordPath; then views are inflated
     * and looked up, then pager pages and window params are set up, then listeners are wired. The
     * last steps apply the initial record mode and collapse the panel to height 0.
     */
    private void init(Context context) {
        this.context = context;
        this.storageDirPath = Environment.getExternalStorageDirectory() + "/MidaLia/";
        this.picturePath = Environment.getExternalStorageDirectory() + "/MidaLia/img_post.jpg";
        this.recordPath = Environment.getExternalStorageDirectory() + "/MidaLia/record_post.mp3";
        this.pictureUri = Uri.parse("file://" + this.picturePath);

        // shared image loader, initialised once
        if (ImageConfig.imageLoader == null) {
            ImageConfig.imageLoader = ImageLoader.getInstance();
            // Display options are built only if no earlier code set them: exact scaling, EXIF
            // orientation, and memory and disk caching.
            if (ImageConfig.displayOptions == null) {
                ImageConfig.displayOptions = new DisplayImageOptions.Builder()
                        .imageScaleType(ImageScaleType.EXACTLY).considerExifParams(true).cacheInMemory(true)
                        .cacheOnDisk(true).build();
            }
            // The loader's singleton configuration is built from the application context rather
            // than the view's context.
            ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .defaultDisplayImageOptions(ImageConfig.displayOptions).build();
            ImageConfig.imageLoader.init(configuration);
        }
        this.imageLoader = ImageConfig.imageLoader;

        this.handler = new Handler();

        this.recorder = new AudioRecorder(context);
        this.recorder.filePath = this.recordPath;
        // Taken from the application context and used to add and remove the two overlay windows.
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        // Makes sure the storage folder exists, then removes any picture left at the fixed path by
        // an earlier instance.
        FileUtil.createFolder(new File(this.storageDirPath));
        FileUtil.deleteFile(this.picturePath);

        if (this.mainView == null) {
            // Inflated with no parent. mainView is attached below with explicit params, and the
            // other two are attached by the pager adapter.
            this.mainView = LayoutInflater.from(this.context).inflate(R.layout.view_reply_main, null);
            this.imageView = LayoutInflater.from(this.context).inflate(R.layout.view_reply_image, null);
            this.voiceView = LayoutInflater.from(this.context).inflate(R.layout.view_reply_voice, null);
        }

        this.contentLayout = (LinearLayout) this.mainView.findViewById(R.id.ll_Content);
        this.micButton = (CButton) this.mainView.findViewById(R.id.Btn_BarMic);
        this.attachmentButton = (CButton) this.mainView.findViewById(R.id.Btn_BarAttachment);
        this.messageInput = (EditTextKeyboard) this.mainView.findViewById(R.id.Et_BarMsg);
        this.submitButton = (CButton) this.mainView.findViewById(R.id.Btn_BarSubmit);
        this.viewPager = (CViewPager) this.mainView.findViewById(R.id.viewpager);
        this.voiceDot = (LinearLayout) this.mainView.findViewById(R.id.ll_DotVoice);
        this.pictureDot = (LinearLayout) this.mainView.findViewById(R.id.ll_DotPic);
        this.attachmentLayout = (RelativeLayout) this.mainView.findViewById(R.id.rl_Attachment);

        // Both dots stay hidden until a recording or a picture is attached.
        this.voiceDot.setVisibility(View.GONE);
        this.pictureDot.setVisibility(View.GONE);

        this.sourceLayout = (LinearLayout) this.imageView.findViewById(R.id.ll_Source);
        this.listLayout = (LinearLayout) this.imageView.findViewById(R.id.ll_List);
        this.pictureButton = (LinearLayout) this.imageView.findViewById(R.id.Btn_Picture);
        this.cameraButton = (LinearLayout) this.imageView.findViewById(R.id.Btn_Camera);
        this.pictureView = (ImageViewSquareCorner) this.imageView.findViewById(R.id.img_File);
        this.imageCloseButton = (ImageView) this.imageView.findViewById(R.id.Btn_ImageClose);

        this.voiceRecordLayout = (LinearLayout) this.voiceView.findViewById(R.id.ll_VoiceRecord);
        this.voiceResultLayout = (LinearLayout) this.voiceView.findViewById(R.id.ll_VoiceResult);
        this.waveLayout = (LinearLayout) this.voiceView.findViewById(R.id.ll_Wave);
        this.recordButton = (RelativeLayout) this.voiceView.findViewById(R.id.Btn_Record);
        this.recordPressIcon = (ImageView) this.voiceView.findViewById(R.id.Btn_Record_Press);
        this.recordAutoIcon = (ImageView) this.voiceView.findViewById(R.id.Btn_Record_Auto);
        this.modeButton = (RelativeLayout) this.voiceView.findViewById(R.id.Btn_Mode);
        this.modePressIcon = (ImageView) this.voiceView.findViewById(R.id.Btn_Mode_Press);
        this.modeAutoIcon = (ImageView) this.voiceView.findViewById(R.id.Btn_Mode_Auto);
        this.voiceResultCard = (CCardView) this.voiceView.findViewById(R.id.cardViewVoiceResult);
        this.voiceResultCard.setCircleCorner(0xFF4DD0E1);
        this.voiceResultCancel = (ImageView) this.voiceView.findViewById(R.id.Btn_VoiceResultCancel);
        this.recordTimeText = (TextView) this.voiceView.findViewById(R.id.t_RecordTime);
        this.mediaStatusIcon = (ImageView) this.voiceView.findViewById(R.id.img_MediaStatus);

        // The order of addPage fixes the indices that setFunction and the mic and attachment
        // buttons rely on: voice at 0, image at 1. With animation off, no page transformer is set.
        this.pageAdapter = new PageAdapter(this.viewPager);
        this.pageAdapter.addPage(this.voiceView);
        this.pageAdapter.addPage(this.imageView);
        this.viewPager.setPageTransformer(true, this.animationEnabled ? new ReplyPageTransformer() : null);

        // The bar fills the parent's width and wraps its own height, and that height changes as
        // the panel opens and closes.
        RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(this.mainView, localLayoutParams);

        if (this.deleteWindowView == null) {
            this.deleteWindowView = LayoutInflater.from(this.context).inflate(R.layout.view_reply_window_delete, null);
            // window params
            this.deleteWindowParams = new WindowManager.LayoutParams();
            // Overlay window, centred, sized to its content. The same type and format are used for
            // the time window below.
            this.deleteWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            this.deleteWindowParams.format = PixelFormat.RGBA_8888;
            this.deleteWindowParams.flags = 56;
            this.deleteWindowParams.gravity = Gravity.CENTER;
            this.deleteWindowParams.x = 0;
            this.deleteWindowParams.y = 0;
            this.deleteWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            this.deleteWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            this.deleteWindowRoot = (LinearLayout) this.deleteWindowView.findViewById(R.id.ll_WindowRoot);
            this.deleteHintText = (TextView) this.deleteWindowView.findViewById(R.id.t_DeleteHint);
        }

        if (this.timeWindowView == null) {
            this.timeWindowView = LayoutInflater.from(this.context).inflate(R.layout.view_reply_window_time, null);
            // window params
            this.timeWindowParams = new WindowManager.LayoutParams();
            this.timeWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            this.timeWindowParams.format = PixelFormat.RGBA_8888;
            this.timeWindowParams.flags = 56;
            this.timeWindowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            this.timeWindowParams.x = 0;
            // The offset is measured up from the bottom because gravity is BOTTOM. For example, if
            // dpToPx returns 2.0, y is 210 plus timeWindowBottomMargin.
            this.timeWindowParams.y = (int) (105 * DensityUtil.dpToPx(this.context)) + this.timeWindowBottomMargin;
            this.timeWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            this.timeWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            this.timeText = (TextView) this.timeWindowView.findViewById(R.id.t_Time);
        }

        // Hiding the keyboard also hides the text cursor. The click handler below shows it again.
        this.messageInput.setOnKeyboardHideListener(
                new EditTextKeyboard.OnKeyboardHideListener() {
                    @Override
                    public void onKeyboardHide() {
                        messageInput.setCursorVisible(false);
                    }
                });
        this.messageInput.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the text field collapses an open panel so the keyboard and the
                        // panel are not both open.
                        if (contentVisible)
                            setContentVisible(false);
                        messageInput.setCursorVisible(true);
                    }
                });
        this.messageInput.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        System.out.println("onTextChanged");
                        Log.d("CReply", "onTextChanged ");

                        // Recomputed from the field's current text on every change, including
                        // changes made through setMsg and reset.
                        if (messageInput.getText().length() == 0)
                            messageEmpty = true;
                        else
                            messageEmpty = false;


                        Log.d("CReply", "onTextChanged isMsgEmpty:" + messageEmpty);
                        Log.d("CReply", "onTextChanged hasVoice:" + hasVoice);
                        Log.d("CReply", "onTextChanged hasImage:" + hasImage);

                        // Submit appears disabled only when there is no text, no voice and no
                        // image. The same rule appears in setVoiceDot and setImage.
                        if (messageEmpty && !hasVoice && !hasImage)
                            submitButton.setDisableColor();
                        else
                            submitButton.setEnableColor();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                }
        );

        this.micButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ignored during a recording. Otherwise setFunction(0) opens the panel on
                        // the voice page, switches to it, or closes the panel if it is already
                        // showing, and the listener is told in every case.
                        if (!recorder.isRecording) {
                            setFunction(lowPosition);
                            if (voiceModeListener != null) {
                                voiceModeListener.onSelected();
                            }
                        }

                    }
                });

        this.attachmentButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!recorder.isRecording) {
                            // Any playback is stopped before the picture page is shown.
                            recorder.stopPlaying();
                            setFunction(highPosition);
                            if (pictureModeListener != null) {
                                pictureModeListener.onSelected();
                            }
                        }
                    }
                });

        this.submitButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!recorder.isRecording) {
                            // Same test as the one behind the submit colour, so a grey button does
                            // nothing even though it stays enabled.
                            Boolean isAvailable = false;

                            if (!messageEmpty || hasVoice || hasImage)
                                isAvailable = true;

                            if (submitListener != null && isAvailable) {
                                Log.d("CReply", "Btn_BarSubmit.setOnClickListener  isMsgEmpty:" + messageEmpty);
                                Log.d("CReply", "Btn_BarSubmit.setOnClickListener  hasVoice:" + hasVoice);
                                Log.d("CReply", "Btn_BarSubmit.setOnClickListener  hasImage:" + hasImage);

                                // hide the soft keyboard
                                final InputMethodManager inputManager = (InputMethodManager) CReply.this.context
                                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                                // Posted to the text field's queue so the keyboard is hidden
                                // through that view's window token.
                                messageInput.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        inputManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                                    }
                                });

                                if (contentVisible)
                                    setContentVisible(false);

                                // The text is always passed, possibly empty. Each path is passed
                                // only while its flag is set, otherwise null. Nothing is cleared
                                // here; reset does that.
                                submitListener.onSubmit(
                                        messageInput.getText().toString(),
                                        hasVoice ? recordPath : null,
                                        hasImage ? picturePath : null);
                            }
                        }

                    }
                });

        this.pictureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                new File(picturePath);
                // Opens a picker for any image type. Request code 35800 must match the first case
                // in onActivityResult.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);

                ((Activity) CReply.this.context).startActivityForResult(intent, 35800);
                ((Activity) CReply.this.context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });

        this.cameraButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write straight to picturePath, which is why case
                // 35801 in onActivityResult only has to display the file.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
                ((Activity) CReply.this.context).startActivityForResult(intent, 35801);
                ((Activity) CReply.this.context).overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        });

        this.imageCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears hasImage and returns the image page to the source buttons.
                setImage(false);
            }
        });

        this.modeButton.setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Mode changes are refused while recording, so the record button's
                        // listener is never swapped mid-recording.
                        if (!recorder.isRecording) {
                            if (recordMode == highRecordMode)
                                setRecordMode(lowRecordMode);
                            else
                                setRecordMode(highRecordMode);
                        }

                    }
                });
        this.voiceResultCancel.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Discards the kept recording from the UI: hasVoice is cleared, so
                        // getRecord and submit return null for audio, and the pager slides back to
                        // the record layout. The file stays on disk until it is overwritten.
                        recorder.stopPlaying();

                        setVoiceDot(false);
                        setVoicePage(lowPosition);
                    }
                });
        this.voiceResultCard.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The card toggles playback: a tap starts it if nothing is playing, and a
                        // second tap stops it.
                        if (!recorder.isPlaying()) {
                            // play the recorded file
                            final AudioRecorder player = recorder;
                            // onPlayStart fires before the player is prepared, so the icon turns
                            // into a stop icon at once.
                            if (player.listener != null)
                                player.listener.onPlayStart();
                            // A new MediaPlayer is made for every play. When playback completes it
                            // goes through stopPlaying, the same path as a second tap or a
                            // failure.
                            player.mediaPlayer = new MediaPlayer();
                            player.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    player.stopPlaying();
                                }
                            });
                            // prepare runs synchronously on the UI thread. If setting the source,
                            // preparing or starting throws, the stack trace is printed and
                            // playback is stopped.
                            try {
                                player.mediaPlayer.setDataSource(player.filePath);
                                player.mediaPlayer.prepare();
                                player.mediaPlayer.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                                player.stopPlaying();
                            }
                        } else
                            recorder.stopPlaying();
                    }
                });

        // Every UI change tied to recording and playback happens through these callbacks, which
        // AudioRecorder calls.
        this.recorder.listener = new AudioRecorder.RecordListener() {
            @Override
            public void onVolumeChanged(float volume) {
                // The wave grows in proportion to the volume. For example, a volume of 0.4 gives a
                // scale of 1.2 on both axes.
                waveLayout.setScaleX(1 + (0.5f * volume));
                waveLayout.setScaleY(1 + (0.5f * volume));
            }

            @Override
            public void onTimeChanged(String time) {
                if (timeText != null)
                    timeText.setText(time);
            }

            // A kept recording shows its duration, slides to the result card and sets hasVoice,
            // which enables submit.
            @Override
            public void onSpeakDone(String time) {
                Log.i("cRecord", "OnSpeakDone");

                recordTimeText.setText(time);

                setVoicePage(highPosition);
                setVoiceDot(true);
            }

            @Override
            public void onRecordFailed(int status) {
                // Only status 1 shows the fixed toast message. For every status the voice flag is
                // cleared below.
                if (status == 1) {
                    if (timeView == null)
                        timeView = LayoutInflater.from(CReply.this.context).inflate(R.layout.view_reply_window_time, null);

                    ((TextView) timeView.findViewById(R.id.t_Time)).setText("錄音時間太短");

                    // A new toast is made only when none exists or the previous one is no longer
                    // showing, so repeated failures do not stack toasts.
                    if (timeToast == null || !timeToast.getView().isShown()) {
                        timeToast = new Toast(CReply.this.context);
                        timeToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                                (int) (105 * DensityUtil.dpToPx(CReply.this.context)));
                        timeToast.setDuration(Toast.LENGTH_SHORT);
                        timeToast.setView(timeView);
                        timeToast.show();
                    }
                }

                setVoiceDot(false);
            }

            @Override
            public void onRecordStart() {
                recordButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.reply_circle_fill_red));

                // Guarded by getParent because adding a view that is already attached to the
                // window manager fails.
                if (timeWindowView.getParent() == null)
                    windowManager.addView(timeWindowView, timeWindowParams);

                // Text, mic, attachment and submit stay disabled for the whole recording and are
                // enabled again in onRecordStop.
                messageInput.setEnabled(false);
                micButton.setEnabled(false);
                attachmentButton.setEnabled(false);
                submitButton.setEnabled(false);

                // Shrinks the mode button from full size to 0.75 and fades it out over 260 ms.
                modeAnimator = ValueAnimator.ofFloat(1, 0);
                modeAnimator.setDuration(260);
                modeAnimator.setInterpolator(new OvershootInterpolator());
                modeAnimator.addUpdateListener(
                        new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                float value = (Float) animator
                                        .getAnimatedValue();

                                // Maps the animated value to a scale between 0.75 and 1. For
                                // example, 0.5 gives 0.875.
                                modeButton.setScaleX(0.75f + 0.25f * value);
                                modeButton.setScaleY(0.75f + 0.25f * value);

                                // Alpha is clamped because the overshoot interpolator drives the
                                // value past 0 and 1, and alpha must stay inside that range.
                                if (value <= 0)
                                    modeButton.setAlpha(0);
                                else if (value >= 1)
                                    modeButton.setAlpha(1);
                                else
                                    modeButton.setAlpha(value);
                            }
                        });
                modeAnimator.start();
            }

            @Override
            public void onRecordStop() {
                recordButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.reply_circle_fill_blue));

                if (timeWindowView.getParent() != null)
                    windowManager.removeView(timeWindowView);

                messageInput.setEnabled(true);
                micButton.setEnabled(true);
                attachmentButton.setEnabled(true);
                submitButton.setEnabled(true);

                // The reverse of onRecordStart's animation: the mode button grows back to full
                // size and fades in.
                modeAnimator = ValueAnimator.ofFloat(0, 1);
                modeAnimator.setDuration(260);
                modeAnimator.setInterpolator(new OvershootInterpolator());
                modeAnimator.addUpdateListener(
                        new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                float value = (Float) animator
                                        .getAnimatedValue();

                                modeButton.setScaleX(0.75f + 0.25f * value);
                                modeButton.setScaleY(0.75f + 0.25f * value);

                                if (value <= 0)
                                    modeButton.setAlpha(0);
                                else if (value >= 1)
                                    modeButton.setAlpha(1);
                                else
                                    modeButton.setAlpha(value);
                            }
                        });
                modeAnimator.start();
            }

            @Override
            public void onPlayStart() {
                mediaStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_reply_stop_white));
            }

            @Override
            public void onPlayStop() {
                mediaStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_reply_volume));
            }
        };

        // Attaches the press-mode touch listener and, with animation on, plays the initial icon
        // animations.
        this.setRecordMode(lowRecordMode);

        // The panel starts collapsed at height 0, which matches contentVisible starting false.
        // Opening it sets the real height.
        this.contentLayout.getLayoutParams().height = 0;
        this.contentLayout.requestLayout();
        this.contentLayout.invalidate();
    }

    /**
     * Three cases: when the panel is closed, it opens and goes to the page; when it is open on the
     * same page, it closes; when it is open on the other page, only the page changes. For example,
     * mic then attachment slides from page 0 to page 1 with the panel left open.
     */
    final void setFunction(int paramInt) {
        this.messageInput.setEnabled(false);
        this.messageInput.setEnabled(true);

        if (this.contentVisible == false) {
            this.setContentVisible(true);
            this.viewPager.setCurrentItem(paramInt, true);
        } else {
            if (this.viewPager.getCurrentItem() == paramInt)
                this.setContentVisible(false);
            else {
                this.viewPager.setCurrentItem(paramInt, true);
            }
        }
    }

    /**
     * Lets the host collapse the panel, for example before leaving the screen. It does nothing
     * when the panel is already closed.
     */
    public final void hideContentIfVisible() {
        if (this.contentVisible)
            this.setContentVisible(false);
    }

    final void setContentVisible(boolean paramBoolean) {
        // Without animation the flag and the visibility change at once. Showing also sets the
        // full panel height, since init leaves it at 0.
        if (this.animationEnabled == false) {
            this.contentVisible = paramBoolean;
            if (paramBoolean) {
                this.contentLayout.getLayoutParams().height = (int) (114 * DensityUtil.dpToPx(this.context));
                this.contentLayout.requestLayout();
                this.contentLayout.setVisibility(View.VISIBLE);
            } else {
                this.contentLayout.setVisibility(View.GONE);
            }
        } else {
            // The cursor is shown when opening and hidden when closing.
            this.messageInput.setCursorVisible(paramBoolean);

            // Requests made while an animation runs are dropped rather than queued, so a quick
            // second tap during the 160 ms has no effect.
            if (this.contentAnimator == null || !this.contentAnimator.isRunning()) {
                // This is the panel's full open height, 114 dp. The update listener scales it by
                // the animated value: with a factor of 2.0 it is 228 px, and halfway through it is
                // 114 px.
                final int startHeight = (int) (114 * DensityUtil.dpToPx(this.context));
                final boolean isVisible = paramBoolean;

                if (isVisible) {
                    this.contentAnimator = ValueAnimator.ofFloat(0f, 1f);
                } else {
                    this.contentAnimator = ValueAnimator.ofFloat(1f, 0f);
                }

                this.contentAnimator.setInterpolator(new DecelerateInterpolator(1.7f));
                this.contentAnimator.setDuration(160);
                this.contentAnimator.addListener(
                        new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The flag is written only here, so it reflects the panel only
                                // once the animation has finished.
                                contentVisible = isVisible;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                this.contentAnimator.addUpdateListener(
                        new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                float value = (Float) animator
                                        .getAnimatedValue();

                                contentLayout.getLayoutParams().height = (int) (startHeight * value);
                                contentLayout.setAlpha(value);
                                contentLayout.requestLayout();
                                contentLayout.invalidate();
                            }
                        });
                this.contentAnimator.start();
            }
        }
    }

    /**
     * Takes effect only if set before init computes the window position, because the margin is not
     * read anywhere else.
     */
    public void setRecordTimeWindowMarginBottom(int marginBottom) {
        this.timeWindowBottomMargin = marginBottom;
    }

    /**
     * The only place hasVoice changes. The submit colour is recomputed with the same rule as the
     * text watcher.
     */
    final void setVoiceDot(boolean show) {
        if (show) {
            hasVoice = true;
            this.voiceDot.setVisibility(View.VISIBLE);
        } else {
            hasVoice = false;
            this.voiceDot.setVisibility(View.GONE);
        }
        Log.d("CReply", "setVoiceDot() isMsgEmpty:" + messageEmpty);
        Log.d("CReply", "setVoiceDot() hasVoice:" + hasVoice);
        Log.d("CReply", "setVoiceDot() hasImage:" + hasImage);
        if (messageEmpty && !hasVoice && !hasImage)
            submitButton.setDisableColor();
        else
            submitButton.setEnableColor();
    }

    public String getMsg() {
        // Returns a fresh String of the current text. It is empty, never null, when nothing is
        // typed.
        String cpyStr = new String(this.messageInput.getText().toString());

        return cpyStr;
    }

    public String getPicture() {
        // Returns the fixed picture path only while a picture is attached, and null otherwise.
        if (hasImage) {
            return picturePath;
        } else {
            return null;
        }

    }

    public String getRecord() {
        // Returns the fixed recording path only while a recording is kept, and null otherwise.
        if (hasVoice) {
            return recordPath;
        } else {
            return null;
        }
    }

    public void setImage(boolean show) {
        // Shows the dot and swaps the source buttons for the picture preview.
        if (show) {
            this.pictureDot.setVisibility(View.VISIBLE);
            this.sourceLayout.setVisibility(View.GONE);
            this.listLayout.setVisibility(View.VISIBLE);

            // Every picture uses the same file URI, so both caches are cleared first; otherwise a
            // cached copy of an earlier picture could be shown.
            this.imageLoader.clearMemoryCache();
            this.imageLoader.clearDiskCache();
            // One loading listener is created lazily and shared through ImageConfig.
            if (ImageConfig.loadingListener == null) {
                ImageConfig.loadingListener = new ImageConfig.LoadingListener();
            }
            this.imageLoader.displayImage("file://" + picturePath, this.pictureView, ImageConfig.loadingListener);

            hasImage = true;
        } else {
            // The dot is always hidden. When no image was attached the method returns at once,
            // with no animation and no change to the submit colour.
            this.pictureDot.setVisibility(View.GONE);

            if (!hasImage) {
                return;
            } else
                hasImage = false;

            // Without animation, the picture file is deleted and the layouts swap at once. This
            // early return also skips the submit recolouring below.
            if (this.animationEnabled == false) {
                FileUtil.deleteFile(this.picturePath);
                this.sourceLayout.setVisibility(View.VISIBLE);
                this.listLayout.setVisibility(View.GONE);
                return;
            } else {
                // The source layout is made visible before the crossfade so both layouts show
                // while it runs. The source buttons shrink from 1.25 to 1 and fade in, while the
                // preview shrinks to 0.75 and fades out.
                this.sourceLayout.setVisibility(View.VISIBLE);

                this.imageAnimator = ValueAnimator.ofFloat(0f, 1f);
                this.imageAnimator.setInterpolator(new DecelerateInterpolator(1.7f));
                this.imageAnimator.setDuration(260);
                this.imageAnimator.addUpdateListener(
                        new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                float value = (Float) animator
                                        .getAnimatedValue();

                                sourceLayout.setScaleX(1.25f - 0.25f * value);
                                sourceLayout.setScaleY(1.25f - 0.25f * value);
                                sourceLayout.setAlpha(value);

                                listLayout.setScaleX(1f - 0.25f * value);
                                listLayout.setScaleY(1f - 0.25f * value);
                                listLayout.setAlpha(1f - value);
                            }
                        });
                this.imageAnimator.addListener(
                        new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Once the crossfade ends, scale and alpha are reset so the
                                // preview looks normal the next time it is shown, and only the
                                // source buttons are left visible.
                                sourceLayout.setScaleX(1);
                                sourceLayout.setScaleY(1);
                                sourceLayout.setAlpha(1);

                                listLayout.setScaleX(1);
                                listLayout.setScaleY(1);
                                listLayout.setAlpha(1);

                                sourceLayout.setVisibility(View.VISIBLE);
                                listLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                this.imageAnimator.start();
            }
        }

        Log.d("CReply", "setImage() isMsgEmpty:" + messageEmpty);
        Log.d("CReply", "setImage() hasVoice:" + hasVoice);
        Log.d("CReply", "setImage() hasImage:" + show);
        // show equals the new hasImage in both branches that reach this line, so this applies the
        // same rule as the text watcher.
        if (messageEmpty && !hasVoice && !show)
            submitButton.setDisableColor();
        else
            submitButton.setEnableColor();
    }

    public void setMsg(String msg) {
        // setText fires the text watcher, which updates messageEmpty and the submit colour.
        this.messageInput.setText(msg);
    }

    final void setVoicePage(int position) {
        // Both layouts are made visible so the crossfade can draw them together. The mode button
        // shows only on the record page.
        this.voiceRecordLayout.setVisibility(View.VISIBLE);
        this.voiceResultLayout.setVisibility(View.VISIBLE);
        if (position == lowPosition)
            this.modeButton.setVisibility(View.VISIBLE);
        if (position == highPosition)
            this.modeButton.setVisibility(View.GONE);

        this.voicePageAnimator = ValueAnimator.ofFloat(0f, 1f);
        this.voicePageAnimator.setInterpolator(new DecelerateInterpolator(1.7f));
        this.voicePageAnimator.setDuration(260);
        this.voicePageAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        float value = (Float) animator
                                .getAnimatedValue();
                        // The incoming layout shrinks from 1.25 and fades in, and the outgoing one
                        // shrinks toward 0.75 and fades out. For example, at 0.5 the incoming
                        // layout is at 1.125 with alpha 0.5, and the outgoing one at 0.875 with
                        // alpha 0.5.
                        if (position == lowPosition) {
                            voiceRecordLayout.setScaleX(1.25f - 0.25f * value);
                            voiceRecordLayout.setScaleY(1.25f - 0.25f * value);
                            voiceRecordLayout.setAlpha(value);

                            voiceResultLayout.setScaleX(1f - 0.25f * value);
                            voiceResultLayout.setScaleY(1f - 0.25f * value);
                            voiceResultLayout.setAlpha(1f - value);
                        }
                        if (position == highPosition) {
                            voiceResultLayout.setScaleX(1.25f - 0.25f * value);
                            voiceResultLayout.setScaleY(1.25f - 0.25f * value);
                            voiceResultLayout.setAlpha(value);

                            voiceRecordLayout.setScaleX(1f - 0.25f * value);
                            voiceRecordLayout.setScaleY(1f - 0.25f * value);
                            voiceRecordLayout.setAlpha(1f - value);
                        }
                    }
                });
        this.voicePageAnimator.addListener(
                new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Transforms are reset at the end, and only the target layout remains
                        // visible.
                        voiceRecordLayout.setScaleX(1);
                        voiceRecordLayout.setScaleY(1);
                        voiceRecordLayout.setAlpha(1);

                        voiceResultLayout.setScaleX(1);
                        voiceResultLayout.setScaleY(1);
                        voiceResultLayout.setAlpha(1);


                        if (position == lowPosition) {
                            voiceRecordLayout.setVisibility(View.VISIBLE);
                            voiceResultLayout.setVisibility(View.GONE);
                        }
                        if (position == highPosition) {
                            voiceRecordLayout.setVisibility(View.GONE);
                            voiceResultLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
        this.voicePageAnimator.start();
    }

    private void setWindowDeleteVisible(boolean show) {
        // The flag is set before anything else, so the touch handler sees the new state even when
        // the view is null. Hiding only animates the view out; it is never removed, so the next
        // show skips addView.
        this.deleteWindowVisible = show;
        if (this.deleteWindowView != null) {
            if (show) {
                if (this.deleteWindowView.getParent() == null)
                    this.windowManager.addView(this.deleteWindowView, this.deleteWindowParams);
                this.animateDeleteWindow(true);
            } else {
                if (this.deleteWindowView.getParent() != null)
                    this.animateDeleteWindow(false);
            }
        }
    }

    private void setWindowText(String text) {
        if (this.deleteHintText != null)
            this.deleteHintText.setText(text);
    }

    private void animateDeleteWindow(boolean show) {
        // The window pops between 0.75 and full scale with an overshoot. Alpha is clamped as in
        // onRecordStart, because the value overshoots past 0 and 1.
        if (show)
            this.deleteAnimator = ValueAnimator.ofFloat(0, 1);
        else
            this.deleteAnimator = ValueAnimator.ofFloat(1, 0);

        this.deleteAnimator.setDuration(260);
        this.deleteAnimator.setInterpolator(new OvershootInterpolator());
        this.deleteAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        float value = (Float) animator
                                .getAnimatedValue();

                        deleteWindowRoot.setScaleX(0.75f + 0.25f * value);
                        deleteWindowRoot.setScaleY(0.75f + 0.25f * value);

                        if (value <= 0)
                            deleteWindowRoot.setAlpha(0);
                        else if (value >= 1)
                            deleteWindowRoot.setAlpha(1);
                        else
                            deleteWindowRoot.setAlpha(value);
                    }
                });
        this.deleteAnimator.start();
    }

    public void setEnableAnim(boolean b) {
        // Also replaces the pager's transformer. Every other animated path reads the flag at call
        // time, so the change applies from the next action on.
        this.animationEnabled = b;
        this.viewPager.setPageTransformer(true, this.animationEnabled ? new ReplyPageTransformer() : null);
    }

    //
    // Record Mode (Press or Auto)
    //

    public int getRecordMode() {
        return this.recordMode;
    }

    public void setRecordMode(int mode) {
        // Only one input style is active at a time: each branch clears the other style's listener
        // before attaching its own.
        this.recordMode = mode;

        if (this.recordMode == highRecordMode) {
            this.recordButton.setOnTouchListener(null);
            recordButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tap mode: a tap while recording stops and saves; otherwise it starts a
                    // recording. Cancelling in this mode happens only through handleBack.
                    if (recorder.isRecording) {
                        Log.i("Record", "recordMode == RECORD_MODE_AUTO cRecorder.StopAndSave()");

                        recorder.stopAndSave();
                    } else {
                        Log.i("Record", "recordMode == RECORD_MODE_AUTO cRecorder.Start()");
                        recorder.start();
                    }

                }
            });
        } else {
            this.recordButton.setOnClickListener(null);
            recordButton.setOnTouchListener(
                    new OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            switch (motionEvent.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // Press mode: pressing down starts the recording.
                                    recorder.start();
                                    Log.i("Record", "MotionEvent.ACTION_DOWN cRecorder.Start()");

                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // Distance from the touch point to the button centre, compared
                                    // with half the width. For example, on a 100 px button a touch
                                    // at (110, 50) is 60 px from the centre, past the 50 px
                                    // radius, so the delete window shows.
                                    int leftBorder = ((int) motionEvent.getX()) - recordButton.getWidth() / 2;
                                    int topBorder = ((int) motionEvent.getY()) - recordButton.getHeight() / 2;

                                    int border = (int) Math.pow(((leftBorder * leftBorder) + (topBorder * topBorder)), 0.5);

                                    if (border > recordButton.getWidth() / 2) {
                                        // The window is toggled only when the state changes, so
                                        // the animation does not restart on every move event.
                                        if (!deleteWindowVisible)
                                            setWindowDeleteVisible(true);
                                    } else {
                                        if (deleteWindowVisible)
                                            setWindowDeleteVisible(false);
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                    // Lifting the finger outside the button discards the
                                    // recording; lifting it inside saves it.
                                    if (deleteWindowVisible) {
                                        recorder.cancel();
                                        Log.i("Record", "cancel");
                                        setWindowDeleteVisible(false);
                                    } else {
                                        recorder.stopAndSave();
                                        Log.i("Record", "StopAndSave()");

                                    }
                                    break;
                                case MotionEvent.ACTION_CANCEL:
                                    // A cancelled gesture always discards the recording and hides
                                    // the delete window.
                                    recorder.cancel();
                                    if (deleteWindowVisible)
                                        setWindowDeleteVisible(false);
                                    break;
                                default:
                                    break;
                            }
                            // The event is not consumed, so the view's own touch handling still
                            // runs after this listener.
                            return false;
                        }
                    });
        }

        // Without animation, only the mode button's icons change visibility; the record button's
        // icons are left as they are.
        if (!this.animationEnabled) {
            if (this.recordMode == highRecordMode) {

                this.modeAutoIcon.setVisibility(View.VISIBLE);
                this.modePressIcon.setVisibility(View.GONE);
            } else {

                this.modeAutoIcon.setVisibility(View.GONE);
                this.modePressIcon.setVisibility(View.VISIBLE);
            }
        } else {

            // With animation, all icons stay VISIBLE, and the animations, which keep their end
            // state, make one icon of each pair appear and the other vanish.
            this.modeAutoIcon.setVisibility(View.VISIBLE);
            this.modePressIcon.setVisibility(View.VISIBLE);

            if (this.recordMode == highRecordMode) {

                // In high mode the mode button's press icon and the record button's auto icon grow
                // in, while the other two shrink out. Low mode does the reverse.
                this.modeAutoIcon.startAnimation(this.buildModeAnimation(false));
                this.modePressIcon.startAnimation(this.buildModeAnimation(true));
                this.recordAutoIcon.startAnimation(this.buildModeAnimation(true));
                this.recordPressIcon.startAnimation(this.buildModeAnimation(false));
            } else {
                this.modeAutoIcon.startAnimation(this.buildModeAnimation(true));
                this.modePressIcon.startAnimation(this.buildModeAnimation(false));
                this.recordAutoIcon.startAnimation(this.buildModeAnimation(false));
                this.recordPressIcon.startAnimation(this.buildModeAnimation(true));
            }
        }
    }

    /**
     * Scales from the view's centre between 0 and 1 while fading over 260 ms. fillAfter keeps the
     * end state, so a hidden icon stays scaled to 0 even though it is still VISIBLE.
     */
    private AnimationSet buildModeAnimation(boolean show) {
        ScaleAnimation scaleAnimation;
        AlphaAnimation alpha;

        if (show) {
            scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            alpha = new AlphaAnimation(0, 1);
        } else {
            scaleAnimation = new ScaleAnimation(1, 0, 1, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            alpha = new AlphaAnimation(1, 0);
        }

        scaleAnimation.setDuration(260);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(this.context,
                android.R.anim.accelerate_decelerate_interpolator);

        alpha.setDuration(260);
        alpha.setRepeatCount(0);
        alpha.setFillAfter(true);
        alpha.setInterpolator(this.context,
                android.R.anim.accelerate_decelerate_interpolator);

        // Passing false lets each child keep its own accelerate-decelerate interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scaleAnimation);

        animationSet.setDuration(260);
        animationSet.setRepeatCount(0);
        animationSet.setFillAfter(true);

        return animationSet;
    }

    //
    // Back Handler
    //

    public final boolean handleBack() {
        // Returns false when the back press was used up here and true when the host should handle
        // it. The checks run in order: cancel a recording, stop playback, then collapse the panel.
        if (this.recorder.isRecording)
            this.recorder.cancel();
        else if (this.recorder.isPlaying()) {
            this.recorder.stopPlaying();
        } else if (this.contentVisible) {
            this.setContentVisible(false);
        } else
            return true;
        return false;
    }

    //
    // Enable Msg
    //

    public void setEnableMsg(boolean b) {
        // Hides or shows the text field only; messageEmpty and the submit rule are not changed.
        this.messageInput.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    //
    // Enable Submit
    //

    public void setEnableSubmit(boolean b) {
        // Hiding submit removes the only way, in the shown code, for submitListener to be called.
        this.submitButton.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    //
    // Enable Picture
    //


    public void setEnablePicture(boolean b) {
        // Shows or hides the attachment button's layout; the picture page in the pager stays in
        // place.
        if (b)
            this.attachmentLayout.setVisibility(View.VISIBLE);
        else
            this.attachmentLayout.setVisibility(View.GONE);
    }

    public final void onActivityResult(int paramInt1, int paramInt2, Intent data) {
        // The host Activity must forward its results here. Anything other than RESULT_OK is
        // ignored, and the two request codes match the ones used by the picture and camera
        // buttons.
        if (paramInt2 == Activity.RESULT_OK)
            switch (paramInt1) {
                case 35800:
                    try {
                        Log.i("RESULT_CODE_IMG_FILE", "FILE");
                        // First the picked URI's path is treated as a file and its bytes are
                        // copied to picturePath. If opening or copying throws, the catch falls
                        // back to decoding through the content resolver.
                        File srcFile = new File(data.getData().getPath());
                        File desFile = new File(this.picturePath);

                        InputStream in = new FileInputStream(srcFile);
                        OutputStream out = new FileOutputStream(desFile);
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = in.read(buffer);
                            // read returns -1 at end of stream, so any non-positive count ends the
                            // copy.
                            if (read <= 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        in.close();
                        out.close();
                    } catch (Exception e) {
                        Log.i("RESULT_CODE_IMG_FILE", "URI");
                        Bitmap btpMap;
                        try {
                            // Fallback route: the image is decoded to a Bitmap and recompressed as
                            // JPEG at quality 96 into the fixed picture path.
                            btpMap = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), data.getData());
                            Log.i("bitmap", "Loaded");

                            String path = this.picturePath;
                            try {
                                Log.i("bitmapToFile", "Step 0");
                                FileOutputStream fout = new FileOutputStream(path);
                                Log.i("bitmapToFile", "Step 1");
                                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                                Log.i("bitmapToFile", "Step 2");
                                btpMap.compress(format, 96, fout);
                                Log.i("bitmapToFile", "Step 3");
                                fout.close();
                                Log.i("bitmapToFile", "Step Finish" + "\n" + path);
                            } catch (Exception ex) {
                                Log.i("bitmapToFile", "Failed:" + "\n" + ex.getMessage().toString());
                                // If writing fails, the method returns without calling setImage,
                                // so hasImage keeps its previous value.
                                return;
                            }
                        } catch (IOException ev) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Reached after either route succeeds; displays the file now at picturePath
                    // and sets hasImage.
                    setImage(true);
                    return;
                case 35801:
                    // The camera has already written the picture to pictureUri, so only the
                    // display and the flag need updating.
                    setImage(true);
                    return;
            }
    }

    public final void reset() {
        // Returns the bar to its first state: no image, no voice, empty text, press mode, record
        // page, voice tab, and the panel closed. The voice page animation runs even if it is
        // already on the record page.
        setImage(false);
        setVoiceDot(false);
        messageInput.setText("");
        setRecordMode(lowRecordMode);
        setVoicePage(lowPosition);
        // Jumps to the voice tab without a smooth scroll.
        viewPager.setCurrentItem(lowPosition);
        if (contentVisible) {
            setContentVisible(false);
        }
        messageInput.setEnabled(false);
        messageInput.setEnabled(true);
    }

    /**
     * audioPath and imagePath are null when nothing is attached. msg may be empty when only voice
     * or an image is present.
     */
    public interface SubmitListener {
        void onSubmit(String msg, String audioPath, String imagePath);
    }

    /**
     * Called after each mic press that is not blocked by recording, whether that press opened,
     * switched or closed the panel.
     */
    public interface VoiceModeListener {
        void onSelected();
    }

    /**
     * Called after each attachment press that is not blocked by recording, once playback has been
     * stopped and setFunction(1) has run.
     */
    public interface PictureModeListener {
        void onSelected();
    }
}
