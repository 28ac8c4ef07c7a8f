/*
 * Runs as a started, unbound service that registers one broadcast receiver for three events and
 * reacts to each. onCreate builds the DailyLoader that the receiver shares. onStartCommand
 * registers the receiver once, and onDestroy unregisters it. A locale change calls
 * ActivityMain.shutdownApp. Connecting power wipes a set of cache directories when the news
 * directory exceeds 50 MB. Screen-on starts the learning, speak and blog loads, gated by
 * timestamps kept in AppPrefs.
 */
package org.garratra.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import org.garratra.prefs.AppPrefs;
import org.garratra.constants.Constant;
import org.garratra.data.blog.BlogItem;
import org.garratra.data.learning.MovieItem;
import org.garratra.data.social.speak.SocialListSpeakItem;
import org.garratra.loader.daily.DailyLoader;
import org.garratra.utils.FileUtil;
import org.garratra.midalia.ActivityMain;

public class VTService extends Service {

    /**
     * Set to the service itself in onCreate and handed to DailyLoader.
     */
    private Context context;
    /**
     * Created in onCreate, which the platform runs before any onStartCommand, so it is set before
     * the receiver that reads it is registered.
     */
    private DailyLoader loaders;

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means binding yields no interface; the service is driven only through
        // start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        loaders = new DailyLoader(context);
    }

    @Override
    public void onDestroy() {

        // Exceptions are swallowed so onDestroy still reaches super.onDestroy when the receiver
        // was never created or registered.
        try { unregisterReceiver(receiver); }catch (Exception e){}

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A non-null receiver means an earlier start already went through this setup, so later
        // start commands return at once instead of registering a second receiver.
        if (receiver != null) return START_STICKY;
        try {
            // The receiver is built and registered on the first start command only.
            receiver = new EventReceiver();
            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
            iFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            iFilter.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(receiver, iFilter);
        } catch (Exception e) {}
        // START_STICKY asks the system to recreate the service after it is killed; the intent
        // argument is never read here, so a restart with a null intent takes the same path.
        return START_STICKY;
    }

    /* event receiver */
    private EventReceiver receiver;
    /**
     * The filter admits only the three actions, and each is tested with its own if, so an intent
     * runs just the block for its own action.
     */
    private final class EventReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {

            /* language changed */
            if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                Log.i("EventService", "on language changed");
                ActivityMain.shutdownApp();
            }

            /* on charging */
            if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
                Log.i("EventService", "on charging");

                Log.i("removeCacheRegular", "In");
                try {

                    // FileUtil.getSize gives bytes, turned into megabytes by dividing by 1024
                    // twice: 62,914,560 bytes gives 61,440 KB and 60 MB, which triggers the wipe,
                    // while exactly 50 MB does not because the test is strict.
                    long bytes = FileUtil.getSize(new File(Constant.getNewsPath()));
                    float kb = (float) bytes / 1024f;
                    float mb = kb / 1024f;
                    Log.i("removeCacheRegular","bytes : "+bytes);
                    Log.i("removeCacheRegular","kb : "+kb);
                    Log.i("removeCacheRegular","mb : "+mb);

                    // Only the size of the news path decides whether the listed cache directories
                    // are wiped, and the news path is among them.
                    if (mb > 50) {

                        Log.i("removeCacheRegular", "clearn");
                        // Each of the ten directories is passed to FileUtil.delete and then, in
                        // the same order, to FileUtil.clear; the captions directory is given as a
                        // literal path instead of through Constant.
                        FileUtil.delete(Constant.getRankingPath());
                        FileUtil.delete(Constant.getMediaPath());
                        FileUtil.delete(Constant.getBannerPath());
                        FileUtil.delete(Constant.getCoursePath());
                        FileUtil.delete(Constant.getSpecialEventsDirPath());
                        FileUtil.delete(Constant.getJsonDirPath());
                        FileUtil.delete(Constant.getLessonPath());
                        FileUtil.delete(Constant.getDownloadPath());
                        FileUtil.delete(Constant.getNewsPath());
                        FileUtil.delete("data/data/org.garratra.midalia/VTCache/captions/");
                        FileUtil.clear(Constant.getRankingPath());
                        FileUtil.clear(Constant.getMediaPath());
                        FileUtil.clear(Constant.getBannerPath());
                        FileUtil.clear(Constant.getCoursePath());
                        FileUtil.clear(Constant.getSpecialEventsDirPath());
                        FileUtil.clear(Constant.getJsonDirPath());
                        FileUtil.clear(Constant.getLessonPath());
                        FileUtil.clear(Constant.getDownloadPath());
                        FileUtil.clear(Constant.getNewsPath());
                        FileUtil.clear("data/data/org.garratra.midalia/VTCache/captions/");

                        // The news directory is measured again only so the size after the wipe can
                        // be logged.
                        long bytes2 = FileUtil.getSize(new File(Constant.getNewsPath()));
                        float kb2 = (float) bytes2 / 1024f;
                        Log.i("removeCacheRegular","bytes : "+bytes2);
                        Log.i("removeCacheRegular","kb : "+kb2);
                        Log.i("removeCacheRegular","mb : "+kb2/1024);
                    }

                } catch (Exception e) {
                    // Any failure while sizing or deleting is printed and dropped, so onReceive
                    // returns normally.
                    e.printStackTrace();
                }

            }

            /* screen on */
            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.i("EventService", "on screen On");
                Log.i(loaders.getClass().getSimpleName(), "onCharging");
                // LC holds the time of the last accepted screen-on check; the default 0L makes the
                // first check always pass.
                long lastCheck = AppPrefs.get().getLong("LC", 0L);

                // check at most once every 12 hours
                if (System.currentTimeMillis() - lastCheck > 43200000L) {
                    Log.i(loaders.getClass().getSimpleName(), "onCharging In");
                    // The new time is written synchronously with commit() before any loader
                    // starts, so the 12-hour window restarts whatever the loads then do.
                    AppPrefs.get().edit().putLong("LC", System.currentTimeMillis()).commit();
                    Log.i(loaders.getClass().getSimpleName(), "load");

                    // each list is reloaded when it is older than 8 hours
                    Log.i("LoaderDailyLeaning", "loadLearning");
                    // LLCL, LLCS and LLCB default to 0L, so a missing key passes. Because these
                    // checks sit inside the 12-hour gate, this receiver reloads a list at most
                    // once every 12 hours, even though each list's own limit is 8 hours.
                    if (System.currentTimeMillis() - AppPrefs.get().getLong("LLCL", 0L) > 28800000L) {
                        Log.i("LoaderDailyLeaning", "loadLearning In");
                        // Each loader call gets a new empty list.
                        loaders.learningLoader.load(new ArrayList<MovieItem>(), true, 0, "1", "", "");
                    }

                    Log.i("LoaderDailyLeaning", "loadSpeak");
                    if (System.currentTimeMillis() - AppPrefs.get().getLong("LLCS", 0L) > 28800000L) {
                        Log.i("LoaderDailyLeaning", "loadSpeak In");
                        loaders.speakLoader.load(new ArrayList<SocialListSpeakItem>(), false);
                    }

                    Log.i("LoaderDailyLeaning", "loadBlog");
                    if (System.currentTimeMillis() - AppPrefs.get().getLong("LLCB", 0L) > 28800000L) {
                        Log.i("LoaderDailyLeaning", "loadBlog In");
                        loaders.blogLoader.load(new ArrayList<BlogItem>(), false);
                    }
                }
            }
        }
    }
}
