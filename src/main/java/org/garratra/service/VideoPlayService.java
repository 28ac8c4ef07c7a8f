/*
 * A bound service that wraps the YTPlayer returned by YTPlayer.get() and listens to its player and
 * video state callbacks. While a client holds control, it starts playback once a video is
 * prepared, posts a notification, and steps through the movie list kept in ApplicationSingleton.
 * Clients bind to reach the service through VideoPlayBinder, call giveControl with a start index,
 * and call setisPlayList to mark list playback. onStarted sets looping or wait-loop from the
 * repeatMovie setting, and onStopped moves to the next entry. With isControl false, every callback
 * does nothing.
 */
package org.garratra.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import free.yhc.netmbuddy.model.YTPlayer;

import org.garratra.settings.SettingFragment;
import org.garratra.tools.ApplicationSingleton;
import org.garratra.midalia.R;
import org.garratra.youtube.YTHackPlayActivity;

public class VideoPlayService extends Service implements YTPlayer.PlayerStateListener,
        YTPlayer.VideosStateListener {
    private NotificationManager mNM;

    private final IBinder VPBinder = new VideoPlayBinder();

    private YTPlayer mplayer = null;
    /**
     * onCreate sets this to -1; only values above 0 count as list playback in onStarted and
     * onStopped.
     */
    private int isPlaylist = 0;
    /**
     * Index into ApplicationSingleton's mMovieArray of the entry being played.
     */
    private int fromPos = 0 ;
    private boolean isControl = false;
    private String youtubeurl = null ;
    
    
    @Override
    public void onCreate() {
        mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mplayer = YTPlayer.get();
        // Registers this service for both callback kinds on the same player that getYTPlayer hands
        // out.
        mplayer.addPlayerStateListener(this, this);
        mplayer.addVideosStateListener(this, this);
        isPlaylist = -1 ;
        fromPos = 0;
        isControl = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("LocalService", "Received start id " + startId + ": " + intent);
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cancel the persistent notification.
        mNM.cancel(NOTIFICATION);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return VPBinder;
    }

    public class VideoPlayBinder extends Binder {
        public VideoPlayService getService() {
            return VideoPlayService.this;
        }
    }

    /**
     * The same id is used for notify and cancel, so each new notification replaces the previous
     * one.
     */
    private static final int NOTIFICATION = 0;

    /**
     * Reads the active video's title, so it is called only from the prepared states in
     * onStateChanged.
     */
    public void showNotification() {
        // Same text for the ticker and the expanded notification

        CharSequence text = mplayer.getActiveVideo().title;
        // The PendingIntent to launch our activity if the user selects this
        // notification
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, YTHackPlayActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification myNotification = new NotificationCompat.Builder(this)
                .setContentText(text)
                .setContentTitle(getText(R.string.notification_title))
                .setTicker(text)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent).setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setSmallIcon(R.drawable.midalia_icon).build();
        // Zeroing defaults after build discards the DEFAULT_SOUND set on the builder, so the
        // posted notification plays no default sound.
        myNotification.defaults = 0;

        // Send the notification.
        mNM.notify(NOTIFICATION, myNotification);
    }

    public YTPlayer getYTPlayer() {
        return mplayer;
    }

    public void setisPlayList(int tmp) {
        isPlaylist = tmp;
    }

    
    public int getPlayIndex(){
    	return fromPos;
    }
    
    @Override
    public void onStarted() {
        Log.i("", "mplayer onstarted 2");
        if (isControl) {
            Log.v("LocalService",
                    "mplayer onstarted 2.1:"
                            + ApplicationSingleton.getInstance().mInitialSetting.repeatMovie);
            // For a list, repeatMovie 0 flips looping on each start (off becomes on, on becomes
            // off). A value of 2 turns looping off and wait-loop on. Any other value, such as 1,
            // turns both off.
            if (isPlaylist > 0) {

                if (ApplicationSingleton.getInstance().mInitialSetting.repeatMovie == 0
                        && !mplayer.isLooping()) {
                    mplayer.setLooping(true);
                } else if (ApplicationSingleton.getInstance().mInitialSetting.repeatMovie == 0
                        && mplayer.isLooping()) {
                    mplayer.setLooping(false);
                } else if (ApplicationSingleton.getInstance().mInitialSetting.repeatMovie == 2) {
                    mplayer.setLooping(false);
                    mplayer.setWaitLoop(true);
                } else {
                    mplayer.setLooping(false);
                    mplayer.setWaitLoop(false);
                }
            } else {
                // not a playlist: let the player wait to loop
                mplayer.setWaitLoop(true);
            }
        }
    }

    @Override
    public void onStopped(YTPlayer.StopState newState) {
        // No advance happens after UNKNOWN_ERROR or when repeatMovie is 2.
        if (isControl && isPlaylist > 0
                && newState != YTPlayer.StopState.UNKNOWN_ERROR
                && ApplicationSingleton.getInstance().mInitialSetting.repeatMovie != 2) {
            playListPlayNext();
        }
    }

    private void playListPlayNext() {
        // Settings are reloaded from storage before deciding, so the latest stored repeat mode
        // applies.
        ApplicationSingleton.getInstance().mInitialSetting = SettingFragment
                .getSettingData(this);
        // Mode 0 plays nothing further. Mode 1 advances with wraparound, for example size 3 and
        // fromPos 2 becomes 3, which is not below 3, so 0. Any other mode except 2 replays the
        // same index.
        if (ApplicationSingleton.getInstance().mInitialSetting.repeatMovie != 0) {
            if (ApplicationSingleton.getInstance().mInitialSetting.repeatMovie == 1) {
                fromPos++;
                if (ApplicationSingleton.getInstance().mMovieArray.size() <= fromPos)
                    fromPos = 0;

            } else if (ApplicationSingleton.getInstance().mInitialSetting.repeatMovie == 2) {
                return;
            }

            youtubeurl = ApplicationSingleton.getInstance().mMovieArray
                    .get(fromPos).getUrl();
            mplayer.playVideo(youtubeurl,
                    ApplicationSingleton.getInstance().mMovieArray.get(fromPos)
                            .getTitle());
        }

    }

    @Override
    public void onStateChanged(YTPlayer.MPState from, int fromFlag, YTPlayer.MPState to, int toFlag) {
        if (isControl) {
            Log.i("LocalService", "onStateChanged:" + to);

            // Both prepared states start playback and then post the notification, which needs the
            // active video to be set.
            switch (to) {
            case PREPARED:
            case PREPARED_AUDIO:
                mplayer.playerStart();
                showNotification();
                break;
            default:
                break;
            }
        }
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onChanged() {

    }

    @Override
    public void onSeekto(int newPositionMillis) {

    }

    @Override
    public void onBufferingChanged(int percent) {

    }

    public void test() {

    }

    // anyone want to get control of yt player can use giveControl to set
    // it to notify or control the player, and only callback function or
    // only getActiveVideo() is legal
    // method will return the content of fromPos, default is 0
    public synchronized int giveControl(boolean control, int pos) {
        // fromPos changes only when control is granted. Releasing control keeps the current
        // position and returns it: with fromPos 2, giveControl(false, 5) returns 2.
        isControl = control;
        if (isControl) {
            fromPos = pos;
        }
        return fromPos;

    }

    public boolean isControl() {
        return isControl;
    }

}
