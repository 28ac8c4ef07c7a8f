/*
 * Posts a daily reminder notification when an alarm broadcast arrives, and schedules or cancels
 * that alarm through AlarmManager. scheduleDailyAlarm registers a repeating broadcast to this
 * receiver carrying the action from Constant.getLogoutPath(). onReceive accepts only that action,
 * increments a persisted counter and picks a learning video or a blog post on alternate firings.
 * notifyViaLearning and notifyViaBlog each fall back to the other once, and to a default
 * notification when neither has content. sendNotification loads a banner image, from a local file
 * when one exists or else from a remote path, and posts the notification from the image loader's
 * callbacks whether loading succeeds or fails.
 */
package org.garratra.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.garratra.prefs.AppPrefs;
import org.garratra.constants.Constant;
import org.garratra.data.blog.BlogItem;
import org.garratra.data.learning.MovieItem;
import org.garratra.data.social.speak.SocialListSpeakItem;
import org.garratra.loader.blog.BlogListLoader;
import org.garratra.loader.learning.MovieListLoader;
import org.garratra.util.FileUtil;
import org.garratra.util.ImageLoader2;
import org.garratra.util.LocaleUtil;
import org.garratra.util.NotificationUtil;
import org.garratra.util.TextViewUtil;

public class ReceiverAlarm extends BroadcastReceiver {

    /**
     * Each loader is created on first use and then reused for later calls on the same receiver
     * instance, so the two mutually falling-back methods share them.
     */
    private MovieListLoader movieLoader;
    private BlogListLoader blogLoader;

