/*
 * Runs queued background work for push notifications. onHandleWork validates each intent's action
 * and payload, then routes it to message display, click and deep-link handling, deletion, frame
 * and screen changes, or resuming background animations. processMessage stores and deduplicates
 * each incoming message and checks it against blackout, expiry, channel and network rules before
 * showing it as a basic, GIF, carousel/slider, dynamic or animated notification. Animated kinds
 * run as AsyncTasks that re-show prebuilt PushNotification objects with sleeps in between; they
 * coordinate through static flags and a generation counter, which resetFlags bumps so older loops
 * stop. Many steps hand work back to this service through enqueueJob under a different action, and
 * the carousel page list and dynamic payload are cached both in static fields and in preferences.
 */
package com.minevel.aiqua.sdk;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.u52b;
import androidx.core.app.u58f;

import com.minevel.aiqua.sdk.notification.BlackoutResult;
import com.minevel.aiqua.sdk.notification.NotificationChannelManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state below is static, so it is shared by every service instance and by the nested
 * background tasks. Frame lists and cached payloads built while one job runs are read later by
 * other jobs and by worker threads.
 */
public class NotificationJobIntentService extends u52b {
      /**
       * True while a FrameCycleTask or ScreenCycleTask owns the notification. startGifTask and
       * startDynamicCycleTask refuse to start a second task while it is set. Both loops stop as
       * soon as it is cleared.
       */
      private static volatile boolean taskRunning = false;
      /**
       * Set in runFrameCycle's onPreExecute and cleared when that loop ends or when resetFlags
       * runs. restoreGifNotification does nothing while it is set, so two GIF loops never run from
       * a restore.
       */
      private static volatile boolean cycleRunning = false;
      /**
       * Gates the CarouselSlideTask loops. It is set true before startCarouselDisplay, which
       * clears it again when there is nothing to slide, and it is cleared in the task's
       * onPostExecute.
       */
      public static volatile boolean carouselActive = false;
      /**
       * Bumped by resetFlags. Each task copies it when constructed and stops when the live value
       * differs. Example: a task built at generation 3 keeps running until a new message calls
       * resetFlags, which moves the value to 4; the task's next loop check then fails.
       */
      private static volatile int cycleGeneration = 0;

      /**
       * In-memory copy of the carousel/slider page list, mirrored in the "notificationList"
       * preference. Null means the next loadNotificationList rereads the preference.
       */
      private static JSONArray notificationList = null;
      /**
       * In-memory copy of the last dynamic payload, mirrored in the "dnm" preference so "dcs" jobs
       * can rebuild screens after the static is lost.
       */
      private static JSONObject dynamicPayload = null;
      /**
       * Holds the notifications for each decoded GIF frame, in frame order; runFrameCycle shows
       * index 0 first and then cycles through the later indexes. It stays null until
       * displayGifNotification has decoded a GIF.
       */
      private static List<PushNotification> frameNotifications;
      /**
       * The two prebuilt notifications that CarouselSlideTask alternates between. It is replaced
       * by an empty list when that task finishes.
       */
      private static List<PushNotification> sliderItems = new ArrayList<>();
      /**
       * Read from the payload's top level in startCarouselSlider. A zero value here or in
       * millisecondsToRefresh disables the slide task.
       */
      private static int secondsToRun = 0;
      private static int millisecondsToRefresh = 0;
      /**
       * Held true only while the first slider item's payload is applied, so code reading it during
       * that call can tell the first item from the second.
       */
      static boolean buildingFirstScreen = false;
      /**
       * Wall-clock limit for the GIF frame loop. It starts at 30000 ms and is set to 15000 ms when
       * the GIF comes from "bgGif"; it keeps that value for later GIFs shown in the same process.
       */
      private static long gifTimeoutMillis = 30000L;
      private static GifDecoder gifDecoder;
      /**
       * Per-frame delay reported by the decoder, indexed by frame number and used as the sleep
       * length between frames in runFrameCycle.
       */
      private static List<Integer> frameDelays;
      /**
       * Set by initContext at the start of every job, before any handler reads it.
       */
      private Context context;
      /**
       * Bitmap of frame 0 of the most recently decoded GIF. While it is non-null, basic and
       * carousel notifications are built with it as their image.
       */
      private static Bitmap firstFrame = null;
      /**
       * Set true for "basic" messages just before displayGifNotification, which then builds two
       * notifications for the first frame: one with the flag true and one with it false. The flag
       * is cleared after that pair is built.
       */
      private static boolean dualDisplay = false;

      /**
       * Public entry used by FrameCycleTask to build one notification per image; exceptions from
       * the payload propagate to the task.
       */
      public static List createImageItems(Context context, JSONObject payload) throws Exception {
            return buildImageItems(context, payload);
      }

      /**
       * May be null until a GIF has been decoded; runFrameCycle reads it through this getter on
       * its worker thread.
       */
      public static List getFrameNotifications() {
            return frameNotifications;
      }

      public static int getSecondsToRun() {
            return secondsToRun;
      }

      public static GifDecoder getGifDecoder() {
            return gifDecoder;
      }

      public static long getGifTimeoutMillis() {
            return gifTimeoutMillis;
      }

      public static List getFrameDelays() {
            return frameDelays;
      }

      /**
       * Builds the user details and adds a "locn" object only when the payload sets "location" and
       * the device returns location details. A JSON failure while adding location is only logged,
       * and the details are still sent without it.
       */
      private void sendUserDetailsWithLocation(JSONObject payload) {
            JSONObject userInfo = SdkUtils.buildUserDetails(this.context);
            if (payload.optBoolean("location", false)) {
                  try {
                        JSONObject deviceLocationInfo = DeviceInfo.getLocationDetails(this.context);
                        if (deviceLocationInfo != null) {
                              userInfo.put("locn", deviceLocationInfo);
                        }
                  } catch (JSONException e) {
                        Object[] args = new Object[]{e};
                        SdkUtils.logFormatted(LogLevel2.DEBUG, "Exception", "exception in fetching location details", args);
                  }
            }

            Coordinator coordinator = Coordinator.getInstance(this.context);
            coordinator.trackDataCollection(userInfo);
      }

      public static int getMillisecondsToRefresh() {
            return millisecondsToRefresh;
      }

      public static List getSliderItems() {
            return sliderItems;
      }

