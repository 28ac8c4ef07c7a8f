/*
 * Drives a caption-synchronised video study screen. It reads a video id, a YouTube id, a title and
 * a start time from the launching Intent, loads the video's info, and pairs a YouTube player with
 * a list of English captions plus an optional second-language track chosen by content language.
 * The screen has two modes that share it: watch mode (mode 0) and record mode (mode 1). In record
 * mode a panel slides over the content, checkCaptionRange seeks back whenever player.d() leaves
 * the current caption, and each caption's recording can be played, recorded, deleted, uploaded or
 * found on the server. Player callbacks feed LearningProgress timing, which onPause posts once
 * enough time has built up, and playback auto-starts only after both the video info and the player
 * have loaded.
 */
package org.garratra.midalia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerView;
import com.rey.material.widget.LinearLayout;
import com.midalia.libs.reply.lib.RecordView;
import com.midalia.libs.reply.util.RecordFileUtil;

import java.io.File;
import java.util.HashMap;

import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.garratra.analytics.Analytics;
import org.garratra.app.AppLifecycleHelper;
import org.garratra.app.UserSession;
import org.garratra.constants.Constant;
import org.garratra.data.ContentLanguageData;
import org.garratra.data.video.VideoItem;
import org.garratra.dialog.ErrorNotifier;
import org.garratra.dialog.MessageDialog;
import org.garratra.dialog.video.AskQuestionDialog;
import org.garratra.dialog.video.AskQuestionDialog$9;
import org.garratra.dialog.video.FontSizeDialog;
import org.garratra.dialog.video.ReportCaptionDialog;
import org.garratra.model.collect.CollectLoader;
import org.garratra.model.language.LanguageLoader;
import org.garratra.model.video.LearningProgress;
import org.garratra.model.video.LearningProgress$1;
import org.garratra.model.video.RecordListLoader;
import org.garratra.model.video.RecordListLoader$1;
import org.garratra.model.video.RecordUploadManager;
import org.garratra.model.video.RecordUploader;
import org.garratra.model.video.RecordUploader$1;
import org.garratra.model.video.VideoActionLoader;
import org.garratra.model.video.VideoInfoLoader;
import org.garratra.model.video.VocabItem;
import org.garratra.model.vocab.search.WordSearchLoader;
import org.garratra.ui.StatusBarUtil;
import org.garratra.ui.base.BaseYouTubeActivity;
import org.garratra.util.AudioPlayer;
import org.garratra.util.DisplayUtil;
import org.garratra.util.FileUtil;
import org.garratra.util.FontUtil;
import org.garratra.util.IntentUtil;
import org.garratra.util.LocaleSettings;
import org.garratra.util.NetworkUtil;
import org.garratra.util.SpeechPlayer;
import org.garratra.util.TextUtil;
import org.garratra.util.ToastUtil;
import org.garratra.util.ViewUtil;
import org.garratra.util.net.FileDownloader;
import org.garratra.util.net.HttpClient;
import org.garratra.views.TextViewWordSearch;
import org.garratra.midalia.social.speak.ActivitySocialSpeakDetail;

/**
 * onInitializationSuccess registers this activity with the player for each of the three
 * single-letter listener interfaces, so the single-letter overrides below receive its events.
 * Those callbacks update learning time, the caption timer and the record-mode caption bounds.
 */