    /**
     * Runs for every broadcast sent to this receiver, but acts only on the action that
     * scheduleDailyAlarm and cancelAlarm put on their Intent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        if (context == null || intent == null) {
            Log.i(getClass().getSimpleName(), "onReceive context==null || intent==null)");
            return;
        }

        // Broadcasts with any other action are ignored; the string must equal the one set on the
        // scheduled Intent.
        if (!intent.getAction().equals(Constant.getLogoutPath())) {
            return;
        }

        Log.i(getClass().getSimpleName(), "onReceive ReceiverAlarm");
        Log.i(getClass().getSimpleName(), "timeToLearning");

        // The counter under key AC persists across runs. It is incremented before use and written
        // with commit, so the first alarm sees 1 and takes the blog branch, and the second sees 2
        // and takes the learning branch.
        int alarmCount = AppPrefs.getPrefs().getInt("AC", 0);
        AppPrefs.getPrefs().edit().putInt("AC", ++alarmCount).commit();

        Log.i(getClass().getSimpleName(), "timeToLearning alarmCount : " + alarmCount);

        // With no language known, nothing is posted at all, not even the default notification.
        if (LocaleUtil.getLanguage() != null) {
            // alternate between learning videos and blog posts
            switch (alarmCount % 2) {
                case 0:
                    Log.i(getClass().getSimpleName(), "timeToLearning  learning");
                    // Passing true lets the chosen source fall back to the other source once if it
                    // has nothing to show.
                    notifyViaLearning(context, true);
                    break;
                case 1:
                    Log.i(getClass().getSimpleName(), "timeToLearning  blog");
                    notifyViaBlog(context, true);
                    break;
            }
        }
    }

    // returns whether a notification was shown
    private boolean notifyViaLearning(Context context, boolean bRetry) {
        // Only the first movie from the loader is used. With bRetry true this returns true
        // whenever it is reached, because an empty list leads to either a blog notification or the
        // default one. With bRetry false, an empty list returns false so the caller can decide.
        Log.i(getClass().getSimpleName(), "notifyViaLearning");
        boolean bNotified = false;
        if (movieLoader == null) {
            movieLoader = new MovieListLoader(context);
        }

        // The loader must return a non-null list; an empty list counts as no content.
        ArrayList<MovieItem> movieItems = movieLoader.getMovieItems();
        if (movieItems.size() != 0) {
            Log.i(getClass().getSimpleName(), "notifyViaLearning In");
            sendNotification(context, movieItems.get(0));
            bNotified = true;
        } else {
            if (bRetry) {
                // Passing false stops notifyViaBlog from calling back into this method, so the
                // fallback chain ends after one hop.
                if (!notifyViaBlog(context, false)) {
                    NotificationUtil.showDefaultNotification(context);
                }
                bNotified = true;
            }
        }
        return bNotified;
    }

    // returns whether a notification was shown
    private boolean notifyViaBlog(Context context, boolean bRetry) {
        // A blog post is offered only when the list is non-empty and the language string contains
        // zh or ja; otherwise this behaves like an empty source. If the language is null, it
        // returns false without any fallback, even when bRetry is true.
        Log.i(getClass().getSimpleName(), "notifyViaBlog");
        boolean bNotified = false;
        if (blogLoader == null) {
            blogLoader = new BlogListLoader(context);
        }
        ArrayList<BlogItem> blogItems = blogLoader.getBlogItems();
        String language = LocaleUtil.getLanguage();
        if (language != null) {
            // Example: a language containing ja with three posts shows the first post; a language
            // without zh or ja falls through to the learning fallback when bRetry is true, even if
            // posts exist.
            if ((blogItems.size() != 0) && ((language.contains("zh")) || (language.contains("ja")))) {
                Log.i(getClass().getSimpleName(), "notifyViaBlog In");
                sendNotification(context, blogItems.get(0));
                bNotified = true;
            } else {
                if (bRetry) {
                    // This mirrors the learning fallback: false prevents a second hop back here,
                    // and the default notification covers the case where neither source has
                    // content.
                    if (!notifyViaLearning(context, false)) {
                        NotificationUtil.showDefaultNotification(context);
                    }
                    bNotified = true;
                }
            }
        }
        return bNotified;
    }

    /**
     * Dispatches on the runtime type of object, with three independent instanceof checks; an
     * object of any other type posts nothing. The notification is posted later from an image
     * loader callback, so this method returns before anything appears.
     */
    private void sendNotification(final Context context, Object object) {
        Log.i(getClass().getSimpleName(), "sendNotification In");
        if (object instanceof MovieItem) {
            Log.i(getClass().getSimpleName(), "sendNotification In MovieItem");
            final MovieItem movieItem = (MovieItem) object;

            // The title is wrapped once to fit the notification width before the asynchronous
            // load, so both callbacks reuse the same text.
            final String title = wrapTitle(context, movieItem.getTitleTW());
            final String imagePath = Constant.getBannerPath() + movieItem.getYoutube() + ".jpg";
            if (FileUtil.fileExists(imagePath)) {
                ImageLoader2.getInstance().loadImage("file://" + imagePath,
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view,
                                                          Bitmap loadedImage) {
                                Log.i("UtilImageLoader", "MovieItem onLoadingComplete " + Constant.getScreenDependentPath(movieItem.getYoutube()));
                                NotificationUtil.showMovieNotification(context, loadedImage, title, movieItem.getId(), movieItem.getYoutube());
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);

                                Log.i("UtilImageLoader", "MovieItem onLoadingFailed " + Constant.getScreenDependentPath(movieItem.getYoutube()));
                                // A failed image load still posts the notification, only without a
                                // picture.
                                NotificationUtil.showMovieNotification(context, null, title, movieItem.getId(), movieItem.getYoutube());
                            }
                        });
            } else {
                // With no cached file, the image comes from the screen-dependent remote path; for
                // movies, the downloaded bitmap is not written back to imagePath.
                ImageLoader2.getInstance().loadImage(Constant.getScreenDependentPath(movieItem.getYoutube()),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view,
                                                          Bitmap loadedImage) {
                                Log.i("UtilImageLoader", "MovieItem onLoadingComplete " + Constant.getScreenDependentPath(movieItem.getYoutube()));
                                NotificationUtil.showMovieNotification(context, loadedImage, title, movieItem.getId(), movieItem.getYoutube());
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);

                                Log.i("UtilImageLoader", "MovieItem onLoadingFailed " + Constant.getScreenDependentPath(movieItem.getYoutube()));
                                NotificationUtil.showMovieNotification(context, null, title, movieItem.getId(), movieItem.getYoutube());
                            }
                        });
            }
        }

        // Speak items follow the same local-then-remote image path as movies, but the title comes
        // from the short title and a remotely loaded banner is also saved locally.
        if (object instanceof SocialListSpeakItem) {
            Log.i(getClass().getSimpleName(), "sendNotification In SocialListSpeakItem");
            // Turns the item's date into an eight-digit year-month-day string that is passed to
            // the notification.
            final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            final SocialListSpeakItem speak = (SocialListSpeakItem) object;

            final String title = wrapTitle(context, speak.getShort_title());
            final String imagePath = Constant.getBannerPath() + speak.getYoutube() + ".jpg";
            if (FileUtil.fileExists(imagePath)) {
                ImageLoader2.getInstance().loadImage("file://" + imagePath,
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view,
                                                          Bitmap loadedImage) {
                                Log.i("UtilImageLoader", "SocialListSpeakItem onLoadingComplete file://" + imagePath);
                                // The body text puts the two text fields on separate lines.
                                NotificationUtil.showSpeakNotification(context, loadedImage, title, speak.getText() + "\n" + speak.getText_cht(), speak.getId(), formatter.format(speak.getDate()));
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);
                                Log.i("UtilImageLoader", "SocialListSpeakItem onLoadingFailed file://" + imagePath);
                                NotificationUtil.showSpeakNotification(context, null, title, speak.getText() + "\n" + speak.getText_cht(), speak.getId(), formatter.format(speak.getDate()));
                            }
                        });
            } else {
                ImageLoader2.getInstance().loadImage(Constant.getScreenDependentPath(speak.getYoutube()),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, final View view,
                                                          final Bitmap loadedImage) {
                                Log.i("UtilImageLoader", "onLoadingComplete onLoadingFailed " + Constant.getScreenDependentPath(speak.getYoutube()));
                                // The notification is posted first. The bitmap is then saved to
                                // imagePath on a separate thread, so later alarms find the local
                                // file and the callback does not wait on disk writes.
                                NotificationUtil.showSpeakNotification(context, loadedImage, title, speak.getText() + "\n" + speak.getText_cht(), speak.getId(), formatter.format(speak.getDate()));
                                // cache the downloaded banner locally
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileUtil.saveBitmap(loadedImage, imagePath, false);
                                    }
                                }).start();
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);
                                Log.i("UtilImageLoader", "SocialListSpeakItem onLoadingFailed " + Constant.getScreenDependentPath(speak.getYoutube()));
                                NotificationUtil.showSpeakNotification(context, null, title, speak.getText() + "\n" + speak.getText_cht(), speak.getId(), formatter.format(speak.getDate()));

                            }
                        });
            }
        }

        // Blog notifications receive the whole BlogItem rather than a wrapped title.
        if (object instanceof BlogItem) {
            Log.i(getClass().getSimpleName(), "sendNotification In BlogItem");

            final BlogItem blogItem = (BlogItem) object;

            final String title = blogItem.getTitle();

            final String subMessage;
            if (title.length() > 14) {
                subMessage = title.substring(0, 14) + "\n" + title.substring(14, title.length());
            } else {
                subMessage = title;
            }
            // Blog images are cached under the course path, keyed by the post ID rather than by a
            // YouTube id.
            final String imagePath = Constant.getCoursePath() + blogItem.getID() + ".jpg";
            if (FileUtil.fileExists(imagePath)) {
                ImageLoader2.getInstance().loadImage("file://" + imagePath,
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view,
                                                          Bitmap loadedImage) {
                                Log.i("UtilImageLoader", "BlogItem onLoadingFailed file://" + imagePath);
                                NotificationUtil.showBlogNotification(context, loadedImage, blogItem);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);
                                Log.i("UtilImageLoader", "BlogItem onLoadingFailed file://" + imagePath);
                                NotificationUtil.showBlogNotification(context, null, blogItem);
                            }
                        });
            } else {
                // The remote URL comes from the featured image's attachment metadata. Each object
                // in that chain must be non-null, or this call throws before any notification is
                // posted.
                ImageLoader2.getInstance().loadImage(blogItem.getBlogFeaturedImage().getAttachmentMeta().getImageUrl(),
                        new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, final View view,
                                                          final Bitmap loadedImage) {
                                Log.i("UtilImageLoader", "BlogItem onLoadingComplete " + blogItem.getBlogFeaturedImage());
                                // As with speak items, the downloaded image is saved on a
                                // background thread after posting, so the next run finds it
                                // through fileExists.
                                NotificationUtil.showBlogNotification(context, loadedImage, blogItem);
                                // cache the downloaded image locally
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileUtil.saveBitmap(loadedImage, imagePath, false);
                                    }
                                }).start();
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                super.onLoadingFailed(imageUri, view, failReason);
                                Log.i("UtilImageLoader", "BlogItem onLoadingFailed " + blogItem.getBlogFeaturedImage());
                                NotificationUtil.showBlogNotification(context, null, blogItem);
                            }
                        });
            }
        }
    }

    /**
     * Sets up the alarm for daily reminders if enabled in AppPrefs.
     */
    public static void scheduleIfEnabled(Context context) {
        // When the preference is off, this does nothing, and any alarm already scheduled stays in
        // place until cancelAlarm is called.
        if (AppPrefs.isAlarmEnabled()) {
            scheduleDailyAlarm(context);
        }
    }

    /**
     * Schedules the reminder at the stored hour and minute, repeating every 24 hours.
     */
    public static void scheduleDailyAlarm(Context context) {
        // Hour and minute are read as a 24-hour clock; for example, 8 and 30 give a target of 510
        // minutes after midnight.
        int hours = AppPrefs.getAlarmHour();
        int minutes = AppPrefs.getAlarmMinute();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.setTimeZone(TimeZone.getTimeZone(TimeZone.getDefault().getID()));

        // Minutes since local midnight come from Date, whose getHours and getMinutes use the
        // default time zone, the same zone the calendar uses.
        final Date currentTime = new Date(System.currentTimeMillis());
        int nowMin = currentTime.getHours() * 60 + currentTime.getMinutes();
        int targetMin = hours * 60 + minutes;
        // Equality does not count as passed, so an alarm set for the current minute fires right
        // away instead of tomorrow.
        boolean isPassedCurrentTime = nowMin > targetMin;

        logCalendar(calendar);
        // Example: 21:30 now is 1290 minutes and a target of 08:00 is 480, so the time has passed
        // and the offset is 1440 + (480 - 1290) = 630 minutes, landing on 08:00 the next day; at
        // 07:00 (420) the offset is 60. Seconds and milliseconds are not cleared, so the trigger
        // keeps the current seconds.
        calendar.add(Calendar.MINUTE, isPassedCurrentTime ? 24 * 60 + (targetMin - nowMin) : targetMin - nowMin);
        logCalendar(calendar);

        // This is an explicit Intent to this receiver carrying the action that onReceive checks.
        // cancelAlarm builds an identical Intent with the same request code 4, so AlarmManager
        // matches the two PendingIntents.
        Intent newIntent = new Intent(context, ReceiverAlarm.class);
        newIntent.setAction(Constant.getLogoutPath());
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for the same Intent and request
        // code, and FLAG_IMMUTABLE keeps its contents fixed.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 4, newIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Clears a previously scheduled alarm before setting the new one, so rescheduling leaves
        // only one daily alarm.
        alarmManager.cancel(pendingIntent);
        // RTC uses wall-clock time and does not wake a sleeping device. The alarm repeats every
        // 86,400,000 ms (24 hours) from the first trigger.
        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), 24 * 60 * 60 * 1000L, pendingIntent);
        Log.i("Alarm", "set done");
    }

    /**
     * Rebuilds the same explicit Intent, action and request code 4 used by scheduleDailyAlarm; if
     * any of these differed, the scheduled alarm would not match and would stay active.
     */
    public static void cancelAlarm(Context context) {
        Intent newIntent = new Intent(context, ReceiverAlarm.class);
        newIntent.setAction(Constant.getLogoutPath());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 4, newIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Logs a separator line and the calendar time in the default locale format; it is called
     * before and after the offset is applied.
     */
    private static void logCalendar(Calendar calendar) {
        Log.i("calendar", "==============================");
        DateFormat df = DateFormat.getInstance();
        Log.i("calendar", df.format(calendar.getTime()));
    }

    // inserts a line break at the last non-alphanumeric character before the text exceeds the width of 16 full-width spaces
    private static String wrapTitle(Context context, String title) {
        // The reference width is measured from a 14sp TextView holding sixteen full-width spaces.
        // Each prefix of the title is then measured the same way until one is wider than that
        // reference.
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText("\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000");
        int maxWidth = TextViewUtil.calculateMaxSize(textView);
        Log.i("size", "max size:" + maxWidth);
        String wrap_msg = new String(title);

        // Example: if the first 12 characters fit but the 13-character prefix is wider, j scans
        // back from index 11 to the last character that is not a letter, digit or apostrophe. If
        // that is a space at index 8, the result is the first 9 characters, a newline, then the
        // rest.
        for (int i = 0; i < title.length(); i++) {
            boolean wrap = false;
            String a = title.substring(0, i + 1);
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setText(a);
            int size = TextViewUtil.calculateMaxSize(tv);
            if (size > maxWidth) {
                // If no such character comes before index i, wrap stays false and the scan
                // continues with longer prefixes, so the break can land after a later separator
                // beyond the width. A title with no separator comes back unchanged, and at most
                // one break is ever inserted.
                for (int j = i - 1; j >= 0; --j) {
                    String b = title.substring(j, j + 1);
                    // An apostrophe counts as part of a word, like letters and digits. The pattern
                    // is tested against one character at a time.
                    Pattern p = Pattern.compile("^['a-zA-Z0-9]*$");
                    Matcher m = p.matcher(b);
                    boolean isAZ09 = m.matches();
                    if (!isAZ09) {
                        String tempStr = title.substring(0, j + 1) + "\n" + title.substring(j + 1, title.length());
                        wrap = true;
                        wrap_msg = tempStr;
                        break;
                    }
                }
            }
            if (wrap) {
                break;
            }
        }

        return wrap_msg;
    }
}