      /**
       * Animates GIF frames on a background thread. It shows index 0, then repeatedly shows a
       * later index and sleeps for that frame's delay. It stops when the GIF has only one frame,
       * when cycleRunning is cleared (for example by resetFlags), or when gifTimeoutMillis has
       * passed since the start.
       */
      private static void runFrameCycle() {
            (new AsyncTask<Void, Void, Void>() {
                  public void onPreExecute() {
                        super.onPreExecute();
                        // Runs on the main thread before doInBackground, so a restore job that
                        // checks cycleRunning sees the loop as already running.
                        NotificationJobIntentService.setCycleRunning(true);
                  }

                  public Void doInBackground(Void... voids) {
                        try {
                              long startTime = System.currentTimeMillis();
                              ((PushNotification)NotificationJobIntentService.getFrameNotifications().get(0)).show();

                              int i = 0;
                              // The frame count, the flag and the elapsed time are all re-read on
                              // every pass, so a resetFlags call from another job ends the loop
                              // within one frame delay.
                              while (NotificationJobIntentService.getGifDecoder().getFrameCount() > 1 && NotificationJobIntentService.isCycleRunning() && System.currentTimeMillis() - startTime < NotificationJobIntentService.getGifTimeoutMillis()) {
                                    // Cycles over frame count minus one values. Example: with 4
                                    // frames, i = 0,1,2,3,4 gives frame 0,1,2,0,1, which shows
                                    // list indexes 1,2,3,1,2 and sleeps for delays 0,1,2,0,1.
                                    int frame = i % (NotificationJobIntentService.getGifDecoder().getFrameCount() - 1);
                                    ((PushNotification)NotificationJobIntentService.getFrameNotifications().get(frame + 1)).show();
                                    Thread.sleep((long)(Integer)NotificationJobIntentService.getFrameDelays().get(frame));
                                    i++;
                              }

                              // When the loop ended on its own rather than being stopped, index 1
                              // is shown once more so the notification rests on a fixed image.
                              if (NotificationJobIntentService.isCycleRunning() && NotificationJobIntentService.getFrameNotifications().size() > 1) {
                                    ((PushNotification)NotificationJobIntentService.getFrameNotifications().get(1)).show();
                              }

                              // An exception skips this line and is only logged, which leaves the
                              // flag set until resetFlags clears it.
                              NotificationJobIntentService.setCycleRunning(false);
                        } catch (Exception e) {
                              Object[] args = new Object[]{e};
                              SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "Exception: %s", args);
                        }

                        return null;
                  }
            }).execute(new Void[0]);
      }

      /**
       * Starts the slide task only when slider items exist and both timings are non-zero.
       * Otherwise it clears carouselActive, so callers that set the flag before calling here do
       * not leave it set.
       */
      private void startCarouselDisplay() {
            if (sliderItems.size() != 0 && millisecondsToRefresh != 0 && secondsToRun != 0) {
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "start of carousel or slider next button blinking");
                  (new NotificationJobIntentService.CarouselSlideTask()).execute(new Void[0]);
            } else {
                  carouselActive = false;
            }

      }

      /**
       * Drops only the in-memory copy; the next loadNotificationList reads the stored preference
       * again.
       */
      public static void clearNotificationListCache() {
            notificationList = null;
      }

      /**
       * Writes the preference first and then the static, so both copies hold the same payload.
       */
      private void saveDynamicPayload(JSONObject dynamicPayload) {
            SdkUtils.putStringPref("dnm", dynamicPayload.toString(), this.context);
            NotificationJobIntentService.dynamicPayload = dynamicPayload;
      }

      /**
       * Loads lazily from the "dnm" preference and returns null when nothing was ever saved.
       * Malformed stored JSON throws to the caller.
       */
      private JSONObject loadDynamicPayload() throws JSONException {
            String jsonString;
            if (dynamicPayload == null) {
                  jsonString = SdkUtils.getSettings(this.context).getString("dnm", (String)null);
                  if (jsonString != null) {
                        dynamicPayload = new JSONObject(jsonString);
                  }
            }

            return dynamicPayload;
      }

      /**
       * Same lazy pattern as loadDynamicPayload, for the "notificationList" preference; it returns
       * null when no carousel or slider list has been saved.
       */
      private JSONArray loadNotificationList() throws JSONException {
            String jsonString;
            if (notificationList == null) {
                  jsonString = SdkUtils.getSettings(this.context).getString("notificationList", (String)null);
                  if (jsonString != null) {
                        notificationList = new JSONArray(jsonString);
                  }
            }

            return notificationList;
      }

      private void sendUserDetails() {
            JSONObject userInfo = SdkUtils.buildUserDetails(this.context);
            Coordinator coordinator = Coordinator.getInstance(this.context);
            coordinator.trackDataCollection(userInfo);
      }

      /**
       * Prefers the application context and falls back to the base context when the service has
       * none.
       */
      private void initContext() {
            this.context = this.getApplicationContext() == null ? this.getBaseContext() : this.getApplicationContext();
      }

      /**
       * Resumes a GIF notification saved under "bgn". If the decoded frames are gone, for example
       * after the process restarted, it decodes the payload again; otherwise it replays
       * runFrameCycle on the frames already in memory. It does nothing while a frame cycle runs.
       */
      private void restoreGifNotification() {
            String strMessage = SdkUtils.getStringPref(this.context, "bgn");
            // The preference is cleared before use so each saved payload is restored at most once,
            // unless displayGifNotification saves it again while decoding.
            SdkUtils.putStringPref("bgn", "", this.context);
            if (!strMessage.isEmpty() && !cycleRunning) {
                  if (frameDelays == null || gifDecoder == null || frameNotifications == null) {
                        // A restored GIF gets exactly one notification per frame, with no
                        // duplicated first frame.
                        dualDisplay = false;
                        try {
                              JSONObject gifPayload = new JSONObject(strMessage);
                              this.displayGifNotification(gifPayload);
                        } catch (Exception e) {
                              Object[] args = new Object[]{e};
                              SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "Exception: %s", args);
                        }
                  } else {
                        runFrameCycle();
                  }

            }
      }

      /**
       * Bumping the generation stops every FrameCycleTask and ScreenCycleTask created earlier,
       * even when a newer task has already set taskRunning back to true. Clearing cycleRunning
       * ends the runFrameCycle loop.
       */
      private static void resetFlags() {
            cycleGeneration++;
            taskRunning = false;
            cycleRunning = false;
      }

      /**
       * Entry point for every queued intent. Intents rejected by isValidIntent are ignored. Any
       * Exception from a handler is logged and tracked through trackQgException, and an Error is
       * wrapped and sent through sendDataCollection, so neither escapes the job.
       */
      @Override
      public void onHandleWork(Intent intent) {
            SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Inside onHandleWork");
            // Must run first because every handler below reads this.context.
            this.initContext();
            if (isValidIntent(intent)) {
                  String action = intent.getAction();
                  Bundle extras = intent.getExtras();

                  try {
                        if ("pig".equals(action)) {
                              this.processInternalGif(this.context, extras);
                        } else if ("notification_deleted".equals(action)) {
                              this.handleNotificationDeleted(this.context, extras);
                        } else if ("aup".equals(action)) {
                              this.dispatchBackgroundActions(this.context);
                        } else if (SdkUtils.isOneOf(action, "actionClicked", "notification_clicked", "notification_browsed")) {
                              if (intent.hasExtra("deepLink")) {
                                    Uri deepLinkQuery = Uri.parse(intent.getStringExtra("deepLink"));
                                    if ("notify".equals(deepLinkQuery.getScheme())) {
                                          this.handleDeepLink(this.context, intent);
                                          return;
                                    }
                              }

                              this.handleNotificationClick(this.context, intent);
                        } else if ("get_user_details".equalsIgnoreCase(action)) {
                              this.sendUserDetails();
                        } else if ("displayCorrespondingFrame".equalsIgnoreCase(action)) {
                              // Stops any running animation so it cannot overwrite the page chosen
                              // by next/prev.
                              resetFlags();
                              int frame = 0;
                              if (extras != null) {
                                    // Bundle.getInt returns 0 for a missing "pos", so the first
                                    // page is shown when no position is given.
                                    frame = extras.getInt("pos");
                              }

                              this.displayFrameAt(frame);
                        } else if ("dcs".equalsIgnoreCase(action)) {
                              // Unlike displayCorrespondingFrame, this branch leaves the flags
                              // alone, so a running screen cycle is not stopped.
                              SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "start time of display corresponding screen ");
                              int frame = 0;
                              if (extras != null) {
                                    frame = extras.getInt("pos");
                              }

                              this.displayScreenAt(frame);
                        } else if ("socnbb".equalsIgnoreCase(action)) {
                              // Set before startCarouselDisplay, which clears it again when no
                              // slider items are prepared.
                              carouselActive = true;
                              this.startCarouselDisplay();
                        } else if ("dbg".equalsIgnoreCase(action)) {
                              this.restoreGifNotification();
                        } else if ("QG".equalsIgnoreCase(action)) {
                              this.processMessage(extras);
                        }

                  } catch (Exception e) {
                        Object[] args = new Object[]{e};
                        SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "Exception : %s", args);
                        Coordinator coordinator = Coordinator.getInstance(this.context);
                        coordinator.trackQgException(SdkUtils.buildErrorInfo(this.context, e));
                  } catch (Error error) {
                        Coordinator coordinator = Coordinator.getInstance(this.context);
                        coordinator.sendDataCollection(SdkUtils.buildErrorInfo(this.context, new Exception(error)));
                  }
            }
      }

      public static List setSliderItems(List sliderItems) {
            return NotificationJobIntentService.sliderItems = sliderItems;
      }

      public static List createScreenItems(Context context, JSONObject payload) {
            return buildScreenItems(context, payload);
      }

      /**
       * For each entry in the payload's "images" array under its type key, it writes the image
       * into the payload's "contentImageUrl" and applies the whole payload to a new notification.
       * The payload is changed in place and is left holding the last image. Example: 3 images give
       * 3 notifications. A missing type object or image array throws, and the caller handles it.
       */
      private static List<PushNotification> buildImageItems(Context context, JSONObject payload) throws Exception {
            String type = payload.optString("type");
            JSONObject carousel = payload.optJSONObject(type);
            JSONArray images = carousel.optJSONArray("images");
            List notifications = new ArrayList(images.length());

            for(int i = 0; i < images.length(); ++i) {
                  PushNotification notification = new PushNotification(context, type);
                  payload.put("contentImageUrl", images.get(i));
                  notification.applyPayload(payload);
                  notifications.add(notification);
            }

            return notifications;
      }

      /**
       * Counts screens from "cs" when present, otherwise from "screens", then builds one
       * notification per index after writing that index into the type object's "std". Example: 4
       * screens give notifications built with std 0 to 3. Any exception is logged and the
       * notifications built so far, possibly none, are returned.
       */
      private static List<PushNotification> buildScreenItems(Context context, JSONObject payload) {
            ArrayList notifications = new ArrayList();

            try {
                  String type = payload.getString("type");
                  JSONObject dynamic = payload.getJSONObject(type);
                  int screenCount = 0;
                  if (dynamic.has("cs")) {
                        JSONArray c = dynamic.getJSONArray("cs");
                        screenCount = c.length();
                  } else {
                        JSONArray c = dynamic.getJSONArray("screens");
                        screenCount = c.length();
                  }

                  for(int i = 0; i < screenCount; ++i) {
                        dynamic.put("std", i);
                        PushNotification notification = new PushNotification(context, type);
                        notification.applyPayload(payload);
                        notifications.add(notification);
                  }
            } catch (Exception e) {
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "exception " + e);
            }

            return notifications;
      }

      /**
       * Reports that the message was held back by its blackout or expiry rules. It throws
       * JSONException when "notificationId" is missing.
       */
      private void sendNotificationBlocked(JSONObject payload) throws JSONException {
            long notificationId = payload.getLong("notificationId");
            JSONObject eventInfo = new JSONObject();
            eventInfo.put("notificationId", notificationId);
            Coordinator coordinator = Coordinator.getInstance(this.context);
            coordinator.trackEvent("aiq_notification_blocked", eventInfo);
      }

      /**
       * Always records the id as "lastNotification", but tracks "notification_displayed" only for
       * first runs. Re-posts such as the GIF play/pause toggle set "firstRun" to false and are not
       * counted again.
       */
      private void trackNotificationDisplayed(JSONObject payload) throws JSONException {
            boolean trackDisplay = payload.optBoolean("firstRun", true);
            long notificationId = payload.getLong("notificationId");
            Coordinator.getInstance(this.context).storeNotification("lastNotification", notificationId);
            if (trackDisplay) {
                  JSONObject displayInfo = new JSONObject();
                  displayInfo.put("notificationId", notificationId);
                  Coordinator.getInstance(this.context).trackEvent("notification_displayed", displayInfo);
            }

      }

      public static boolean isTaskRunning() {
            return taskRunning;
      }

      /**
       * Takes the first of bigImageUrl, imageUrl and bgGif that ends in ".gif" or ".GIF". It
       * returns false when none does, so the caller shows a static notification instead. Otherwise
       * it downloads and decodes the GIF, builds the frame notifications, starts runFrameCycle and
       * returns true. A decode failure also returns true, so no static fallback is shown.
       */
      private boolean displayGifNotification(JSONObject payload) throws Exception {
            try {
                  String bigImageUrl = payload.optString("bigImageUrl");
                  String imageUrl = payload.optString("imageUrl");
                  String bGifUrl = payload.optString("bgGif");
                  byte[] gifData;
                  // Example: bigImageUrl "a.png" and imageUrl "b.GIF" select imageUrl, and the
                  // timeout stays unchanged.
                  if (!bigImageUrl.endsWith(".gif") && !bigImageUrl.endsWith(".GIF")) {
                        if (!imageUrl.endsWith(".gif") && !imageUrl.endsWith(".GIF")) {
                              if (!bGifUrl.endsWith(".gif") && !bGifUrl.endsWith(".GIF")) {
                                    return false;
                              }

                              gifData = SdkUtils.downloadBytes(bGifUrl);
                              gifTimeoutMillis = 15000L;
                        } else {
                              gifData = SdkUtils.downloadBytes(imageUrl);
                        }
                  } else {
                        gifData = SdkUtils.downloadBytes(bigImageUrl);
                  }

                  // Saved before decoding so an "dbg" restore job can rebuild this GIF later;
                  // handleNotificationDeleted clears it.
                  SdkUtils.putStringPref("bgn", payload.toString(), this.context);
                  int statusCode = 0;
                  gifDecoder = new GifDecoder();
                  SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "basic notification gif size: %s", gifData.length);
                  // This code treats a status of 0 as success; any other status ends the method
                  // before any frame list is replaced.
                  statusCode = gifDecoder.read(gifData);
                  if (statusCode != 0) {
                        SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "gif decoder read fail returning from here....");
                        return true;
                  }

                  SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "basic notification frame count: %s", gifDecoder.getFrameCount());
                  // Fresh lists replace the previous GIF's frames; runFrameCycle reads them
                  // through the static getters.
                  frameDelays = new ArrayList();
                  frameNotifications = new ArrayList();
                  String msgType = payload.optString("type");
                  SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "msgType: %s", new Object[]{msgType});

                  for(int i = 0; i < gifDecoder.getFrameCount(); ++i) {
                        // advance is called before reading, so the first pass already reads frame
                        // 0 and its delay.
                        gifDecoder.advance();
                        frameDelays.add(gifDecoder.getFrameDelay());
                        Bitmap bitmap = Bitmap.createBitmap(gifDecoder.getCurrentFrame());
                        if (i == 0) {
                              firstFrame = bitmap;
                        }

                        PushNotification notification = new PushNotification(this.context, payload.optString("type"), bitmap, dualDisplay);
                        // Carousel and slider frames take their text from page 0 of the cached
                        // page list, so that list must be saved before this runs, as
                        // startCarouselNotification does.
                        if ("carousel".equalsIgnoreCase(msgType) || "slider".equalsIgnoreCase(msgType)) {
                              JSONArray notificationList = this.loadNotificationList();
                              JSONObject payloadForContentFetch = notificationList.getJSONObject(0);
                              notification.applyPayload(payloadForContentFetch);
                        } else {
                              notification.applyPayload(payload);
                        }

                        frameNotifications.add(notification);
                        // Only the first frame is doubled, because dualDisplay is cleared here.
                        // Example: 3 frames with dualDisplay set give 4 notifications, two for
                        // frame 0 followed by one each for frames 1 and 2.
                        if (dualDisplay) {
                              dualDisplay = false;
                              notification = new PushNotification(this.context, payload.optString("type"), bitmap, dualDisplay);
                              if (!"carousel".equalsIgnoreCase(msgType) && !"slider".equalsIgnoreCase(msgType)) {
                                    notification.applyPayload(payload);
                              } else {
                                    JSONArray notificationList = this.loadNotificationList();
                                    JSONObject payloadForContentFetch = notificationList.getJSONObject(0);
                                    notification.applyPayload(payloadForContentFetch);
                              }

                              frameNotifications.add(notification);
                        }
                  }
            } catch (Error error) {
                  Object[] args = new Object[]{error};
                  SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "Exception: %s", args);
                  Coordinator coordinator = Coordinator.getInstance(this.context);
                  coordinator.trackQgException(SdkUtils.buildErrorInfo(this.context, new Exception(error)));
            }

            runFrameCycle();
            return true;
      }

      /**
       * Allows one frame-cycle task at a time. taskRunning is set before execute, so a second job
       * arriving meanwhile only logs and returns.
       */
      private void startGifTask(JSONObject payload) {
            String type = payload.optString("type");
            if (!taskRunning) {
                  AsyncTask<JSONObject, Void, Void> gifTask = new FrameCycleTask(this.context, type);
                  setTaskRunning(true);
                  gifTask.execute(new JSONObject[]{payload});
            } else {
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "thread is already running");
            }

      }

      /**
       * Acts only on a "qgDripPush" object of type "basic". It preloads its icon and its big
       * image, resizing the big image to the screen aspect ratio unless "resize_image" is false.
       * It then stores the drip payload under "dpm" and sets Coordinator.notificationClicked,
       * which displayDripPushIfAny later requires.
       */
      private void preloadDripPushImages(JSONObject payload) throws IOException {
            JSONObject drip = payload.optJSONObject("qgDripPush");
            if (drip != null) {
                  if (!"basic".equalsIgnoreCase(drip.optString("type", ""))) {
                        return;
                  }

                  String iconUrl = drip.optString("imageUrl", "");
                  String imageUrl;
                  if (!iconUrl.isEmpty()) {
                        ImageLoader.loadImage(this.context, iconUrl);
                  }

                  imageUrl = drip.optString("bigImageUrl", "");
                  if (!imageUrl.isEmpty()) {
                        if (drip.optBoolean("resize_image", true)) {
                              float ratio = SdkUtils.getScreenAspectRatio(this.context);
                              ImageLoader.loadImage(this.context, imageUrl, ratio);
                        } else {
                              ImageLoader.loadImage(this.context, imageUrl);
                        }
                  }

                  SdkUtils.putStringPref("dpm", drip.toString(), this.context);
                  Coordinator.notificationClicked = true;
            }

      }

      /**
       * Saves the payload so later "dcs" jobs can rebuild screens, and preloads screen images.
       * When the type object has both "secondsToRun" and "millisecondsToRefresh" it starts a
       * ScreenCycleTask; otherwise it shows one static notification with first-run state applied.
       */
      private void displayDynamicNotification(JSONObject payload) throws Exception {
            this.saveDynamicPayload(payload);
            this.preloadScreenImages(payload);
            String type = payload.getString("type");
            PushNotification notification;
            if (payload.getJSONObject(type).has("secondsToRun") && payload.getJSONObject(type).has("millisecondsToRefresh")) {
                  this.startDynamicCycleTask(payload);
            } else {
                  notification = new PushNotification(this.context, payload.optString("type"));
                  notification.applyFirstRunState(payload);
                  notification.applyPayload(payload);
                  notification.show();
            }

      }

      /**
       * Same single-task guard as startGifTask, for dynamic screens.
       */
      private void startDynamicCycleTask(JSONObject dynamicPayload) {
            String type = dynamicPayload.optString("type");
            if (!taskRunning) {
                  AsyncTask<JSONObject, Void, Void> screenCycleTask = new NotificationJobIntentService.ScreenCycleTask(this.context, type);
                  setTaskRunning(true);
                  screenCycleTask.execute(new JSONObject[]{dynamicPayload});
            } else {
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "thread is already running");
            }

      }

      /**
       * Shows a stored drip push once: the "dpm" preference is cleared before the check, and
       * Coordinator.notificationClicked must also be set. The payload gets "sendReceipt" false and
       * its id is saved under "dp", then it is enqueued as a "QG" message job. Returns true only
       * when that job was enqueued.
       */
      private boolean displayDripPushIfAny() {
            SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "inside displayDripPushIfAny");
            String strMessage = SdkUtils.getStringPrefWithDefault(this.context, "dpm", "");
            SdkUtils.putStringPref("dpm", "", this.context);
            if (!strMessage.isEmpty() && Coordinator.notificationClicked) {
                  Bundle extras = new Bundle();

                  try {
                        JSONObject dripPayload = new JSONObject(strMessage);
                        dripPayload.put("sendReceipt", false);
                        SdkUtils.putLongPref("dp", dripPayload.getLong("notificationId"), this.context);
                        strMessage = dripPayload.toString();
                  } catch (JSONException e) {
                        // On a parse failure the original string is still enqueued, and
                        // isValidIntent decides whether the later job proceeds.
                        SdkUtils.logException(e, "NotificationJobIntentService", "Display drip push exception");
                  }

                  extras.putString("message", strMessage);
                  Intent jobIntent = new Intent(this.context, NotificationJobIntentService.class);
                  jobIntent.setAction("QG");
                  jobIntent.putExtras(extras);
                  enqueueJob(this.context, jobIntent);
                  Coordinator.getInstance(this.context).trackEvent("drip_notification_shown");
                  return true;
            } else {
                  return false;
            }
      }

      /**
       * Shows a single notification; first-run state is applied after the payload, and only when
       * "firstRun" is missing or true.
       */
      private void startGifNotification(JSONObject payload) throws Exception {
            SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Start of setGifStart()");
            PushNotification notification = new PushNotification(this.context, payload.optString("type"));
            notification.applyPayload(payload);
            if (payload.optBoolean("firstRun", true)) {
                  notification.applyFirstRunState(payload);
            }

            notification.show();
            SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "End of setGifStart()");
      }

      /**
       * Order matters: the page list is expanded and saved first because startCarouselSlider and
       * displayGifNotification both read page 0 through loadNotificationList. The static
       * notification built afterwards is shown only when no GIF was found, since a GIF cycle
       * already occupies the notification.
       */
      private void startCarouselNotification(JSONObject payload) throws Exception {
            this.saveNotificationList(expandCarouselPages(payload));
            SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", notificationList.toString());
            this.startCarouselSlider(payload);
            boolean gifShown = this.displayGifNotification(payload);
            PushNotification notification;
            if (firstFrame != null) {
                  notification = new PushNotification(this.context, payload.optString("type"), firstFrame, dualDisplay);
            } else {
                  notification = new PushNotification(this.context, payload.optString("type"));
            }

            notification.applyCarouselPayload(payload);
            JSONArray notificationList = this.loadNotificationList();
            JSONObject payloadForContentFetch = notificationList.getJSONObject(0);
            notification.applyPayload(payloadForContentFetch);
            if (!gifShown) {
                  notification.show();
            }

      }

      /**
       * Reads the timings from the payload's top level. When both are non-zero it builds two
       * slider items from page 0, marking the first with buildingFirstScreen. The slide task
       * starts at once only when the screen is not locked; otherwise a later "aup" job enqueues
       * "socnbb", which starts it from these items.
       */
      private void startCarouselSlider(JSONObject payload) throws Exception {
            millisecondsToRefresh = payload.optInt("millisecondsToRefresh", 0);
            secondsToRun = payload.optInt("secondsToRun", 0);
            if (millisecondsToRefresh != 0 && secondsToRun != 0) {
                  sliderItems = new ArrayList(2);

                  for(int i = 0; i < 2; ++i) {
                        PushNotification notification = new PushNotification(this.context, payload.optString("type"));
                        JSONArray notificationList;
                        if (i % 2 == 0) {
                              buildingFirstScreen = true;
                              notificationList = this.loadNotificationList();
                              JSONObject payloadForContentFetch = notificationList.getJSONObject(0);
                              notification.applyPayload(payloadForContentFetch);
                              buildingFirstScreen = false;
                        } else {
                              notificationList = this.loadNotificationList();
                              JSONObject payloadForContentFetch = notificationList.getJSONObject(0);
                              notification.applyPayload(payloadForContentFetch);
                        }

                        sliderItems.add(notification);
                  }

                  KeyguardManager myKM = (KeyguardManager)this.context.getSystemService("keyguard");
                  if (myKM.inKeyguardRestrictedInputMode()) {
                        SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "screen is locked");
                  } else {
                        SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "screen is not locked");
                        carouselActive = true;
                        this.startCarouselDisplay();
                  }

            }
      }

      /**
       * Wraps the slide index into range with (slide + n) % n. Example: with 4 pages, slide -1
       * gives page 3 and slide 4 gives page 0. With no saved list it only logs.
       */
      private void displayFrameAt(int slide) throws Exception {
            JSONArray notificationList = this.loadNotificationList();
            if (notificationList == null) {
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "notificationList is empty ");
            } else {
                  int currentFrame = (slide + notificationList.length()) % notificationList.length();
                  JSONObject basicPayload = notificationList.getJSONObject(currentFrame);
                  this.displayBasicNotification(basicPayload);
            }
      }

      /**
       * Needs a saved dynamic payload; the chosen screen is selected by writing its index into
       * "std" before applying the payload. With nothing saved, the exception that follows is
       * handled by onHandleWork.
       */
      private void displayScreenAt(int slide) throws Exception {
            dynamicPayload = this.loadDynamicPayload();
            String type = dynamicPayload.getString("type");
            JSONObject dynamic = dynamicPayload.getJSONObject(type);
            dynamic.put("std", slide);
            PushNotification notification = new PushNotification(this.context, type);
            notification.applyPayload(dynamicPayload);
            notification.show();
      }

      /**
       * Builds one page per carousel item. Each page is a full copy of the payload with its own
       * "pos", a wrapping "notify" click link, and a window of items that starts at that item and
       * wraps around. Example: with 5 items in a carousel (3 per page), page 3 holds items 3, 4
       * and 0; a slider page holds only its own item. Each item image is preloaded.
       */
      private JSONArray expandCarouselPages(JSONObject payload) throws IOException, JSONException {
            JSONArray notificationList = new JSONArray();
            String messageType = payload.optString("type");
            JSONArray carousel = payload.optJSONArray(messageType);
            int itemsPerPage = messageType.equalsIgnoreCase("slider") ? 1 : 3;
            boolean closeNotificationOnItemClick = payload.optBoolean("closeNotificationOnItemClick");

            for(int i = 0; i < carousel.length(); ++i) {
                  // Copied through its string form so per-page fields do not change the original
                  // payload; the item objects placed in "actions" are still taken from the
                  // payload's own array.
                  JSONObject pageData = new JSONObject(payload.toString());
                  pageData.put("pos", i);
                  String deepLink = pageData.optString("deepLink", "home");
                  deepLink = (new Uri.Builder()).scheme("notify").authority("click").appendQueryParameter("deepLink", deepLink).appendQueryParameter("pos", String.valueOf(i)).appendQueryParameter("head", String.valueOf(true)).appendQueryParameter("closeNotificationOnItemClick", String.valueOf(closeNotificationOnItemClick)).build().toString();
                  pageData.put("deepLink", deepLink);
                  JSONArray actions = new JSONArray();

                  for(int j = 0; j < itemsPerPage; ++j) {
                        int index = (i + j) % carousel.length();
                        JSONObject action = carousel.getJSONObject(index);
                        String image = action.optString("image");
                        ImageLoader.loadImage(this.context, image);
                        // Records the item's index in the original array, not its slot on the
                        // page.
                        action.put("pos", index);
                        actions.put(j, action);
                  }

                  pageData.put(messageType, actions);
                  pageData.put("isCarouselV2", isCarouselV2Compatible(payload));
                  if (payload.has("iconImage")) {
                        String largeIcon = payload.getString("iconImage");
                        pageData.put("iconImage", largeIcon);
                  }

                  notificationList.put(pageData);
            }

            SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "JSONArray :%s ", new Object[]{notificationList.toString()});
            return notificationList;
      }

      /**
       * Applies only to "carousel" messages and is true when every item has a "title" or a
       * "message". An empty carousel array also yields true.
       */
      private static boolean isCarouselV2Compatible(JSONObject payload) throws JSONException {
            if (!payload.optString("type").equalsIgnoreCase("carousel")) {
                  return false;
            } else {
                  JSONArray carousel = payload.optJSONArray("carousel");

                  for(int i = 0; i < carousel.length(); ++i) {
                        JSONObject item = carousel.getJSONObject(i);
                        if (!item.has("title") && !item.has("message")) {
                              return false;
                        }
                  }

                  return true;
            }
      }

      /**
       * Sends the close-dialogs broadcast only for apps targeting API levels below 31; newer
       * targets skip it.
       */
      private static void closeSystemDialogs(Context context) {
            int targetSdkVer = context.getApplicationInfo().targetSdkVersion;
            if (targetSdkVer < 31) {
                  Intent closeDialog = new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                  context.sendBroadcast(closeDialog);
            }

      }

      /**
       * Enqueues two separate jobs, "socnbb" first and then "dbg", so the slide task and the GIF
       * restore each run in their own job.
       */
      private void dispatchBackgroundActions(Context context) {
            this.enqueueAction(context, "socnbb", (Bundle)null);
            this.enqueueAction(context, "dbg", (Bundle)null);
      }

      /**
       * Branches on the link's host. "click" opens the wrapped link, "next"/"prev" change the
       * carousel page, "change" changes the dynamic screen, and "dismiss" cancels the
       * notification. For any other host nothing is tracked or shown.
       */
      @TargetApi(15)
      private void handleDeepLink(Context context, Intent intent) {
            Uri deepLinkQuery = Uri.parse(intent.getStringExtra("deepLink"));
            String pathSegement = deepLinkQuery.getHost();
            JSONObject clickInfo = new JSONObject();

            try {
                  // A missing id is reported as 0.
                  long notificationId = intent.getLongExtra("notificationId", 0L);
                  clickInfo.put("notificationId", notificationId);
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "deepLink::" + deepLinkQuery.toString());
                  if (!"click".equals(pathSegement)) {
                        if (!"next".equals(pathSegement) && !"prev".equals(pathSegement)) {
                              if ("change".equalsIgnoreCase(pathSegement)) {
                                    clickInfo.put("actionId", intent.getIntExtra("actionId", 100));
                                    Coordinator.getInstance(context).trackEvent("notification_browsed", clickInfo);
                                    // Enqueues a "dcs" job with the link's "pos", so the screen
                                    // change runs in its own job.
                                    this.enqueueScreenChange(deepLinkQuery);
                                    SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "%s - %s", new Object[]{"deepLink", deepLinkQuery});
                              } else if ("dismiss".equalsIgnoreCase(pathSegement)) {
                                    clickInfo.put("actionId", intent.getIntExtra("actionId", 100));
                                    Coordinator.getInstance(context).trackEvent("qg_notification_dismissed", clickInfo);
                                    // cancelNotification also calls resetFlags, which stops any
                                    // running animation before the notification is removed.
                                    cancelNotification(context, 281739);
                                    if (Build.VERSION.SDK_INT >= 26) {
                                          String notChannelId = intent.getStringExtra("androidNotificationChannelId");
                                          NotificationChannelManager.getInstance(context).clearNotificationChannel(notChannelId);
                                    }

                                    SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Dismiss button pressed - Notification has been cleared");
                              }
                        } else {
                              Coordinator.getInstance(context).trackEvent("notification_browsed", clickInfo);
                              // The host itself does not move the index; the target page comes
                              // from "pos", and displayFrameAt wraps it into range.
                              this.enqueueFrameChange(deepLinkQuery);
                              SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "%s - %s", new Object[]{"deepLink", deepLinkQuery});
                        }
                  } else {
                        Coordinator.getInstance(context).storeNotification("lastClickNotification", notificationId);
                        // Header clicks override the item position. Example: pos=2 with head=true
                        // reports actionId 100.
                        boolean isHeader = deepLinkQuery.getBooleanQueryParameter("head", false);
                        String position = deepLinkQuery.getQueryParameter("pos");
                        // A non-numeric "pos" throws NumberFormatException, which is not caught
                        // here and reaches onHandleWork.
                        clickInfo.put("actionId", Integer.parseInt(position != null ? position : "0"));
                        if (isHeader) {
                              clickInfo.put("actionId", 100);
                        }

                        clickInfo.put("qgTag", deepLinkQuery.getQueryParameter("qgTag"));
                        String link = deepLinkQuery.getQueryParameter("deepLink");
                        // "home" is mapped to null so displayDeepLink opens the app's launch
                        // activity instead of a URI.
                        if ("home".equals(link)) {
                              link = null;
                        }

                        Coordinator.getInstance(context).trackEvent("notification_clicked", clickInfo);
                        Bundle qgPayload = null;
                        if (intent.hasExtra("qgPayload")) {
                              qgPayload = intent.getBundleExtra("qgPayload");
                        }

                        String messageType = deepLinkQuery.getQueryParameter("type");
                        if ("carousel".equals(messageType)) {
                              String image = deepLinkQuery.getQueryParameter("image");
                              String title = deepLinkQuery.getQueryParameter("title");
                              String message = deepLinkQuery.getQueryParameter("message");
                              this.logCarouselClicked(context, notificationId, image, link, title, message, qgPayload);
                        }

                        displayDeepLink(context, link, qgPayload);
                        SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "%s - %s", new Object[]{"deepLink", link});
                        String closeOnItemClick = deepLinkQuery.getQueryParameter("closeNotificationOnItemClick");
                        // Only the literal "true" cancels the notification; the id comes from the
                        // intent, with a fixed default when absent.
                        if ("true".equals(closeOnItemClick)) {
                              int androidNotificationId = intent.getIntExtra("androidNotificationId", 281739);
                              cancelNotification(context, androidNotificationId);
                        }
                  }
            } catch (JSONException e) {
                  SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "JSONException - %s ", e);
            }

      }

      /**
       * Resets the flags first so running loops stop and cannot re-post the notification after it
       * is cancelled.
       */
      public static void cancelNotification(Context context, int androidNotificationId) {
            resetFlags();
            NotificationChannelManager notificationChannelManager = NotificationChannelManager.getInstance(context);
            notificationChannelManager.cancelNotification(androidNotificationId);
      }

      /**
       * Every job of this service is enqueued with the same job id, 1000.
       */
      public static void enqueueJob(Context context, Intent intent) {
            u58f.enqueueWork(context, NotificationJobIntentService.class, 1000, intent);
      }

      /**
       * Adds each non-null click field and every entry of qgPayload to the event. A JSON failure
       * is logged and the event is not sent.
       */
      private void logCarouselClicked(Context context, long chosenNotificationId, String imageUrl, String deepLink, String title, String message, Bundle qgPayload) {
            try {
                  JSONObject clickInfo = new JSONObject();
                  clickInfo.put("notificationId", chosenNotificationId);
                  if (imageUrl != null) {
                        clickInfo.put("image", imageUrl);
                  }

                  if (deepLink != null) {
                        clickInfo.put("deepLink", deepLink);
                  }

                  if (title != null) {
                        clickInfo.put("title", title);
                  }

                  if (message != null) {
                        clickInfo.put("message", message);
                  }

                  if (qgPayload != null) {
                        Iterator bundleKeys = qgPayload.keySet().iterator();

                        while(bundleKeys.hasNext()) {
                              String key = (String)bundleKeys.next();
                              clickInfo.put(key, qgPayload.get(key));
                        }
                  }

                  Coordinator coordinator = Coordinator.getInstance(context);
                  coordinator.trackEvent("qg_carousel_clicked", clickInfo);
            } catch (JSONException e) {
                  SdkUtils.logException(e, "NotificationJobIntentService", "Log carousel clicked event exception");
            }

      }

      /**
       * Clears "bgn" so a dismissed GIF is not restored later, cancels the notification and stops
       * loops, and then shows any pending drip push. Without extras it does nothing.
       */
      private void handleNotificationDeleted(Context context, Bundle extras) {
            if (extras != null) {
                  int androidNotificationId = extras.getInt("androidNotificationId", 0);
                  resetFlags();
                  SdkUtils.putStringPref("bgn", "", context);
                  cancelNotification(context, androidNotificationId);
                  this.displayDripPushIfAny();
                  if (Build.VERSION.SDK_INT >= 26) {
                        String notChannelId = extras.getString("androidNotificationChannelId");
                        NotificationChannelManager.getInstance(context).clearNotificationChannel(notChannelId);
                  }

            }
      }

      /**
       * The notification stays visible for share and copy actions and is cancelled for every other
       * click. The click event is tracked, then a share action opens QuickReplyActivity and a copy
       * action fills the clipboard. Copy, share and poll answers return before any deep link;
       * every other click opens the deep link or the app.
       */
      private void handleNotificationClick(Context context, Intent intent) {
            int androidNotificationId = intent.getIntExtra("androidNotificationId", 281739);
            if (!intent.getBooleanExtra("sharePhoneNumber", false) && !intent.getBooleanExtra("shareEmailPersistent", false) && !intent.getBooleanExtra("copyCode", false) && !intent.getBooleanExtra("copyPersistent", false)) {
                  cancelNotification(context, androidNotificationId);
                  if (Build.VERSION.SDK_INT >= 26) {
                        String notChannelId = intent.getStringExtra("androidNotificationChannelId");
                        NotificationChannelManager.getInstance(context).clearNotificationChannel(notChannelId);
                  }
            }

            String action = intent.getAction();
            JSONObject clickInfo = new JSONObject();

            try {
                  long notificationId = intent.getLongExtra("notificationId", 0L);
                  clickInfo.put("notificationId", notificationId);
                  Coordinator.getInstance(context).storeNotification("lastClickNotification", notificationId);
                  if (intent.hasExtra("actionId")) {
                        clickInfo.put("actionId", intent.getStringExtra("actionId"));
                  }

                  Iterator extraKeys;
                  if (intent.getBooleanExtra("shareEmail", false)) {
                        Intent intentSE = new Intent(context, QuickReplyActivity.class);
                        // Only logs every extra; the same extras are then copied to the reply
                        // activity.
                        extraKeys = intent.getExtras().keySet().iterator();

                        String any;
                        while(extraKeys.hasNext()) {
                              any = (String)extraKeys.next();
                              SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "inside nip- key: %s value: %s", new Object[]{any, intent.getExtras().get(any)});
                        }

                        intentSE.putExtras(intent.getExtras());
                        intentSE.addFlags(131072);
                        intentSE.addFlags(268435456);
                        closeSystemDialogs(context);
                        context.startActivity(intentSE);
                  }

                  if (intent.getBooleanExtra("sharePhoneNumber", false)) {
                        Intent intentPhone = new Intent(context, QuickReplyActivity.class);
                        if (intent.getExtras() != null) {
                              extraKeys = intent.getExtras().keySet().iterator();

                              while(extraKeys.hasNext()) {
                                    String any = (String)extraKeys.next();
                                    SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "inside nip- key: %s value: %s", new Object[]{any, intent.getExtras().get(any)});
                              }

                              intentPhone.putExtras(intent.getExtras());
                              intentPhone.addFlags(131072);
                              intentPhone.addFlags(268435456);
                              closeSystemDialogs(context);
                              context.startActivity(intentPhone);
                        }
                  }

                  // Copying needs both the "copyCode" flag and a "qgPayload" bundle, whose
                  // "qgTextToCopy" becomes the clip text.
                  if (intent.getBooleanExtra("copyCode", false) && intent.hasExtra("qgPayload")) {
                        ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
                        ClipData clipData = ClipData.newPlainText("qgTextToCopy", intent.getBundleExtra("qgPayload").getString("qgTextToCopy"));
                        clipboard.setPrimaryClip(clipData);
                        final Bundle qgBundle = intent.getBundleExtra("qgPayload");
                        if (qgBundle != null) {
                              // The toast is posted to the main looper because this job runs on a
                              // worker thread.
                              Handler handler = new Handler(Looper.getMainLooper());
                              handler.post(new Runnable() {
                                    public void run() {
                                          Toast.makeText(context, qgBundle.getString("qgToast"), Toast.LENGTH_LONG).show();
                                    }
                              });
                        }

                        // The event is tracked and the method returns, so copying text never opens
                        // a deep link.
                        Coordinator.getInstance(context).trackEvent(action, clickInfo);
                        return;
                  }

                  Coordinator.getInstance(context).trackEvent(action, clickInfo);
                  // Checks that the key is present, not that it is true, so either share extra
                  // stops the deep link even when set to false.
                  if (intent.hasExtra("shareEmail") || intent.hasExtra("sharePhoneNumber")) {
                        return;
                  }

                  boolean isPoll = intent.getBooleanExtra("poll", false);
                  // A poll answer that carries an actionId does not open the app.
                  if (intent.hasExtra("actionId") && isPoll) {
                        return;
                  }
            } catch (JSONException e) {
                  SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "JSONException - %s ", e);
            }

            String deepLink = null;
            if (intent.hasExtra("deepLink")) {
                  deepLink = intent.getStringExtra("deepLink");
            }

            Bundle qgPayload;
            if (intent.hasExtra("qgPayload")) {
                  qgPayload = intent.getBundleExtra("qgPayload");
            } else {
                  qgPayload = null;
            }

            displayDeepLink(context, deepLink, qgPayload);
      }

      /**
       * A null action or null extras are skipped, so the job intent carries only what was given.
       */
      private void enqueueAction(Context context, String action, Bundle extras) {
            Intent jobIntent = new Intent(context, NotificationJobIntentService.class);
            if (action != null) {
                  jobIntent.setAction(action);
            }

            if (extras != null) {
                  jobIntent.putExtras(extras);
            }

            enqueueJob(context, jobIntent);
      }

      /**
       * Toggles a GIF between playing and paused. Type "gif" becomes "internalGif" and tracks a
       * play event; any other type becomes "gif" and tracks a pause event. The type object is
       * copied under the new key, "firstRun" is set to false so storage, dedup and display
       * tracking are skipped, and the result is enqueued as a "QG" job.
       */
      private void processInternalGif(Context context, Bundle extras) throws JSONException {
            if (extras != null) {
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "start of processInternalGif");
                  String type = extras.getString("type");
                  // Stops the current animation before the toggled message is posted.
                  resetFlags();
                  JSONObject messageJson = new JSONObject(extras.getString("message"));
                  messageJson.put("firstRun", false);
                  Bundle data = new Bundle();
                  String newMsgType = "gif";
                  String eventType;
                  if ("gif".equals(type)) {
                        newMsgType = "internalGif";
                        data.putString("type", "internalGif");
                        eventType = "qg_gif_played";
                        Coordinator.getInstance(context).trackEvent(eventType);
                  } else {
                        data.putString("type", "gif");
                        eventType = "qg_gif_paused";
                        Coordinator.getInstance(context).trackEvent(eventType);
                  }

                  messageJson.put("type", newMsgType);
                  // Example: {"type":"gif","gif":{...}} becomes
                  // {"type":"internalGif","internalGif":{...}}, with the old "gif" key kept.
                  messageJson.put(newMsgType, messageJson.optJSONObject(type));
                  data.putString("message", messageJson.toString());
                  Intent intent = new Intent(context, NotificationJobIntentService.class);
                  intent.setAction("QG");
                  intent.putExtras(data);
                  enqueueJob(context, intent);

                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "end of processInternalGif");
            }

      }

      /**
       * A missing "pos" gives screen 0; the screen is shown later by a "dcs" job.
       */
      private void enqueueScreenChange(Uri deepLinkQuery) {
            String position = deepLinkQuery.getQueryParameter("pos");
            int slide = Integer.parseInt(position != null ? position : "0");
            Intent intent = new Intent(this.context, NotificationJobIntentService.class);
            intent.setAction("dcs");
            intent.putExtra("pos", slide);
            enqueueJob(this.context, intent);
      }

      /**
       * Builds a VIEW intent for the link, or falls back to the app's launch intent when the link
       * is null. If no launch intent exists, nothing is started. qgPayload extras are copied onto
       * whichever intent is used.
       */
      private static void displayDeepLink(Context context, String deepLink, Bundle qgPayload) {
            SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Inside display deepLink");
            Intent intent = new Intent("android.intent.action.VIEW");
            if (deepLink != null) {
                  SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "%s - %s", new Object[]{"deepLink", deepLink});
                  intent.setData(Uri.parse(deepLink));
            } else {
                  PackageManager pm = context.getPackageManager();
                  String appName = context.getApplicationContext().getPackageName();
                  intent = pm.getLaunchIntentForPackage(appName);
            }

            if (intent != null) {
                  if (qgPayload != null) {
                        intent.putExtras(qgPayload);
                  }

                  intent.addFlags(131072);
                  intent.addFlags(268435456);
                  closeSystemDialogs(context);
                  context.startActivity(intent);
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "End of display deepLink");
            }

      }

      /**
       * Preloads images for both the "screens" and "cs" lists. "views" and "values" must exist
       * under the type key, or getJSONObject throws.
       */
      private void preloadScreenImages(JSONObject dynamicPayload) throws IOException, JSONException {
            String messageType = dynamicPayload.getString("type");
            JSONObject type = dynamicPayload.getJSONObject(messageType);
            JSONArray screens = type.optJSONArray("screens");
            JSONObject views = type.getJSONObject("views");
            JSONObject values = type.getJSONObject("values");
            JSONArray cs = type.optJSONArray("cs");
            preloadScreenAssets(screens, views, values);
            preloadScreenAssets(cs, views, values);
      }

      /**
       * A missing "pos" gives page 0; the page is shown later by a "displayCorrespondingFrame"
       * job.
       */
      private void enqueueFrameChange(Uri deepLinkQuery) {
            String position = deepLinkQuery.getQueryParameter("pos");
            int slide = Integer.parseInt(position != null ? position : "0");
            Intent intent = new Intent(this.context, NotificationJobIntentService.class);
            intent.setAction("displayCorrespondingFrame");
            intent.putExtra("pos", slide);
            enqueueJob(this.context, intent);
      }

      /**
       * A bundle passes only when its "message" parses as JSON and that JSON's "source" equals
       * "QG" in any letter case. Unparsable JSON is logged and rejected.
       */
      private static boolean isValidQgBundle(Bundle extras) {
            if (!extras.containsKey("message")) {
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Message processing halted: No field with key `message` in extras");
                  return false;
            } else {
                  String strMessage = extras.getString("message");

                  try {
                        JSONObject messageJson = new JSONObject(strMessage);
                        String messageSource = messageJson.optString("source");
                        if (!messageSource.equalsIgnoreCase("QG")) {
                              SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Message processing halted: expected key `source` is missing");
                              return false;
                        } else {
                              return true;
                        }
                  } catch (JSONException e) {
                        SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Exception: " + e);
                        return false;
                  }
            }
      }

      /**
       * Parses the message, preloads drip images, and stores the notification when its type is
       * listed, it is a first run, and it either has a non-null "expiry" or storage is enabled.
       * "get_user_details" sends user data, a "settings" message with "eld" enables debug logging,
       * and every other type goes to showNotification.
       */
      private void processMessage(Bundle extras) throws Exception {
            if (extras != null) {
                  String message = extras.getString("message");
                  // Messages enqueued without a source key are treated as coming from the default
                  // source.
                  String source = extras.getString("aiq_push_source_key", "aiq_source_fcm");
                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Message processing started");
                  JSONObject payload = new JSONObject(message);
                  this.preloadDripPushImages(payload);
                  String type = payload.optString("type");
                  boolean pNStorageEnabled = SdkUtils.getBooleanPref(this.context, "pushNotificationStorageEnabled", false);
                  if (SdkUtils.isOneOf(type, "basic", "banner", "carousel", "slider", "animation", "gif", "dynamic", "copyText", "fetchEmail", "fetchPhone") && payload.optBoolean("firstRun", true) && (!payload.isNull("expiry") || pNStorageEnabled)) {
                        NotificationStorage.storeNotification(this.context, payload);
                  }

                  if (type.equalsIgnoreCase("get_user_details")) {
                        this.sendUserDetailsWithLocation(payload);
                  } else if (type.equalsIgnoreCase("settings") && payload.optBoolean("eld", false)) {
                        SdkUtils.enabledLogCategories.add(LogLevel2.DEBUG);
                  } else {
                        this.showNotification(payload, source);
                  }

                  SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Message processing completed");
            }
      }

      /**
       * Lists every action onHandleWork handles; an action missing from this list is dropped by
       * isValidIntent before any branch runs.
       */
      private static boolean isKnownAction(String messageType) {
            return SdkUtils.isOneOf(messageType, "get_user_details", "displayCorrespondingFrame", "dcs", "socnbb", "dbg", "pig", "actionClicked", "notification_browsed", "notification_clicked", "notification_deleted", "aup", "QG");
      }

      /**
       * Writes the preference first, then the static cache, so page 0 is available to later jobs
       * in the same process and after a restart.
       */
      private void saveNotificationList(JSONArray notificationList) {
            SdkUtils.putStringPref("notificationList", notificationList.toString(), this.context);
            NotificationJobIntentService.notificationList = notificationList;
      }

      public static boolean setTaskRunning(boolean isTaskRunning) {
            taskRunning = isTaskRunning;
            return taskRunning;
      }

      /**
       * For each screen entry, strips its first character and splits the rest on "v" to get view
       * ids. Example: "s1v2" gives ids 1 and 2, read from views "v1" and "v2". Each view string is
       * split on "_"; views whose field 5 is "t" are skipped, and field 8 names a values entry.
       * That entry is split on "_" too, and the token after "url" names the image's values key.
       */
      private void preloadScreenAssets(JSONArray screens, JSONObject views, JSONObject values) throws IOException, JSONException {
            if (screens != null) {
                  for(int i = 0; i < screens.length(); ++i) {
                        // each screen entry lists its view ids, separated by "v"
                        String[] vIds = screens.getString(i).substring(1).split("v");
                        int idCount = vIds.length;

                        for(int j = 0; j < idCount; ++j) {
                              String vId = vIds[j];
                              String view = views.getString("v" + vId);
                              String[] viewProps = view.split("_");
                              if (!"t".equalsIgnoreCase(viewProps[5])) {
                                    String[] valueProps = values.getString(viewProps[8]).split("_");
                                    int indexUrl = Arrays.asList(valueProps).indexOf("url");
                                    int indexAsp = Arrays.asList(valueProps).indexOf("asr");
                                    if (indexUrl != -1) {
                                          if (indexAsp != -1) {
                                                Float asr = Float.valueOf(valueProps[indexAsp + 1]);
                                                // An "asr" that rounds to 0, such as 0.4, is
                                                // replaced by the screen's aspect ratio; otherwise
                                                // the given ratio is used.
                                                if (Math.round(asr) == 0) {
                                                      ImageLoader.loadImage(this.context, values.getString(valueProps[indexUrl + 1]), SdkUtils.getScreenAspectRatio(this.context));
                                                } else {
                                                      ImageLoader.loadImage(this.context, values.getString(valueProps[indexUrl + 1]), asr);
                                                }
                                          } else {
                                                ImageLoader.loadImage(this.context, values.getString(valueProps[indexUrl + 1]));
                                          }
                                    }
                              }
                        }
                  }

            }
      }

      /**
       * Uses the last decoded GIF's first frame as the image whenever one exists.
       */
      private void displayBasicNotification(JSONObject payload) throws Exception {
            PushNotification notification;
            if (firstFrame != null) {
                  notification = new PushNotification(this.context, payload.optString("type"), firstFrame, dualDisplay);
            } else {
                  notification = new PushNotification(this.context, payload.optString("type"));
            }

            notification.applyPayload(payload);
            notification.show();
      }

      private void showNotification(JSONObject payload, String source) throws Exception {
            // Stops any animation from an earlier message before this one is processed.
            resetFlags();
            boolean shouldDisplayNotification = true;
            // First runs are deduplicated by the pair of notificationId and rno. A pair already
            // seen is skipped without any tracking, and a new pair is stored before display, so a
            // repeat delivery is skipped even if showing this one fails.
            if (payload.optBoolean("firstRun", true)) {
                  long notificationId = payload.getLong("notificationId");
                  long rno = payload.optLong("rno", 0L);
                  if (!NotificationStorage.hasNotificationTuple(this.context, notificationId, rno)) {
                        NotificationStorage.storeNotificationTuple(this.context, payload.getLong("notificationId"), payload.optLong("rno", 0L));
                  } else {
                        shouldDisplayNotification = false;
                  }
            }

            if (shouldDisplayNotification) {
                  long currentTimeMillis = System.currentTimeMillis();
                  BlackoutResult inBlackout = SdkUtils.getBlackoutStatus(payload, currentTimeMillis);
                  BlackoutResult isExpired = SdkUtils.getExpirationStatus(payload, currentTimeMillis);
                  // The receipt is tracked before the blackout and expiry checks act, so blocked
                  // messages are still reported as received.
                  this.trackReceived(payload, source, currentTimeMillis, inBlackout, isExpired);
                  if (inBlackout != BlackoutResult.BLOCK && isExpired != BlackoutResult.BLOCK) {
                        String channelId = SdkUtils.getNotificationChannelId(payload);
                        // A message naming a channel that has not been created is dropped silently
                        // after the receipt.
                        if (channelId != null && !SdkUtils.hasNotificationChannel(this.context, channelId)) {
                              return;
                        }

                        String networkType = payload.optString("networkType");
                        boolean networkCompatible = this.isNetworkCompatible(networkType);
                        payload.put("isCompatibleNetworkType", networkCompatible);
                        // On an incompatible network the message is shown only when "showTextOnly"
                        // is true; the payload's "isCompatibleNetworkType" records the result
                        // either way.
                        if (!networkCompatible) {
                              Coordinator.getInstance(this.context).trackQgException(SdkUtils.buildErrorInfo(this.context, new Exception("Incompatible network type")));
                              SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Incompatible network type");
                              if (!payload.optBoolean("showTextOnly", false)) {
                                    return;
                              }
                        }

                        try {
                              String type = payload.optString("type");
                              if (type.equalsIgnoreCase("gif")) {
                                    this.startGifNotification(payload);
                              } else if (!type.equalsIgnoreCase("animation") && !type.equalsIgnoreCase("internalGif")) {
                                    if (!type.equalsIgnoreCase("slider") && !type.equalsIgnoreCase("carousel")) {
                                          if (type.equalsIgnoreCase("dynamic")) {
                                                String dString = payload.getString("dynamic");
                                                // The "dynamic" field arrives as a compressed,
                                                // base64-encoded string and is replaced by its
                                                // decoded JSON object before display.
                                                payload.put("dynamic", new JSONObject(SdkUtils.gunzipBase64(dString)));
                                                this.displayDynamicNotification(payload);
                                          } else if ("basic".equalsIgnoreCase(type)) {
                                                // Basic messages first try the GIF path with a
                                                // doubled first frame and fall back to a static
                                                // notification when no GIF URL is found.
                                                dualDisplay = true;
                                                if (!this.displayGifNotification(payload)) {
                                                      this.displayBasicNotification(payload);
                                                }
                                          } else {
                                                this.displayBasicNotification(payload);
                                          }
                                    } else {
                                          this.startCarouselNotification(payload);
                                    }
                              } else {
                                    this.startGifTask(payload);
                              }

                              // Reached only when the type's display path returned without
                              // throwing.
                              this.trackNotificationDisplayed(payload);
                        } catch (Exception e) {
                              // On failure a plain basic notification is built from the title,
                              // message, qgPayload and channel. The original exception is rethrown
                              // even when this fallback succeeds, so onHandleWork still records
                              // it.
                              try {
                                    String title = payload.getString("title");
                                    String message = payload.getString("message");
                                    long notificationId = payload.getLong("notificationId");
                                    JSONObject qgPayload = payload.optJSONObject("qgPayload");
                                    JSONObject notificationInfo = new JSONObject();
                                    notificationInfo.put("source", "QG");
                                    notificationInfo.put("notificationId", notificationId);
                                    notificationInfo.put("title", title);
                                    notificationInfo.put("message", message);
                                    notificationInfo.put("qgPayload", qgPayload);
                                    notificationInfo.put("type", "basic");
                                    if (payload.has("channelId")) {
                                          notificationInfo.put("channelId", payload.getString("channelId"));
                                    }

                                    this.displayBasicNotification(notificationInfo);
                                    this.trackNotificationDisplayed(payload);
                              } catch (Exception fallbackError) {
                                    Object[] args = new Object[]{fallbackError};
                                    SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "Exception is displaying basic notification on qg_exception : %s", args);
                              }

                              throw new Exception(e);
                        }
                  } else {
                        this.sendNotificationBlocked(payload);
                  }
            }
      }

      /**
       * Reports receipt only when "sendReceipt" and "firstRun" are missing or true. device_time is
       * in seconds: 12345678 ms is sent as 12345. Messages from the push booster source also get a
       * second event with the same data.
       */
      private void trackReceived(JSONObject payload, String source, long currentTimeMillis, BlackoutResult inBlackout, BlackoutResult isExpired) throws JSONException {
            boolean sendReceipt = payload.optBoolean("sendReceipt", true);
            boolean firstRun = payload.optBoolean("firstRun", true);
            long notificationId = payload.getLong("notificationId");
            if (sendReceipt && firstRun) {
                  boolean inBlackoutWindow = inBlackout.isInBlackout();
                  boolean expired = isExpired.isInBlackout();
                  JSONObject msgJSONObject = new JSONObject();
                  msgJSONObject.put("notificationId", notificationId);
                  msgJSONObject.put("device_time", currentTimeMillis / 1000L);
                  msgJSONObject.put("in_blackout_window", inBlackoutWindow);
                  msgJSONObject.put("expired", expired);
                  Coordinator coordinator = Coordinator.getInstance(this.context);
                  coordinator.trackEvent("notification_received", msgJSONObject);
                  if (source.equalsIgnoreCase("aiq_source_push_booster")) {
                        coordinator.trackEvent("aiq_pb_received", msgJSONObject);
                  }
            }

      }

      public static boolean isCycleRunning() {
            return cycleRunning;
      }

      /**
       * Null intents and unknown actions are invalid. A "QG" intent also needs non-null extras
       * that pass isValidQgBundle, while every other known action is valid whatever extras it
       * carries.
       */
      public static boolean isValidIntent(Intent intent) {
            if (intent == null) {
                  return false;
            } else {
                  String actionName = intent.getAction();
                  if (actionName != null && isKnownAction(actionName)) {
                        return "QG".equals(intent.getAction()) && (intent.getExtras() == null || !isValidQgBundle(intent.getExtras())) ? false : true;
                  } else {
                        return false;
                  }
            }
      }

      /**
       * Compares the current network's rank against the required rank in a fixed order; the
       * current rank must be at least the required one. Example: required "3g" (2) with current
       * "wifi" (4) passes, while current "2g" (1) with required "4g" (3) fails. Names not in the
       * list rank -1, and a null current type always passes.
       */
      private boolean isNetworkCompatible(String networkType) {
            String currentNetworkType = DeviceInfo.getNetworkType(this.context);
            List<String> ranking = Arrays.asList((String)null, "2g", "3g", "4g", "wifi", "unknown");
            return currentNetworkType == null || networkType == null || ranking.indexOf(currentNetworkType.toLowerCase()) >= ranking.indexOf(networkType.toLowerCase());
      }

      public static boolean setCycleRunning(boolean isCycleRunning) {
            cycleRunning = isCycleRunning;
            return cycleRunning;
      }

      /**
       * Alternates the slider items for about secondsToRun seconds. Example: 10 s, 500 ms and 2
       * items give 10000 / (500 * 2) = 10 rounds, or 20 shows. It stops early once carouselActive
       * is cleared. The private constructor keeps creation inside the outer class.
       */
      public static class CarouselSlideTask extends AsyncTask<Void, Void, Void> {
            private CarouselSlideTask() {
            }

            public Void doInBackground(Void... voids) {
                  int msScreenSleep = NotificationJobIntentService.getMillisecondsToRefresh();
                  // Guards the division below: a zero refresh time or an empty item list runs no
                  // rounds.
                  if (msScreenSleep * NotificationJobIntentService.getSliderItems().size() != 0) {
                        int milliseconds = NotificationJobIntentService.getSecondsToRun() * 1000;
                        msScreenSleep = NotificationJobIntentService.getMillisecondsToRefresh();
                        int screenCount = milliseconds / (msScreenSleep * NotificationJobIntentService.getSliderItems().size());
                        Object[] args = new Object[]{NotificationJobIntentService.getSliderItems().size()};
                        SdkUtils.logFormatted(LogLevel2.DEBUG, "NotificationJobIntentService", "slider or carousel notifications size: %s", args);

                        for(int i = 0; i < screenCount && NotificationJobIntentService.carouselActive; ++i) {
                              for(int j = 0; j < NotificationJobIntentService.getSliderItems().size() && NotificationJobIntentService.carouselActive; ++j) {
                                    SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "display notification called");
                                    ((PushNotification)NotificationJobIntentService.getSliderItems().get(j)).show();

                                    try {
                                          Thread.sleep((long)NotificationJobIntentService.getMillisecondsToRefresh());
                                    } catch (InterruptedException e) {
                                          SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Thread interrupted");
                                    }
                              }
                        }
                  }

                  return null;
            }

            /**
             * Clears the flag and empties the item list, so a later "socnbb" job finds nothing to
             * slide until startCarouselSlider builds new items.
             */
            public void onPostExecute(Void voids) {
                  super.onPostExecute(voids);
                  NotificationJobIntentService.carouselActive = false;
                  NotificationJobIntentService.setSliderItems(new ArrayList());
            }
      }

      /**
       * Cycles dynamic screens in the background. The context is held weakly so the task does not
       * keep it alive, and the generation is captured at construction so resetFlags can stop it.
       */
      public static class ScreenCycleTask extends AsyncTask<JSONObject, Void, Void> {
            final WeakReference<Context> contextRef;
            final String type;

            final int generation;

            public ScreenCycleTask(Context context, String type) {
                  this.contextRef = new WeakReference<>(context);
                  this.type = type;
                  this.generation = NotificationJobIntentService.cycleGeneration;
            }

            public Void doInBackground(JSONObject... payloads) {
                  try {
                        JSONObject payload = payloads[0];
                        JSONObject dynamic = payload.optJSONObject(this.type);
                        // The type object's own timings are used here, defaulting to 15 seconds
                        // and 200 ms.
                        int secondsToRun = dynamic.optInt("secondsToRun", 15);
                        int millisecondsToRefresh = dynamic.optInt("millisecondsToRefresh", 200);
                        Context context = (Context)this.contextRef.get();
                        if (context == null) {
                              return null;
                        }

                        List createScreenItems = NotificationJobIntentService.createScreenItems(context, payload);
                        SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "running " + this.type);
                        int screenCount;
                        if (dynamic.has("cs")) {
                              JSONArray c = dynamic.getJSONArray("cs");
                              screenCount = c.length();
                        } else {
                              JSONArray c = dynamic.getJSONArray("screens");
                              screenCount = c.length();
                        }

                        // Example: 15 s, 200 ms and 3 screens give 15000 / 600 = 25 rounds. A zero
                        // screen count throws here, and the catch below only logs it.
                        int cycleCount = secondsToRun * 1000 / (screenCount * millisecondsToRefresh);

                        // Stops early once taskRunning is cleared or the flags are reset for a
                        // newer message. Screen 0 is shown again only when the cycle was not
                        // stopped, so the notification rests on the first screen.
                        for(int i = 0; i < cycleCount && NotificationJobIntentService.isTaskRunning() && this.generation == NotificationJobIntentService.cycleGeneration; ++i) {
                              for(int j = 0; j < createScreenItems.size() && NotificationJobIntentService.isTaskRunning() && this.generation == NotificationJobIntentService.cycleGeneration; ++j) {
                                    ((PushNotification)createScreenItems.get(j)).show();

                                    try {
                                          Thread.sleep((long)millisecondsToRefresh);
                                    } catch (InterruptedException e) {
                                          SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Thread interrupted");
                                    }
                              }
                        }

                        // The final show and the flag clear happen only when the task was not
                        // stopped or superseded; otherwise the newer owner keeps control of
                        // taskRunning.
                        if (NotificationJobIntentService.isTaskRunning() && this.generation == NotificationJobIntentService.cycleGeneration) {
                              ((PushNotification)createScreenItems.get(0)).show();
                              NotificationJobIntentService.setTaskRunning(false);
                        }
                  } catch (Exception e) {
                        SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "exception " + e);
                  }

                  return null;
            }
      }

      /**
       * Cycles image items for "animation" and "internalGif" messages, with the same weak context
       * and generation guard as ScreenCycleTask.
       */
      public static class FrameCycleTask extends AsyncTask<JSONObject, Void, Void> {
            final WeakReference<Context> contextRef;
            final String type;

            final int generation;

            public FrameCycleTask(Context context, String type) {
                  this.contextRef = new WeakReference<>(context);
                  this.type = type;
                  this.generation = NotificationJobIntentService.cycleGeneration;
            }

            public Void doInBackground(JSONObject... payloads) {
                  try {
                        JSONObject payload = payloads[0];
                        JSONObject booster = payload.optJSONObject(this.type);
                        int secondsToRun = booster.optInt("secondsToRun", 15);
                        int millisecondsToRefresh = booster.optInt("millisecondsToRefresh", 200);
                        Context context = (Context)this.contextRef.get();
                        if (context == null) {
                              return null;
                        }

                        List imageItems = NotificationJobIntentService.createImageItems(context, payload);
                        // Animation messages first show a static "basic" notification built from
                        // the payload before the image cycle starts.
                        if (NotificationJobIntentService.isTaskRunning() && this.type.equalsIgnoreCase("animation")) {
                              PushNotification notification = new PushNotification(context, "basic");
                              notification.applyPayload(payload);
                              notification.show();
                        }

                        SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "running " + this.type);
                        // Example: 15 s, 200 ms and 5 images give 15000 / 1000 = 15 rounds.
                        int cycleCount = secondsToRun * 1000 / (imageItems.size() * millisecondsToRefresh);

                        for(int i = 0; i < cycleCount && NotificationJobIntentService.isTaskRunning() && this.generation == NotificationJobIntentService.cycleGeneration; ++i) {
                              for(int j = 0; j < imageItems.size() && NotificationJobIntentService.isTaskRunning() && this.generation == NotificationJobIntentService.cycleGeneration; ++j) {
                                    ((PushNotification)imageItems.get(j)).show();

                                    try {
                                          Thread.sleep((long)millisecondsToRefresh);
                                    } catch (InterruptedException e) {
                                          SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "Thread interrupted");
                                    }
                              }
                        }

                        // When an "internalGif" cycle finishes without being stopped, the payload
                        // and type are handed to NotificationInterceptionActivity or
                        // NotificationInterceptionProcessor, depending on shouldHandleAction.
                        if (NotificationJobIntentService.isTaskRunning() && this.generation == NotificationJobIntentService.cycleGeneration && this.type.equalsIgnoreCase("internalGif")) {
                              Bundle b = new Bundle();
                              b.putString("type", this.type);
                              b.putString("message", payload.toString());
                              Intent intent;
                              if (NotificationInterceptionActivity.shouldHandleAction((String)null, b)) {
                                    intent = new Intent(context, NotificationInterceptionActivity.class);
                                    intent.putExtras(b);
                                    context.startActivity(intent);
                              } else {
                                    intent = new Intent(context, NotificationInterceptionProcessor.class);
                                    intent.putExtras(b);
                                    context.sendBroadcast(intent);
                              }
                        }

                        // The flag is cleared only when no resetFlags happened since construction,
                        // so a newer task's flag is left alone.
                        if (this.generation == NotificationJobIntentService.cycleGeneration) {
                              NotificationJobIntentService.setTaskRunning(false);
                        }
                  } catch (Exception e) {
                        SdkUtils.logMessage(LogLevel2.DEBUG, "NotificationJobIntentService", "exception " + e);
                  }

                  return null;
            }
      }
}