public class ActivityVideo extends BaseYouTubeActivity implements com.google.android.youtube.player.h,
        com.google.android.youtube.player.j, com.google.android.youtube.player.k {
    /**
     * Category string for most Analytics events sent here; showAskQuestionDialog passes the same
     * text as a literal instead.
     */
    public static String PAGE_NAME = "page video";
    TextView titleText;
    ListView captionListView;
    private LinearLayout vocabWordLayout;
    TextView vocabWordText;
    TextView vocabMeaningText;
    private LinearLayout vocabCollectLayout;
    private LinearLayout vocabMoreLayout;
    ImageView vocabCollectImage;
    private android.widget.LinearLayout landscapeSpacer;
    private android.widget.LinearLayout moreOptionContainer;
    android.widget.LinearLayout moreOptionPanel;
    private android.widget.LinearLayout landscapeDivider;
    private android.widget.LinearLayout portraitSpacer;
    private LinearLayout captionMenuButton;
    private LinearLayout repeatCaptionButton;
    ImageView syncCaptionImage;
    TextView syncCaptionText;
    private LinearLayout syncCaptionButton;
    ImageView repeatCaptionImage;
    TextView repeatCaptionText;
    private LinearLayout extraOptionButton;
    private ImageView extraOptionImage;
    private TextView extraOptionText;
    private LinearLayout captionLanguageButton;
    TextView captionLanguageText;
    private LinearLayout nightModeButton;
    TextView recordDeleteText;
    RecordView recordView;
    TextView recordHintText;
    FontSizeDialog fontSizeDialog;
    ReportCaptionDialog reportCaptionDialog;
    AskQuestionDialog askQuestionDialog;
    MessageDialog messageDialog;
    CollectLoader collectLoader;
    VideoActionLoader videoActionLoader;
    WordSearchLoader wordSearchLoader;
    VideoInfoLoader videoInfoLoader;
    RecordListLoader recordListLoader;
    LearningProgress learningProgress;
    ErrorNotifier errorNotifier;
    VideoItem videoItem;
    /**
     * Caption ids that have a recording on the server. Only key presence is read (in
     * moveToCaption) and resetRecord removes an id, so the Boolean values are never consulted in
     * this class.
     */
    HashMap<String, Boolean> recordsOnServer;
    RecordUploadManager recordUploadManager;
    VocabItem vocabItem;
    SpeechPlayer speechPlayer;
    AudioPlayer audioPlayer;
    FileDownloader fileDownloader;
    private boolean isFullscreen;
    private boolean isYoutubeLoaded;
    boolean isVTInfoLoaded;
    private ImageView nightModeImage;
    private LinearLayout loopButton;
    ImageView loopImage;
    private LinearLayout reportCaptionButton;
    private LinearLayout questionButton;
    TextView authorText;
    TextView reviewerText;
    TextView translatorText;
    private TextView headerTitleText;
    android.widget.LinearLayout loadingLayout;
    android.widget.LinearLayout loadingProgressLayout;
    android.widget.LinearLayout reloadLayout;
    android.widget.LinearLayout recordPanel;
    LinearLayout recordOverlay;
    private TextView recordTitleText;
    private LinearLayout recordNightModeButton;
    private ImageView recordNightModeImage;
    private LinearLayout recordCloseButton;
    private LinearLayout recordPrevButton;
    private TextView recordIndexText;
    private TextView recordTotalText;
    private LinearLayout recordNextButton;
    private TextViewWordSearch recordCaptionText;
    private LinearLayout recordAskButton;
    private TextView recordAskText;
    LinearLayout recordDeleteButton;
    public CaptionAdapter captionAdapter;
    String midaLiaId;
    String youtubeId;
    String youtubeTitle;
    private LanguageLoader languageLoader;
    public int captionTextSize;
    Context context;
    Handler handler;
    private Handler autoScrollHandler;
    Handler resumeHandler;
    Handler timerHandler;
    Handler vocabPopupHandler;
    private YouTubePlayerView playerView;
    /**
     * Set in onInitializationSuccess and null until then, so many uses check it before calling
     * into it.
     */
    com.google.android.youtube.player.f player;
    private android.widget.LinearLayout headerLayout;
    private LinearLayout backButton;
    private LinearLayout collectButton;
    private LinearLayout shareButton;
    ImageView collectImage;
    private android.widget.LinearLayout contentLayout;
    private android.widget.LinearLayout playerLayout;
    private android.widget.LinearLayout bottomLayout;
    private android.widget.LinearLayout controlLayout;
    android.widget.LinearLayout vocabPopupLayout;
    private android.widget.LinearLayout vocabContentLayout;
    private android.widget.LinearLayout vocabLoadingLayout;
    /**
     * Named values for mode; the rest of the class compares mode with the literals 0 and 1
     * directly.
     */
    private final int modeWatch;
    private final int modeRecord;
    /**
     * One shared decelerating curve (factor 2.2) for the 360 ms slide animations of the
     * more-option and record panels.
     */
    Interpolator interpolator;
    boolean showSecondLanguage;
    boolean isLoop;
    boolean isNightMode;
    boolean isRepeatCaption;
    boolean isSyncCaption;
    boolean isMoreOptionShown;
    boolean isVocabCollected;
    boolean isRecordShown;
    /**
     * Set in onPause and cleared when the player reports a seek through a(int). While it is set,
     * every seek also passes youtubeId, using the two-argument call instead of the time-only one.
     */
    boolean needReloadVideo;
    // 0 while watching, 1 while the record panel is open
    int mode;
    // -1 none, 0 zh, 1 ja, 2 vi
    int secondLanguageIndex;
    /**
     * Index into getCaptionItemsEN() of the current caption. Upload, delete, ask and report all
     * act on this index, and moveToCaption refuses any offset that would push it outside the list.
     */
    int captionPosition;
    boolean isTimerRunning;
    /**
     * Milliseconds; onResume waits this long before running its deferred task.
     */
    int resumeDelay;
    /**
     * Milliseconds before the first tick of timerRunnable after timerStart.
     */
    int timerInterval;
    int lockDelay;
    /**
     * Tolerance in milliseconds that checkCaptionRange widens each caption's bounds by; it starts
     * at 0.
     */
    private int captionOffset;
    /**
     * Cleared by lockAutoScroll and set back to true by enableAutoScroll.
     */
    boolean canAutoScroll;
    String contentLanguage;
    /**
     * Start time in milliseconds. -1000 means none, which is also exactly what onCreate derives
     * when the IST extra is missing (-1.0 s × 1000).
     */
    int youtubeStartTime;
    private boolean isFromSocial;
    /**
     * Posted on timerHandler by timerStart and removed by timerStop. At most one copy is pending,
     * because timerStart clears the handler before posting.
     */
    private Runnable timerRunnable;
    /**
     * Scheduled 5 s after each auto-hiding updateSyncView call; hideVocabPopup removes it when it
     * closes the popup itself.
     */
    Runnable hideVocabPopupRunnable;

    /**
     * Sets every flag and timing default before onCreate runs. The two runnables are built here,
     * so they exist before any handler can post them.
     */
    public ActivityVideo() {
        modeWatch = 0;
        modeRecord = 1;
        interpolator = new DecelerateInterpolator(2.2F);
        showSecondLanguage = false;
        isLoop = false;
        isNightMode = false;
        isRepeatCaption = false;
        isSyncCaption = false;
        isMoreOptionShown = false;
        isVocabCollected = false;
        isRecordShown = false;
        needReloadVideo = false;
        mode = 0;
        secondLanguageIndex = -1;
        captionPosition = 0;
        isTimerRunning = false;
        resumeDelay = 2000;
        timerInterval = 100;
        lockDelay = 1000;
        captionOffset = 0;
        canAutoScroll = true;
        contentLanguage = "";
        youtubeStartTime = -1000;
        isFromSocial = false;
        timerRunnable = new ActivityVideo$28(this);
        hideVocabPopupRunnable = new ActivityVideo$29(this);
    }

    /**
     * Flips looping, stores it under key SVRV with a synchronous commit, swaps the loop icon and
     * shows the matching toast. i() reads the flag when the video ends, and onResume reloads it
     * from AppLifecycleHelper.isLoop().
     */
    static void toggleLoop(ActivityVideo video) {
        video.isLoop = !video.isLoop;
        Analytics.getInstance().sendEvent(PAGE_NAME, "click loop", "" + video.isLoop);
        boolean isLoop = video.isLoop;
        AppLifecycleHelper.getPreferences().edit().putBoolean("SVRV", isLoop).commit();
        video.loopImage.setImageDrawable(video.getResources()
                .getDrawable(video.isLoop ? R.mipmap.aa : R.mipmap.ab));
        ToastUtil.show(video.context,
                video.context.getString(video.isLoop ? R.string.hz : R.string.hy),
                0);
    }

    /**
     * Flips the repeat-caption flag and recolours its button. Unlike loop and sync, nothing is
     * persisted, so every new instance of the activity starts with it off.
     */
    static void toggleRepeatCaption(ActivityVideo video) {
        video.isRepeatCaption = !video.isRepeatCaption;
        Analytics.getInstance().sendEvent(PAGE_NAME, "click repeat caption", "" + video.isRepeatCaption);
        video.repeatCaptionImage.setImageDrawable(video.getResources()
                .getDrawable(video.isRepeatCaption ? R.mipmap.b5 : R.mipmap.b6));
        video.repeatCaptionText.setTextColor(video.getResources()
                .getColor(video.isRepeatCaption ? R.color.o : R.color.n));
    }

    /**
     * Flips caption syncing and stores it through AppLifecycleHelper.setSyncCaption. onResume
     * reads it back with isSyncCaption() and restores the same icon and text colour.
     */
    static void toggleSyncCaption(ActivityVideo video) {
        video.isSyncCaption = !video.isSyncCaption;
        Analytics.getInstance().sendEvent(PAGE_NAME, "click sync caption", "" + video.isSyncCaption);
        AppLifecycleHelper.setSyncCaption(video.isSyncCaption);
        video.syncCaptionImage.setImageDrawable(video.getResources()
                .getDrawable(video.isSyncCaption ? R.mipmap.r : R.mipmap.s));
        video.syncCaptionText.setTextColor(video.getResources()
                .getColor(video.isSyncCaption ? R.color.o : R.color.n));
    }

    /**
     * Toggles the more-option panel, but only once video info has loaded (videoItem non-null).
     * Opening animates translationY to 0 in either orientation. hideMoreOption and
     * setScreenRotation push it back off by -52 dp in portrait or 55 dp in landscape.
     */
    static void triggerMoreOption(ActivityVideo video) {
        Log.i(video.getClass().getSimpleName(), "triggerMoreOption");
        if (video.videoItem != null) {
            if (video.isMoreOptionShown) {
                video.hideMoreOption();
                Analytics.getInstance().sendEvent(PAGE_NAME, "click more", "close");
            } else {
                if (!video.isMoreOptionShown) {
                    Log.i(video.getClass().getSimpleName(), "showMoreOption");
                    video.isMoreOptionShown = true;
                    // Orientation 1 is portrait and 2 is landscape. Any other value sets the flag
                    // but leaves the panel where it was.
                    switch (video.getResources().getConfiguration().orientation) {
                        case 1:
                            video.moreOptionPanel.animate().setDuration(360L).setInterpolator(video.interpolator)
                                    .translationY(DisplayUtil.getDensity(video.context) * 0.0F).start();
                            break;
                        case 2:
                            video.moreOptionPanel.animate().setDuration(360L).setInterpolator(video.interpolator)
                                    .translationY(DisplayUtil.getDensity(video.context) * 0.0F).start();
                            break;
                        default:
                            break;
                    }
                }
                Analytics.getInstance().sendEvent(PAGE_NAME, "click more", "open");
            }
        }
    }

    /**
     * Opens the report dialog for the current caption. It does nothing without English captions,
     * shows a toast when offline, and otherwise calls player.b() when player.c() returns true
     * before filling the dialog.
     */
    static void showReportCaptionDialog(ActivityVideo video) {
        if (video.videoItem != null && video.videoItem.getCaptionItemsEN() != null
                && !video.videoItem.getCaptionItemsEN().isEmpty()) {
            if (!NetworkUtil.isConnected(video.context)) {
                ToastUtil.show(video.context, video.context.getString(R.string.du), 0);
            } else {
                if (video.player != null && video.player.c()) {
                    try {
                        video.player.b();
                    } catch (Exception e) {
                        // pausing is best effort
                    }
                }
                // captionPosition must be a valid index here; the guard above only rules out a
                // null or empty list.
                VideoItem.CaptionItem item = (VideoItem.CaptionItem) video.videoItem.getCaptionItemsEN()
                        .get(video.captionPosition);
                video.hideMoreOption();
                ReportCaptionDialog reportDialog = video.reportCaptionDialog;
                String midaLiaId = video.midaLiaId;
                String id = item.getId();
                String text = item.getText();
                reportDialog.videoId = midaLiaId;
                reportDialog.captionId = id;
                // Resets the dialog's state before reuse: it becomes editable again and the reason
                // field is emptied, so text from a previous report does not carry over.
                reportDialog.setEditable(true);
                reportDialog.reasonText.setText("");
                // The Dialog is built once per ReportCaptionDialog and kept. Later calls only
                // refresh its caption text and call updateLayout again.
                if (reportDialog.dialog == null) {
                    reportDialog.dialog = new Dialog(reportDialog.context, R.style.e_);
                    reportDialog.updateLayout();
                    reportDialog.dialog.setContentView(reportDialog.contentView);
                }
                reportDialog.captionText.setText(text);
                // updateLayout runs again before each show, the same call setScreenRotation makes
                // on every rotation. A dialog that is already showing is left alone apart from the
                // new caption text.
                if (!reportDialog.dialog.isShowing()) {
                    reportDialog.updateLayout();
                    Analytics.getInstance().sendEvent(PAGE_NAME, "dialog report caption", "show");
                    reportDialog.dialog.show();
                }
            }
        }
    }

    /**
     * Shows the vocab popup with its content visible (not loading) and the 5 s auto-hide armed,
     * then fills in the word, meaning and collect icon. Only collected == 1 counts as collected;
     * any other value shows the not-collected icon.
     */
    static void showVocabItem(ActivityVideo video) {
        video.updateSyncView(true, false, true);
        video.vocabWordText.setText(video.vocabItem.word);
        video.vocabMeaningText.setText(video.vocabItem.meaning);
        video.isVocabCollected = video.vocabItem.collected == 1;
        video.vocabCollectImage.setImageDrawable(video.getResources()
                .getDrawable(video.isVocabCollected ? R.mipmap.a3 : R.mipmap.a2));
    }

    /**
     * Applies freshly loaded video info. It hides the loading overlay, sets the title and collect
     * icon, cues the video if the player is ready but has no YouTube id yet, and picks the second
     * caption language.
     */
    static void onVideoInfoLoaded(ActivityVideo video) {
        video.isVTInfoLoaded = true;
        video.loadingLayout.setVisibility(8);
        video.collectImage.setImageDrawable(video.getResources()
                .getDrawable(video.videoItem.isCollected() ? R.mipmap.a3
                : R.mipmap.a2));
        video.titleText.setText(video.videoItem.getTitle(video.context));
        Log.i("cue", "youtubeID : " + video.youtubeId);
        Log.i("cue", "videoItem.getYouTubeVid() : " + video.videoItem.getYouTubeVid());
        // When the Intent carried no YouTube id, whichever of this method and
        // onInitializationSuccess runs second supplies it from videoItem. If the player already
        // exists, this method does it here.
        if (video.player != null && (video.youtubeId == null || video.youtubeId.isEmpty())) {
            video.youtubeId = video.videoItem.getYouTubeVid();
            Log.i("cue", "setvideo");
            // -1000 is the no-start-time marker, so playback then starts from 0. Otherwise the
            // start time is used, e.g. IST 12.5 arrives here as 12500.
            video.player.a(video.youtubeId, video.youtubeStartTime != -1000 ? video.youtubeStartTime : 0);
            // With no start time, getCaptionIndex(-1000) matches nothing and returns 0, the first
            // caption.
            video.captionPosition = video.getCaptionIndex(video.youtubeStartTime);
            video.captionListView.setSelection(video.captionPosition);
        }
        // The second language is chosen in the order zh, ja, vi, and only when the video has that
        // track. If none applies, secondLanguageIndex keeps its value (initially -1) and the
        // adapter's secondCaptions is not touched.
        if (video.contentLanguage.contains("zh") && video.videoItem.hasCaptionTW()) {
            video.secondLanguageIndex = 0;
            video.captionAdapter.secondCaptions = video.videoItem.getCaptionItemsTW();
        } else if (video.contentLanguage.contains("ja") && video.videoItem.hasCaptionJA()) {
            video.secondLanguageIndex = 1;
            video.captionAdapter.secondCaptions = video.videoItem.getCaptionItemsJA();
        } else if (video.contentLanguage.contains("vi") && video.videoItem.hasCaptionVI()) {
            video.secondLanguageIndex = 2;
            video.captionAdapter.secondCaptions = video.videoItem.getCaptionItemsVI();
        }
        // The label changes only when the second language is both enabled and available; otherwise
        // it keeps whatever it showed before.
        if (video.showSecondLanguage && video.secondLanguageIndex != -1) {
            if (video.secondLanguageIndex == 0) {
                video.captionLanguageText.setText(video.getString(R.string.he));
            } else if (video.secondLanguageIndex == 1) {
                video.captionLanguageText.setText(video.getString(R.string.hf));
            } else if (video.secondLanguageIndex == 2) {
                video.captionLanguageText.setText(video.getString(R.string.ka));
            }
        }
    }

    /**
     * Fills the credits in the caption-list header. Each name replaces the placeholder set in
     * initCaptionList only when it is non-null, so missing names keep the placeholder.
     */
    static void showCredits(ActivityVideo video) {
        if (video.videoItem != null) {
            if (video.videoItem.getAuthorName() != null) {
                video.authorText.setText(video.getString(R.string.jq, video.videoItem.getAuthorName()));
            }
            if (video.videoItem.getReviewerName() != null) {
                video.reviewerText.setText(video.getString(R.string.jo, video.videoItem.getReviewerName()));
            }
            if (video.videoItem.getTranslatorName() != null) {
                video.translatorText.setText(video.getString(R.string.jp, video.videoItem.getTranslatorName()));
            }
        }
    }

    /**
     * Uploads the current caption's recording file. The manager keeps one RecordUploader per
     * caption id, created on the first upload and reused afterwards, which is how
     * cancelUploadRecord can reach the same client.
     */
    static void uploadRecord(ActivityVideo video) {
        String id = ((VideoItem.CaptionItem) video.videoItem.getCaptionItemsEN().get(video.captionPosition)).getId();
        String recordPath = Constant.getRecordFilePath(id);
        RecordUploadManager manager = video.recordUploadManager;
        // Connectivity is checked against the manager's context and again against the uploader's.
        // When offline, nothing is created or sent and no message is shown.
        if (NetworkUtil.isConnected(manager.context)) {
            if (!manager.uploaders.containsKey(id)) {
                RecordUploader uploader = new RecordUploader(manager.context);
                manager.uploaders.put(id, uploader);
            }
            RecordUploader uploader = manager.uploaders.get(id);
            String videoId = manager.videoId;
            if (NetworkUtil.isConnected(uploader.context)) {
                String url = Constant.getRecordUploadUrl(videoId, id, UserSession.getEmail(), UserSession.getCode());
                // A fresh MultipartEntityBuilder per request, so fields from an earlier upload
                // through the same uploader are not sent again. The form carries apikey, email,
                // code and the file as record_file.
                uploader.client.entityBuilder = MultipartEntityBuilder.create();
                uploader.client.addText("apikey", Constant.getApiKey());
                uploader.client.addText("email", UserSession.getEmail());
                uploader.client.addText("code", UserSession.getCode());
                uploader.client.addFile("record_file", recordPath);
                uploader.client.request(url, new RecordUploader$1(uploader));
            }
        }
    }

    /**
     * Cancels the HTTP client of the current caption's uploader, if uploadRecord ever created one.
     * Ids without an uploader are ignored.
     */
    static void cancelUploadRecord(ActivityVideo video) {
        String id = ((VideoItem.CaptionItem) video.videoItem.getCaptionItemsEN().get(video.captionPosition)).getId();
        Constant.getRecordFilePath(id);
        RecordUploadManager manager = video.recordUploadManager;
        if (manager.uploaders.containsKey(id)) {
            manager.uploaders.get(id).client.cancel();
        }
    }

    /**
     * Moves the record panel by offset captions relative to captionPosition; moveToCaption ignores
     * any move that would leave the list.
     */
    static void moveCaption(ActivityVideo video, int offset) {
        video.moveToCaption(false, offset);
    }

    /**
     * Re-enables auto-scroll; the return value is always true.
     */
    static boolean enableAutoScroll(ActivityVideo video) {
        video.canAutoScroll = true;
        return true;
    }

    /**
     * Opens the question dialog for the current caption. Before that, it stops any playback of the
     * recording and stops any recording in progress, deleting that file.
     */
    static void showAskQuestionDialog(ActivityVideo video) {
        if (video.videoItem != null && video.videoItem.getCaptionItemsEN() != null
                && !video.videoItem.getCaptionItemsEN().isEmpty()) {
            if (video.recordView.isPlaying()) {
                video.recordView.stopPlaying();
            }
            // an unfinished recording is discarded
            if (video.recordView.isRecording()) {
                video.recordView.stopRecording();
                RecordFileUtil.delete(Constant.getRecordFilePath(((VideoItem.CaptionItem) video.videoItem
                        .getCaptionItemsEN().get(video.captionPosition)).getId()));
            }
            VideoItem.CaptionItem item = (VideoItem.CaptionItem) video.videoItem.getCaptionItemsEN()
                    .get(video.captionPosition);
            AskQuestionDialog askDialog = video.askQuestionDialog;
            String midaLiaId = video.midaLiaId;
            String id = item.getId();
            String text = item.getText();
            askDialog.videoId = midaLiaId;
            askDialog.captionId = id;
            askDialog.captionContent = text;
            Analytics.getInstance().sendEvent("page video", "dialog record ask qusetion", "show");
            // The dialog's previous recording file is deleted and its state reset before every
            // show, so each question starts from scratch.
            FileUtil.delete(askDialog.recordPath);
            askDialog.reset();
            // The Dialog is created lazily like the report dialog, and its dismiss listener is
            // attached only once, at creation.
            if (askDialog.dialog == null) {
                askDialog.dialog = new Dialog(askDialog.context, R.style.e_);
                askDialog.dialog.setContentView(askDialog.contentView);
                askDialog.updateLayout();
                askDialog.dialog.setOnDismissListener(new AskQuestionDialog$9(askDialog));
            }
            askDialog.captionText.setText(text);
            if (!askDialog.dialog.isShowing()) {
                askDialog.updateLayout();
                askDialog.dialog.show();
            }
        }
    }

    /**
     * Enters record mode; a second call while the panel is shown does nothing. It sets mode 1,
     * shows the overlay, slides the panel to translationY 0 and closes the more-option panel. It
     * gives the player false and MINIMAL (hideRecordContent restores true and DEFAULT), requests
     * the server record list, and opens the panel on the caption under the player.
     */
    static void showRecordContent(ActivityVideo video) {
        if (video.videoItem != null && !video.isRecordShown) {
            video.mode = 1;
            video.isRecordShown = true;
            video.recordOverlay.setVisibility(0);
            // Cancelling first stops a running close animation from finishing after this open
            // animation.
            video.recordPanel.animate().cancel();
            video.recordPanel.animate().setDuration(360L).translationY(0.0F).setInterpolator(video.interpolator)
                    .start();
            video.hideMoreOption();
            if (video.player != null) {
                try {
                    video.player.a(false);
                    video.player.a(com.google.android.youtube.player.l.MINIMAL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            RecordListLoader loader = video.recordListLoader;
            String midaLiaId = video.midaLiaId;
            loader.videoId = midaLiaId;
            // Without a listener, the request is skipped with only a log entry. When offline, the
            // listener receives an empty map at once, as if the server had no records.
            if (loader.listener == null) {
                Log.e("load", "OnLoadListener==null");
            } else if (!NetworkUtil.isConnected(loader.context)) {
                loader.listener.onLoaded(new HashMap<>());
            } else {
                loader.client.request(Constant.getRecordListUrl(midaLiaId, UserSession.getEmail(),
                        UserSession.getCode()), new RecordListLoader$1(loader));
            }
            // fromPlayer is true, so the index comes from the player position and not from an
            // offset; record mode therefore opens on the caption being watched.
            video.moveToCaption(true, 0);
        }
    }

    /**
     * Hides the popup unless it is already GONE, and drops every pending vocabPopupHandler task,
     * including the auto-hide runnable.
     */
    static void hideVocabPopup(ActivityVideo video) {
        if (video.vocabPopupLayout.getVisibility() != 8) {
            video.vocabPopupHandler.removeCallbacksAndMessages(null);
            video.vocabPopupLayout.setVisibility(8);
        }
    }

    /**
     * Toggles second-language captions when one is available (secondLanguageIndex not -1). It
     * stores the choice under SVSLL, which onCreate reads back with default true, then updates the
     * label and redraws the caption rows.
     */
    static void switchCaptionLanguage(ActivityVideo video) {
        if (video.secondLanguageIndex != -1) {
            Analytics.getInstance().sendEvent(PAGE_NAME, "click change caption language");
            video.showSecondLanguage = !video.showSecondLanguage;
            boolean showSecondLanguage = video.showSecondLanguage;
            AppLifecycleHelper.getPreferences().edit().putBoolean("SVSLL", showSecondLanguage).commit();
            if (video.showSecondLanguage) {
                if (video.secondLanguageIndex == 0) {
                    video.captionLanguageText.setText(video.getString(R.string.he));
                } else if (video.secondLanguageIndex == 1) {
                    video.captionLanguageText.setText(video.getString(R.string.hf));
                } else if (video.secondLanguageIndex == 2) {
                    video.captionLanguageText.setText(video.getString(R.string.ka));
                }
            } else {
                video.captionLanguageText.setText(video.getString(R.string.hd));
            }
            if (video.captionAdapter != null) {
                video.captionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reads the Intent extras, builds the handlers, dialogs and loaders, and restores preferences.
     * It then either loads the language list first (language type 0, with setup continuing in the
     * listener) or builds the screen straight away.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.an);
        // keep the screen on while watching
        getWindow().addFlags(128);
        Intent intent = getIntent();
        midaLiaId = IntentUtil.getStringExtra(intent, "IVID", "");
        youtubeId = IntentUtil.getStringExtra(intent, "IYID", "");
        youtubeTitle = IntentUtil.getStringExtra(intent, "IT", "");
        // IST is in seconds as a float, e.g. 12.5 becomes 12500 ms. A missing extra gives -1.0 ×
        // 1000 = -1000, the no-start-time marker.
        youtubeStartTime = (int) (intent.getFloatExtra("IST", -1.0F) * 1000.0F);
        isFromSocial = intent.getBooleanExtra("IFS", false);
        Log.i("Intent", "midaLiaID : " + midaLiaId);
        Log.i("Intent", "youtubeID : " + youtubeId);
        Log.i("Intent", "youtubeTitle : " + youtubeTitle);
        Log.i("Intent", "youtubeStartTime : " + youtubeStartTime);
        context = this;
        // Each group of delayed tasks has its own handler, so removeCallbacksAndMessages(null) on
        // one group does not cancel the others.
        handler = new Handler();
        this.autoScrollHandler = new Handler();
        resumeHandler = new Handler();
        timerHandler = new Handler();
        vocabPopupHandler = new Handler();
        fontSizeDialog = new FontSizeDialog(this);
        reportCaptionDialog = new ReportCaptionDialog(context);
        askQuestionDialog = new AskQuestionDialog(context);
        messageDialog = new MessageDialog(context);
        collectLoader = new CollectLoader(context);
        videoActionLoader = new VideoActionLoader(context);
        videoInfoLoader = new VideoInfoLoader(context);
        recordListLoader = new RecordListLoader(context);
        learningProgress = new LearningProgress(context);
        wordSearchLoader = new WordSearchLoader(context);
        // Needs midaLiaId, so it must come after the intent is read.
        recordUploadManager = new RecordUploadManager(context, midaLiaId);
        errorNotifier = new ErrorNotifier(context);
        // SVSLL defaults to true; initViews can still force the flag off when the content language
        // offers no second track.
        showSecondLanguage = AppLifecycleHelper.getPreferences().getBoolean("SVSLL", true);
        isLoop = AppLifecycleHelper.isLoop();
        captionTextSize = AppLifecycleHelper.getCaptionTextSize();
        recordsOnServer = new HashMap<>();
        speechPlayer = new SpeechPlayer(context);
        audioPlayer = new AudioPlayer();
        fileDownloader = new FileDownloader(context);
        fileDownloader.retryCount = 0;
        languageLoader = new LanguageLoader(context);
        StatusBarUtil.setColor(this, false, getResources().getColor(R.color.l), 0);
        // Language type 0 defers the setup below until the language list has loaded. The listener
        // is assigned before load() is called.
        if (ContentLanguageData.getInstance().getLanguageType() == 0) {
            languageLoader.listener = new ActivityVideo$1(this);
            languageLoader.load();
        } else {
            // This order matters. initListeners uses the views found by initViews, initCaptionList
            // needs captionListView, and setNightMode notifies captionAdapter, which exists only
            // after initCaptionList.
            initViews();
            initListeners();
            setScreenRotation();
            initCaptionList();
            loadVideoInfo(true);
            setNightMode(AppLifecycleHelper.isNightMode());
        }
        // Counts creations of this screen in preferences under VV, e.g. 4 becomes 5. The count
        // also rises when the activity is recreated.
        int viewCount = AppLifecycleHelper.getPreferences().getInt("VV", 0);
        AppLifecycleHelper.getPreferences().edit().putInt("VV", viewCount + 1).commit();
    }

    /**
     * Binds every view, then adjusts the layout to the content language. contentLanguage is read
     * first because the rules at the end depend on it.
     */
    final void initViews() {
        contentLanguage = LocaleSettings.instance.getContentLanguage();
        titleText = (TextView) findViewById(R.id.cq);
        shareButton = (LinearLayout) findViewById(R.id.cu);
        collectButton = (LinearLayout) findViewById(R.id.cv);
        backButton = (LinearLayout) findViewById(R.id.cp);
        collectImage = (ImageView) findViewById(R.id.cw);
        playerView = (YouTubePlayerView) findViewById(R.id.ii);
        if (playerView == null) {
            playerView.a(Constant.getYouTubeApiKey(), this);
        }
        headerLayout = (android.widget.LinearLayout) findViewById(R.id.ct);
        contentLayout = (android.widget.LinearLayout) findViewById(R.id.f4);
        playerLayout = (android.widget.LinearLayout) findViewById(R.id.ih);
        bottomLayout = (android.widget.LinearLayout) findViewById(R.id.j_);
        controlLayout = (android.widget.LinearLayout) findViewById(R.id.ij);
        vocabPopupLayout = (android.widget.LinearLayout) findViewById(R.id.j1);
        vocabContentLayout = (android.widget.LinearLayout) findViewById(R.id.j2);
        vocabLoadingLayout = (android.widget.LinearLayout) findViewById(R.id.j9);
        captionListView = (ListView) findViewById(R.id.jb);
        vocabWordLayout = (LinearLayout) findViewById(R.id.j3);
        vocabWordText = (TextView) findViewById(R.id.j4);
        vocabMeaningText = (TextView) findViewById(R.id.j5);
        vocabCollectLayout = (LinearLayout) findViewById(R.id.j6);
        vocabMoreLayout = (LinearLayout) findViewById(R.id.j8);
        vocabCollectImage = (ImageView) findViewById(R.id.j7);
        landscapeSpacer = (android.widget.LinearLayout) findViewById(R.id.k1);
        moreOptionContainer = (android.widget.LinearLayout) findViewById(R.id.jo);
        moreOptionPanel = (android.widget.LinearLayout) findViewById(R.id.jp);
        landscapeDivider = (android.widget.LinearLayout) findViewById(R.id.jq);
        portraitSpacer = (android.widget.LinearLayout) findViewById(R.id.k0);
        captionMenuButton = (LinearLayout) findViewById(R.id.iv);
        syncCaptionButton = (LinearLayout) findViewById(R.id.in);
        syncCaptionImage = (ImageView) findViewById(R.id.ez);
        syncCaptionText = (TextView) findViewById(R.id.ip);
        repeatCaptionButton = (LinearLayout) findViewById(R.id.ik);
        repeatCaptionImage = (ImageView) findViewById(R.id.il);
        repeatCaptionText = (TextView) findViewById(R.id.im);
        extraOptionButton = (LinearLayout) findViewById(R.id.iq);
        extraOptionImage = (ImageView) findViewById(R.id.ir);
        extraOptionText = (TextView) findViewById(R.id.is);
        captionLanguageButton = (LinearLayout) findViewById(R.id.it);
        captionLanguageText = (TextView) findViewById(R.id.iu);
        nightModeButton = (LinearLayout) findViewById(R.id.jt);
        nightModeImage = (ImageView) findViewById(R.id.ju);
        loopButton = (LinearLayout) findViewById(R.id.jv);
        loopImage = (ImageView) findViewById(R.id.jw);
        reportCaptionButton = (LinearLayout) findViewById(R.id.jx);
        questionButton = (LinearLayout) findViewById(R.id.jy);
        loadingLayout = (android.widget.LinearLayout) findViewById(R.id.g6);
        loadingProgressLayout = (android.widget.LinearLayout) findViewById(R.id.ff);
        reloadLayout = (android.widget.LinearLayout) findViewById(R.id.fh);
        recordPanel = (android.widget.LinearLayout) findViewById(R.id.jc);
        recordOverlay = (LinearLayout) findViewById(R.id.iw);
        recordTitleText = (TextView) findViewById(R.id.ix);
        recordNightModeButton = (LinearLayout) findViewById(R.id.iy);
        recordNightModeImage = (ImageView) findViewById(R.id.iz);
        recordCloseButton = (LinearLayout) findViewById(R.id.j0);
        recordPrevButton = (LinearLayout) findViewById(R.id.jd);
        recordIndexText = (TextView) findViewById(R.id.je);
        recordTotalText = (TextView) findViewById(R.id.jf);
        recordNextButton = (LinearLayout) findViewById(R.id.jg);
        recordCaptionText = (TextViewWordSearch) findViewById(R.id.jh);
        recordAskButton = (LinearLayout) findViewById(R.id.ji);
        recordAskText = (TextView) findViewById(R.id.jj);
        recordDeleteButton = (LinearLayout) findViewById(R.id.jm);
        recordDeleteText = (TextView) findViewById(R.id.jn);
        recordView = (RecordView) findViewById(R.id.jk);
        recordHintText = (TextView) findViewById(R.id.jl);
        // The loading overlay, record overlay and vocab popup all start GONE (8); loadVideoInfo
        // shows the loading overlay again.
        loadingLayout.setVisibility(8);
        titleText.setText(youtubeTitle);
        recordOverlay.setVisibility(8);
        vocabPopupLayout.setVisibility(8);
        // A content language without zh, ja or vi gets no second caption track. The language
        // button's parent is hidden and showSecondLanguage is forced off, overriding SVSLL. The
        // same contains checks in onVideoInfoLoaded then leave secondLanguageIndex at -1.
        if (!contentLanguage.contains("zh") && !contentLanguage.contains("ja") && !contentLanguage.contains("vi")) {
            ((View) captionLanguageButton.getParent()).setVisibility(8);
            showSecondLanguage = false;
        }
        // The record panel's ask button and its label are hidden for ja and vi.
        if (contentLanguage.contains("ja") || contentLanguage.contains("vi")) {
            recordAskButton.setVisibility(8);
            recordAskText.setVisibility(8);
        }
        // Button labels use 12 sp for zh and 10 sp otherwise (unit 2 is scaled pixels).
        if (contentLanguage.contains("zh")) {
            repeatCaptionText.setTextSize(2, 12.0F);
            syncCaptionText.setTextSize(2, 12.0F);
            extraOptionText.setTextSize(2, 12.0F);
        } else {
            repeatCaptionText.setTextSize(2, 10.0F);
            syncCaptionText.setTextSize(2, 10.0F);
            extraOptionText.setTextSize(2, 10.0F);
        }
    }

    /**
     * Attaches click handlers, loader listeners and the record view listener. It must follow
     * initViews because every target view is dereferenced here. It runs before loadVideoInfo, so
     * the info loader already has its listener when the load starts.
     */
    final void initListeners() {
        recordAskButton.setOnClickListener(new ActivityVideo$12(this));
        recordOverlay.setOnClickListener(new ActivityVideo$23(this));
        recordPanel.setSoundEffectsEnabled(false);
        recordPanel.setOnClickListener(new ActivityVideo$33(this));
        recordNightModeButton.setOnClickListener(new ActivityVideo$34(this));
        extraOptionButton.setOnClickListener(new ActivityVideo$35(this));
        recordCloseButton.setOnClickListener(new ActivityVideo$36(this));
        nightModeButton.setOnClickListener(new ActivityVideo$37(this));
        recordCaptionText.setOnTextSelectedListener(new ActivityVideo$38(this));
        vocabWordLayout.setOnClickListener(new ActivityVideo$2(this));
        vocabCollectLayout.setOnClickListener(new ActivityVideo$3(this));
        vocabMoreLayout.setOnClickListener(new ActivityVideo$4(this));
        reportCaptionButton.setOnClickListener(new ActivityVideo$5(this));
        captionLanguageButton.setOnClickListener(new ActivityVideo$6(this));
        collectButton.setOnClickListener(new ActivityVideo$7(this));
        shareButton.setOnClickListener(new ActivityVideo$8(this));
        loopButton.setOnClickListener(new ActivityVideo$9(this));
        repeatCaptionButton.setOnClickListener(new ActivityVideo$10(this));
        syncCaptionButton.setOnClickListener(new ActivityVideo$11(this));
        captionMenuButton.setOnClickListener(new ActivityVideo$13(this));
        backButton.setOnClickListener(new ActivityVideo$14(this));
        questionButton.setOnClickListener(new ActivityVideo$15(this));
        wordSearchLoader.listener = new ActivityVideo$16(this);
        videoActionLoader.listener = new ActivityVideo$17(this);
        recordListLoader.listener = new ActivityVideo$18(this);
        videoInfoLoader.listener = new ActivityVideo$19(this);
        recordView.setOnEventListener(new ActivityVideo$20(this));
        recordNextButton.setOnClickListener(new ActivityVideo$21(this));
        recordPrevButton.setOnClickListener(new ActivityVideo$22(this));
        recordDeleteButton.setOnClickListener(new ActivityVideo$24(this));
        reloadLayout.setOnClickListener(new ActivityVideo$25(this));
    }

    /**
     * Inflates the credits header and fills each credit line with a placeholder name until
     * showCredits replaces it. It then attaches the header and the adapter to the list. The header
     * is added with isSelectable false, so it never acts as a selectable row.
     */
    final void initCaptionList() {
        View view = View.inflate(this, R.layout.d0, null);
        authorText = (TextView) view.findViewById(R.id.sh);
        reviewerText = (TextView) view.findViewById(R.id.si);
        translatorText = (TextView) view.findViewById(R.id.sj);
        headerTitleText = (TextView) view.findViewById(R.id.sg);
        authorText.setText(getString(R.string.jq, getString(R.string.i8)));
        reviewerText.setText(getString(R.string.jo, getString(R.string.i8)));
        translatorText.setText(getString(R.string.jp, getString(R.string.i8)));
        headerTitleText.setTypeface(FontUtil.getTypeface());
        captionAdapter = new CaptionAdapter(this, context);
        // The header is added before setAdapter, which ListView required on Android versions
        // before API 19.
        captionListView.addHeaderView(view, null, false);
        captionListView.setAdapter(captionAdapter);
    }

    /**
     * Shows the loading overlay with its progress view and hides the reload button. It clears
     * isVTInfoLoaded so playIfReady waits for the new info; useCache goes straight to the loader.
     */
    final void loadVideoInfo(boolean useCache) {
        loadingLayout.setVisibility(0);
        loadingProgressLayout.setVisibility(0);
        reloadLayout.setVisibility(8);
        isVTInfoLoaded = false;
        videoInfoLoader.load(midaLiaId, useCache);
    }

    /**
     * Starts playback only when isVTInfoLoaded and isYoutubeLoaded are both set and auto-play is
     * enabled. f() sets isYoutubeLoaded and then calls this method.
     */
    final void playIfReady() {
        Log.i("play", "=======================");
        Log.i("isVTInfoLoaded", "" + isVTInfoLoaded);
        Log.i("isYoutubeLoaded", "" + isYoutubeLoaded);
        Log.i("VideoAutoPlay", "" + AppLifecycleHelper.isVideoAutoPlay());
        if (isVTInfoLoaded && isYoutubeLoaded && AppLifecycleHelper.isVideoAutoPlay()) {
            Log.i("play", "play");
            player.a();
        }
    }

    /**
     * Lays the screen out for the current orientation with no animation (duration 0) and re-lays
     * both dialogs. Portrait stacks the player above the content, with a height of 0.5625 of the
     * screen width (1080 px wide gives 607). Landscape puts them side by side, with the player at
     * weight 1 and full height.
     */
    final void setScreenRotation() {
        int i = 0;
        Log.i("setScreenRotation", "In");
        reportCaptionDialog.updateLayout();
        askQuestionDialog.updateLayout();
        switch (getResources().getConfiguration().orientation) {
            case 1:
                {
                    contentLayout.setOrientation(1);
                    playerLayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -2));
                    playerView.getLayoutParams().height = (int) (DisplayUtil.getScreenWidth(this.context) * 0.5625F);
                    moreOptionContainer.setGravity(48);
                    portraitSpacer.setVisibility(0);
                    landscapeDivider.setVisibility(8);
                    ViewPropertyAnimator animator = moreOptionPanel.animate().setDuration(0L);
                    Context context = this.context;
                    // The hidden offset is -52 dp in portrait, e.g. -156 px at density 3; the
                    // shown offset is 0, since i is 0.
                    animator.translationY((!isMoreOptionShown ? -52 : i) * DisplayUtil.getDensity(context)).start();
                    landscapeSpacer.setVisibility(8);
                    recordPanel.animate().cancel();
                    // Outside record mode the panel is moved up by its own measured height; in
                    // mode 1 it stays at 0, so rotating does not close an open record panel.
                    recordPanel.animate().setDuration(0L)
                            .translationY(mode == 1 ? 0.0F : -ViewUtil.getViewHeight(recordPanel)).start();
                    break;
                }
            case 2:
                {
                    contentLayout.setOrientation(0);
                    playerLayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -1, 1.0F));
                    playerView.getLayoutParams().height = -1;
                    moreOptionContainer.setGravity(80);
                    portraitSpacer.setVisibility(8);
                    landscapeDivider.setVisibility(0);
                    ViewPropertyAnimator animator = moreOptionPanel.animate().setDuration(0L);
                    Context context = this.context;
                    // Landscape hides the panel 55 dp downward instead, matching the gravity 80
                    // (bottom) set above.
                    animator.translationY((isMoreOptionShown ? 0 : 55) * DisplayUtil.getDensity(context)).start();
                    landscapeSpacer.setVisibility(0);
                    recordPanel.animate().cancel();
                    recordPanel.animate().setDuration(0L)
                            .translationY(mode == 1 ? 0.0F : -ViewUtil.getViewHeight(recordPanel)).start();
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Clears every pending timerHandler task, schedules timerRunnable after timerInterval (100 ms)
     * and marks the timer as running; a() calls this.
     */
    final void timerStart() {
        Log.i(getClass().getSimpleName(), "timerStart");
        timerHandler.removeCallbacksAndMessages(null);
        timerHandler.postDelayed(timerRunnable, timerInterval);
        isTimerRunning = true;
    }

    /**
     * Removes only timerRunnable and leaves other timerHandler tasks in place; b() and onPause
     * call this.
     */
    private void timerStop() {
        Log.i(getClass().getSimpleName(), "timerStop");
        timerHandler.removeCallbacks(timerRunnable);
        isTimerRunning = false;
    }

    // In record mode the player is kept inside the current caption.
    final void checkCaptionRange() {
        // Acts only in record mode, with English captions and a player whose c() returns true.
        // Example with captionOffset 0 and a caption at start 5000, duration 3000: a d() of 4000
        // seeks to 5000, and a d() of 8500 seeks back to 5000; both then call player.b(). Below
        // the range, caption 0 seeks to 0 instead of its start, and only that branch also locks
        // auto-scroll.
        int i = 0;
        if (mode == 1 && videoItem != null && videoItem.hasCaptionEN() && player != null && player.c()) {
            VideoItem.CaptionItem item = (VideoItem.CaptionItem) videoItem.getCaptionItemsEN().get(captionPosition);
            if (player.d() < item.getStart() - captionOffset) {
                if (!needReloadVideo) {
                    player.a(captionPosition != 0 ? item.getStart() - captionOffset : i);
                } else {
                    player.a(youtubeId, captionPosition != 0 ? item.getStart() - captionOffset : i);
                }
                player.b();
                lockAutoScroll();
            }
            if (player.d() > item.getStart() + item.getDuration() + captionOffset) {
                if (!needReloadVideo) {
                    player.a(item.getStart());
                } else {
                    player.a(youtubeId, item.getStart());
                }
                player.b();
            }
        }
    }

    /**
     * Leaves record mode: mode becomes 0, the overlay goes GONE, and the panel slides up by its
     * height over 360 ms. Playback of the recording stops, the player gets true and DEFAULT back,
     * and the caption rows redraw. It does nothing if the panel is not shown.
     */
    final void hideRecordContent() {
        if (isRecordShown) {
            mode = 0;
            isRecordShown = false;
            recordOverlay.setVisibility(8);
            recordPanel.animate().cancel();
            recordPanel.animate().setDuration(360L).translationY(-recordPanel.getHeight()).setInterpolator(interpolator)
                    .start();
            if (recordView.isPlaying()) {
                recordView.stopPlaying();
            }
            if (player != null) {
                try {
                    player.a(true);
                    player.a(com.google.android.youtube.player.l.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            captionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets whether the vocab popup is visible and whether it shows content or the loading view.
     * When offline, the whole call is ignored. With autoHide, earlier pending tasks are cleared
     * and the hide is re-armed for 5 s, so every call restarts the countdown.
     */
    final void updateSyncView(boolean show, boolean loading, boolean autoHide) {
        int i = 0;
        if (NetworkUtil.isConnected(context)) {
            vocabPopupLayout.setVisibility(show ? 0 : 8);
            vocabContentLayout.setVisibility(loading ? 8 : 0);
            this.vocabLoadingLayout.setVisibility(!loading ? 8 : i);
            if (autoHide) {
                vocabPopupHandler.removeCallbacksAndMessages(null);
                vocabPopupHandler.postDelayed(hideVocabPopupRunnable, 5000L);
            }
        }
    }

    /**
     * Disables auto-scroll and schedules one task 2000 ms later, replacing any earlier one. a()
     * calls this in record mode, and checkCaptionRange calls it after seeking up to a caption's
     * start.
     */
    final void lockAutoScroll() {
        canAutoScroll = false;
        autoScrollHandler.removeCallbacksAndMessages(null);
        autoScrollHandler.postDelayed(new ActivityVideo$30(this), 2000L);
    }

    /**
     * Moves the record panel to a caption and loads that caption's recording. With fromPlayer, the
     * index comes from the player position; otherwise captionPosition shifts by offset. Moves
     * outside the list are ignored, e.g. offset -1 at index 0 returns with nothing changed.
     */
    private void moveToCaption(boolean fromPlayer, int offset) {
        if (videoItem != null && videoItem.getCaptionItemsEN() != null && videoItem.getCaptionItemsEN().size() != 0) {
            if (fromPlayer) {
                captionPosition = getCurrentCaptionIndex();
                learningProgress.addCaption(captionPosition);
                recordTotalText.setText("" + videoItem.getCaptionItemsEN().size());
            } else {
                if (captionPosition + offset >= videoItem.getCaptionItemsEN().size() || captionPosition + offset < 0) {
                    return;
                }
                // An unfinished recording belongs to the caption being left, so it is stopped and
                // its file deleted before the index changes.
                if (recordView.isRecording()) {
                    recordView.stopRecording();
                    RecordFileUtil.delete(Constant.getRecordFilePath(((VideoItem.CaptionItem) videoItem
                            .getCaptionItemsEN().get(captionPosition)).getId()));
                }
                captionPosition += offset;
                learningProgress.addCaption(captionPosition);
                if (player != null) {
                    // Seeks with the time-only call unless onPause has marked the video for
                    // reload; in that case player.b(youtubeId, start) is used.
                    if (!needReloadVideo) {
                        player.a(((VideoItem.CaptionItem) videoItem.getCaptionItemsEN().get(captionPosition)).getStart());
                    } else {
                        player.b(youtubeId,
                                ((VideoItem.CaptionItem) videoItem.getCaptionItemsEN().get(captionPosition)).getStart());
                    }
                }
            }
            // The animation is cancelled, then alpha snaps to 0 and fades back to 1 over 360 ms,
            // so the new caption fades in even when moves come quickly one after another.
            recordCaptionText.animate().cancel();
            recordCaptionText.animate().setDuration(0L).alpha(0.0F).start();
            recordCaptionText.animate().setDuration(360L).alpha(1.0F).start();
            recordCaptionText.setText(((VideoItem.CaptionItem) videoItem.getCaptionItemsEN().get(captionPosition)).getText());
            // The displayed index is 1-based: captionPosition 0 shows 1.
            recordIndexText.setText("" + (captionPosition + 1));
            String id = ((VideoItem.CaptionItem) videoItem.getCaptionItemsEN().get(captionPosition)).getId();
            String localPath = Constant.getRecordFilePath(id);
            String serverUrl = Constant.getRecordServerUrl(id, UserSession.getSnsId());
            // Recording source order: a local file first, then a server copy (the id is in
            // recordsOnServer), otherwise the local path with the flag true. The delete controls
            // appear only in the first two cases.
            if (new File(localPath).exists()) {
                Log.i("setOnRecordPageChange", "Position:" + captionPosition + "  File:exist");
                recordView.setSourcePath(localPath, false);
                recordDeleteButton.setVisibility(0);
                recordDeleteText.setVisibility(0);
            } else if (recordsOnServer.containsKey(id)) {
                Log.i("setOnRecordPageChange", "Position:" + captionPosition + "  File:not exist onServer:true");
                recordView.setSourcePathNetwork(serverUrl);
                recordDeleteButton.setVisibility(0);
                recordDeleteText.setVisibility(0);
            } else {
                Log.i("setOnRecordPageChange", "Position:" + captionPosition + "  File:not exist onServer:false");
                recordView.setSourcePath(localPath, true);
                recordDeleteButton.setVisibility(8);
                recordDeleteText.setVisibility(8);
            }
        }
    }

    /**
     * Empties the temporary record directory by deleting it recursively and creating it again;
     * runs in onResume and onDestroy.
     */
    private static void clearTempRecords() {
        FileUtil.deleteRecursive(Constant.getTempRecordDir());
        FileUtil.mkdirs(Constant.getTempRecordDir());
    }

    /**
     * Linear search for the first caption whose half-open range [start, start + duration) contains
     * timeMillis. With captions (0, 2000) and (2000, 3000), 2000 and 2500 both give 1. -1000, a
     * time past the last caption and an empty list all give 0.
     */
    private int getCaptionIndex(int timeMillis) {
        int i = 0;
        if (videoItem != null && videoItem.getCaptionItemsEN() != null && videoItem.getCaptionItemsEN().size() != 0) {
            for (int index = 0; index < videoItem.getCaptionItemsEN().size(); index++) {
                VideoItem.CaptionItem item = (VideoItem.CaptionItem) videoItem.getCaptionItemsEN().get(index);
                if (timeMillis >= item.getStart()) {
                    int start = item.getStart();
                    if (timeMillis < item.getDuration() + start) {
                        return index;
                    }
                }
            }
        }
        return i;
    }

    /**
     * The same half-open search using player.d(), which also stores a match in captionPosition. It
     * returns 0 before the player has loaded, when there are no captions, when nothing matches, or
     * when player.d() throws.
     */
    private int getCurrentCaptionIndex() {
        int i = 0;
        if (isYoutubeLoaded && videoItem != null && videoItem.getCaptionItemsEN() != null
                && videoItem.getCaptionItemsEN().size() != 0) {
            for (int index = 0; index < videoItem.getCaptionItemsEN().size(); index++) {
                VideoItem.CaptionItem item = (VideoItem.CaptionItem) videoItem.getCaptionItemsEN().get(index);
                // the player throws once it has been released
                try {
                    player.d();
                } catch (Exception e) {
                    return i;
                }
                if (player.d() >= item.getStart()) {
                    int current = player.d();
                    int start = item.getStart();
                    if (current < item.getDuration() + start) {
                        captionPosition = index;
                        return captionPosition;
                    }
                }
            }
        }
        return i;
    }

    /**
     * Slides the more-option panel out (-52 dp in portrait, 55 dp in landscape) over 360 ms. When
     * the panel is already hidden it does nothing, so callers can call it unconditionally.
     */
    final void hideMoreOption() {
        if (isMoreOptionShown) {
            Log.i(getClass().getSimpleName(), "hideMoreOption");
            isMoreOptionShown = false;
            switch (getResources().getConfiguration().orientation) {
                case 1:
                    moreOptionPanel.animate().setDuration(360L).setInterpolator(interpolator)
                            .translationY(DisplayUtil.getDensity(context) * -52.0F).start();
                    break;
                case 2:
                    moreOptionPanel.animate().setDuration(360L).setInterpolator(interpolator)
                            .translationY(DisplayUtil.getDensity(context) * 55.0F).start();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores the mode under SVRM, then recolours the caption list, the record panel, both
     * night-mode icons and the record caption text. It needs captionAdapter and the views, so it
     * runs after initCaptionList.
     */
    public final void setNightMode(boolean isNightMode) {
        AppLifecycleHelper.getPreferences().edit().putBoolean("SVRM", isNightMode).commit();
        this.isNightMode = isNightMode;
        captionAdapter.notifyDataSetChanged();
        captionListView.setBackgroundColor(this.isNightMode ? -13816531 : -789517);
        recordPanel.setBackgroundColor(!this.isNightMode ? -789517 : -13816531);
        nightModeImage.setImageDrawable(getResources()
                .getDrawable(isNightMode ? R.mipmap.b3 : R.mipmap.b4));
        recordNightModeImage.setImageDrawable(getResources()
                .getDrawable(!isNightMode ? R.mipmap.b4 : R.mipmap.b3));
        recordCaptionText.setTextColor(this.isNightMode ? -1381654 : -11711155);
    }

    /**
     * Re-lays the screen on portrait or landscape changes and logs the new orientation; any other
     * orientation value skips both.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration.orientation == 2 || configuration.orientation == 1) {
            setScreenRotation();
            switch (getResources().getConfiguration().orientation) {
                case 1:
                    {
                        Analytics.getInstance().sendEvent(PAGE_NAME, "screen rotation", "portrait");
                        break;
                    }
                case 2:
                    {
                        Analytics.getInstance().sendEvent(PAGE_NAME, "screen rotation", "landscape");
                        break;
                    }
                default:
                    break;
            }
        }
        super.onConfigurationChanged(configuration);
    }

    /**
     * Keeps the player, registers this activity for its three listener interfaces and sets the
     * player to match the current mode: a(true) and DEFAULT in watch mode, or a(false) and MINIMAL
     * in record mode. On a fresh start it cues the Intent's YouTube id, or videoItem's if none was
     * passed, at youtubeStartTime when one was given.
     */
    @Override
    public final void onInitializationSuccess(com.google.android.youtube.player.f player, boolean wasRestored) {
        this.player = player;
        player.f();
        player.a((com.google.android.youtube.player.h) this);
        player.a((com.google.android.youtube.player.k) this);
        player.a((com.google.android.youtube.player.j) this);
        player.a(mode == 0);
        player.a(mode == 0 ? com.google.android.youtube.player.l.DEFAULT : com.google.android.youtube.player.l.MINIMAL);
        if (!wasRestored) {
            // If neither an id nor videoItem is available yet, nothing is cued here and
            // onVideoInfoLoaded does it once the info arrives.
            if ((youtubeId == null || youtubeId.isEmpty()) && videoItem != null) {
                Log.i("cue", "onInitializationSuccess youtubeID=videoItem.getYouTubeVid()");
                youtubeId = videoItem.getYouTubeVid();
            }
            if (youtubeId != null && !youtubeId.isEmpty()) {
                if (youtubeStartTime != -1000) {
                    Log.i("cue", "onInitializationSuccess has start time");
                    player.a(youtubeId, youtubeStartTime);
                    captionPosition = getCaptionIndex(youtubeStartTime);
                    captionListView.setSelection(captionPosition);
                } else {
                    Log.i("cue", "onInitializationSuccess no start time");
                    player.a(youtubeId);
                }
            }
        }
    }

    /**
     * Failure is ignored and player stays null; onResume calls playerView.a again whenever player
     * is null.
     */
    @Override
    public final void onInitializationFailure(com.google.android.youtube.player.d result) {}

    @Override
    protected final com.google.android.youtube.player.m getYouTubePlayerProvider() {
        return playerView;
    }

    /**
     * Hides the header, controls and bottom bar while fullscreen and shows them again afterwards.
     * On leaving fullscreen, the record panel is set GONE and a task runs 600 ms later. The status
     * bar gets a fixed colour in fullscreen and R.color.l otherwise.
     */
    @Override
    public final void a(boolean fullscreen) {
        this.isFullscreen = fullscreen;
        if (fullscreen) {
            headerLayout.setVisibility(8);
            controlLayout.setVisibility(8);
            bottomLayout.setVisibility(8);
        } else {
            headerLayout.setVisibility(0);
            controlLayout.setVisibility(0);
            bottomLayout.setVisibility(0);
        }
        if (!fullscreen) {
            recordPanel.setVisibility(8);
            handler.postDelayed(new ActivityVideo$31(this), 600L);
        }
        Analytics.getInstance().sendEvent(PAGE_NAME, "youtube fullscreen", String.valueOf(fullscreen));
        StatusBarUtil.setColor(this, false, fullscreen ? -16777216 : getResources().getColor(R.color.l), 0);
    }

    /**
     * While fullscreen with a player, back only calls player.e(). Otherwise it closes the record
     * panel if it is open, returns to the social detail screen when this screen was opened from
     * there, or goes to the main screen.
     */
    @Override
    public void onBackPressed() {
        Analytics.getInstance().sendEvent(PAGE_NAME, "back", "back press");
        // i is 1 when this screen should handle back itself, and 0 when the fullscreen branch has
        // already used the press.
        int i;
        if (player != null && isFullscreen) {
            player.e();
            i = 0;
        } else {
            i = 1;
        }
        if (i != 0) {
            if (isRecordShown) {
                Analytics.getInstance().sendEvent(PAGE_NAME, "click record content close", "back press");
                hideRecordContent();
            } else if (isFromSocial) {
                Intent intent = new Intent(context, ActivitySocialSpeakDetail.class);
                // Passes back the type and id held in ActivitySocialSpeakDetail's static fields.
                intent.putExtra("IST", ActivitySocialSpeakDetail.extraType);
                intent.putExtra("ISI", ActivitySocialSpeakDetail.extraId);
                try {
                    player.b();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                overridePendingTransition(R.anim.x, R.anim.y);
                // A task runs 640 ms later, after the new activity and its transition have been
                // started.
                handler.postDelayed(new ActivityVideo$32(this), 640L);
            } else {
                goBackToMainFromVideo();
            }
        }
    }

    /**
     * Stamps playStartTime with the current time for LearningProgress. In record mode it also
     * locks auto-scroll and stops any recording in progress; then the caption timer starts.
     */
    @Override
    public final void a() {
        Log.i("YOUTUBE", "onPlaying");
        learningProgress.playStartTime = Long.valueOf(System.currentTimeMillis());
        if (mode == 1) {
            lockAutoScroll();
            if (recordView.isRecording()) {
                recordView.stopRecording();
            }
        }
        timerStart();
    }

    /**
     * Adds the time since playStartTime to learnedTime and resets the stamp to 0, e.g. a stamp
     * 4000 ms old adds 4000. The zero check keeps one interval from being counted twice. It also
     * stops speech and the caption timer.
     */
    @Override
    public final void b() {
        Log.i("YOUTUBE", "onPaused");
        LearningProgress progress = this.learningProgress;
        if (progress.playStartTime != 0L) {
            progress.learnedTime += System.currentTimeMillis() - progress.playStartTime;
            progress.playStartTime = 0L;
            Log.i("LearningTime", progress.learnedTime / 1000L + "  playerPause");
        }
        speechPlayer.stop();
        timerStop();
    }

    @Override
    public final void c() {
        Log.i("YOUTUBE", "onStopped");
    }

    /**
     * Adds elapsed time the same way as b(), then restarts the stamp at the current time if
     * player.c() is true, or sets it to 0 otherwise, so counting resumes from this point.
     */
    @Override
    public final void d() {
        long none = 0L;
        Log.i("YOUTUBE", "onBuffering  isPlay : " + player.c());
        LearningProgress progress = this.learningProgress;
        boolean isPlaying = player.c();
        if (progress.playStartTime != 0L) {
            progress.learnedTime += System.currentTimeMillis() - progress.playStartTime;
            Log.i("LearningTime", progress.learnedTime / 1000L + "  playerBuffering");
            progress.playStartTime = isPlaying ? Long.valueOf(System.currentTimeMillis()).longValue() : none;
        }
    }

    /**
     * Adds elapsed time the same way as d() and clears needReloadVideo so later seeks use the
     * time-only call. It then applies the record-mode caption bounds.
     */
    @Override
    public final void a(int time) {
        long none = 0L;
        Log.i("YOUTUBE", "OnSeekTo:" + time);
        needReloadVideo = false;
        LearningProgress progress = this.learningProgress;
        boolean isPlaying = player.c();
        if (progress.playStartTime != 0L) {
            progress.learnedTime += System.currentTimeMillis() - progress.playStartTime;
            Log.i("LearningTime", progress.learnedTime / 1000L + "  playerSeekTo");
            progress.playStartTime = isPlaying ? Long.valueOf(System.currentTimeMillis()).longValue() : none;
        }
        checkCaptionRange();
    }

    @Override
    public final void e() {
        Log.i("YOUTUBE", "onLoading");
    }

    /**
     * Marks the player side as loaded and tries auto-play; playback starts only if the video info
     * has loaded too.
     */
    @Override
    public final void f() {
        Log.i("Youtube", "Loaded");
        isYoutubeLoaded = true;
        playIfReady();
    }

    @Override
    public final void g() {
        Log.i("Youtube", "onAdStarted");
    }

    @Override
    public final void h() {
        Log.i("Youtube", "onVideoStarted");
    }

    /**
     * Adds the remaining time and resets the stamp. With loop on, it scrolls the list to the top,
     * seeks to 0 (passing youtubeId after a pause) and calls player.a().
     */
    @Override
    public final void i() {
        Log.i("Youtube", "onVideoEnded");
        LearningProgress progress = this.learningProgress;
        if (progress.playStartTime != 0L) {
            progress.learnedTime += System.currentTimeMillis() - progress.playStartTime;
            Log.i("LearningTime", progress.learnedTime / 1000L + "  playerEnded");
            progress.playStartTime = 0L;
        }
        if (isLoop) {
            captionListView.setSelection(0);
            if (!needReloadVideo) {
                player.a(0);
            } else {
                player.a(youtubeId, 0);
            }
            player.a();
        }
    }

    /**
     * Logs every error reason; only USER_DECLINED_RESTRICTED_CONTENT also shows a toast.
     */
    @Override
    public final void a(com.google.android.youtube.player.g reason) {
        Log.e("youtube", "Error  ErrorReason:" + reason);
        if (reason.equals(com.google.android.youtube.player.g.USER_DECLINED_RESTRICTED_CONTENT)) {
            ToastUtil.show(context, context.getString(R.string.i3), 0);
        }
    }

    /**
     * Clears temporary recordings and restores the loop and sync-caption state and icons from
     * settings. It initializes the player if none exists yet, logging any exception, and schedules
     * a task after resumeDelay (2000 ms). onPause cancels that task, so it runs only if the screen
     * stays resumed for 2 s.
     */
    @Override
    protected void onResume() {
        Analytics.getInstance().sendScreen(PAGE_NAME);
        clearTempRecords();
        isLoop = AppLifecycleHelper.isLoop();
        loopImage.setImageDrawable(getResources()
                .getDrawable(isLoop ? R.mipmap.aa : R.mipmap.ab));
        isSyncCaption = AppLifecycleHelper.isSyncCaption();
        syncCaptionImage.setImageDrawable(getResources()
                .getDrawable(isSyncCaption ? R.mipmap.r : R.mipmap.s));
        syncCaptionText.setTextColor(getResources().getColor(isSyncCaption ? R.color.o : R.color.n));
        try {
            if (player == null) {
                playerView.a(Constant.getYouTubeApiKey(), this);
            }
        } catch (Exception e) {
            Log.i("onresume", "resumePlayer failed:" + e.getMessage());
        }
        resumeHandler.removeCallbacksAndMessages(null);
        resumeHandler.postDelayed(new ActivityVideo$27(this), resumeDelay);
        super.onResume();
    }

    /**
     * Temporary recordings are cleared when the activity is destroyed as well.
     */
    @Override
    protected void onDestroy() {
        clearTempRecords();
        super.onDestroy();
    }

    /**
     * Marks the video for reload and cancels the pending resume task. When English captions exist,
     * it posts learning progress; then it stops the caption timer.
     */
    @Override
    protected void onPause() {
        needReloadVideo = true;
        resumeHandler.removeCallbacksAndMessages(null);
        if (videoItem != null && videoItem.hasCaptionEN()) {
            LearningProgress progress = this.learningProgress;
            String midaLiaId = this.midaLiaId;
            int size = videoItem.getCaptionItemsEN().size();
            progress.videoId = midaLiaId;
            progress.totalCaptions = size;
            progress.videoId = midaLiaId;
            progress.totalCaptions = size;
            // Below 25000 ms of learned time, nothing is posted and nothing is reset, so time
            // keeps adding up until a later pause crosses the threshold.
            if (progress.learnedTime < 25000L) {
                Log.i("PROGRESS_POST", "TIME < TIME MIN");
            } else {
                if (!NetworkUtil.isConnected(progress.context)) {
                    Log.i("PROGRESS_POST", "NO NETWORK");
                } else {
                    Log.i("PROGRESS_POST", "POSTING");
                    HttpClient client = progress.httpClient;
                    String url = Constant.getProgressPostUrl(midaLiaId, UserSession.getEmail(), UserSession.getCode());
                    if (progress.params == null) {
                        progress.params = new HashMap<>();
                    }
                    // The parameters are the time in whole seconds (31500 ms gives 31), the
                    // caption count, and one r[i] entry per read caption in iteration order, e.g.
                    // r[0]=3, r[1]=7.
                    progress.params.clear();
                    progress.params.put("time", String.valueOf(progress.learnedTime / 1000L));
                    progress.params.put("total_captions", String.valueOf(progress.totalCaptions));
                    int index = 0;
                    for (Integer integer : progress.readCaptions) {
                        progress.params.put("r[" + index + "]", String.valueOf(integer.intValue()));
                        index++;
                    }
                    progress.lastPostedTime = Long.valueOf(progress.learnedTime);
                    Log.i("PROGRESS_POST", "videoID : " + progress.videoId);
                    Log.i("PROGRESS_POST", "time : " + String.valueOf(progress.learnedTime / 1000L));
                    Log.i("PROGRESS_POST", "total_captions : " + progress.totalCaptions);
                    Log.i("PROGRESS_POST", "array : " + new com.google.a.f().a(progress.readCaptions.toArray()));
                    // Read captions are cleared before the request is sent, so the next post does
                    // not repeat them; learnedTime itself is not reset here.
                    progress.readCaptions.clear();
                    client.request(url, progress.params, new LearningProgress$1(progress));
                }
            }
        }
        timerStop();
        super.onPause();
    }

    /**
     * Starts the main screen with 0, finishes this one, and uses the same transition as the social
     * back path.
     */
    final void goBackToMainFromVideo() {
        ActivityMain.start(context, 0);
        finish();
        overridePendingTransition(R.anim.x, R.anim.y);
    }

    /**
     * Plays a word's pronunciation. A cached file under the word-audio directory is used first,
     * and device speech when offline. Otherwise the file is downloaded to that same path, and the
     * lowercased word goes to the download callback.
     */
    static void playWordSound(ActivityVideo video, String word) {
        String lowerWord = word.toLowerCase();
        String path = Constant.getWordAudioDir() + TextUtil.getFileName(word);
        if (FileUtil.exists(path)) {
            video.audioPlayer.play(path);
        } else if (!NetworkUtil.isConnected(video.context)) {
            video.speechPlayer.speak(word);
        } else {
            video.fileDownloader.download(path, Constant.getWordAudioUrl(TextUtil.encode(word)),
                    new ActivityVideo$26(video, lowerWord));
        }
    }

    /**
     * Deletes the current caption's local recording, drops its server entry and hides the delete
     * controls. It then resets the record view to the local path with the flag true, as
     * moveToCaption does when no recording exists, and stops recording.
     */
    static void resetRecord(ActivityVideo video) {
        Log.i("resetRecord", "In");
        if (video.videoItem != null && video.videoItem.getCaptionItemsEN() != null
                && video.videoItem.getCaptionItemsEN().size() != 0) {
            String id = ((VideoItem.CaptionItem) video.videoItem.getCaptionItemsEN().get(video.captionPosition)).getId();
            String path = Constant.getRecordFilePath(id);
            Log.i("resetRecord", "Delte File : " + path);
            RecordFileUtil.delete(path);
            video.recordsOnServer.remove(id);
            video.recordDeleteButton.setVisibility(8);
            video.recordDeleteText.setVisibility(8);
            video.recordView.setSourcePath(path, true);
            video.recordView.stopRecording();
        }
    }
}
