/*
 * Runs push amplification from remote configuration: applyRemoteConfig sets whether it is enabled,
 * the fetch interval in minutes and how many campaigns to act on, then cancels or schedules a
 * JobScheduler job for JobSchedulerService. processPushCampaigns takes a server response and walks
 * the first maxCampaigns campaigns from last to first. It skips any campaign inside a blackout
 * window or past its time to live, and enqueues each non-empty message to
 * NotificationJobIntentService, tagged with the booster source. The static fields are state shared
 * by both paths and keep their defaults until configuration arrives.
 */
package com.minevel.aiqua.sdk;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushBooster {
    public static boolean pushBoosterEnabled = false;
    /**
     * Interval in minutes; 0 means no job is scheduled.
     */
    private static long fetchInterval = 0;
    /**
     * Caps how many campaigns from the start of the list are processed.
     */
    private static int maxCampaigns = 1;


    private static void rescheduleBoosterJob(Context context) {
        if (context == null) return;

        // For example, a fetchInterval of 30 gives 1,800,000 ms.
        long intervalMillis = fetchInterval * 60 * 1000;
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assert jobScheduler != null;

        SdkUtils.logFormatted(LogLevel.DEBUG, "QGPushAmplification", "Number of scheduled jobs: %s", jobScheduler.getAllPendingJobs().size());
        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            // Only the booster's own fixed job id is touched. That job is cancelled when the
            // booster is off or when its interval differs from the configured one.
            if (job.getId() == 73635609 && (!pushBoosterEnabled || job.getIntervalMillis() != intervalMillis)) {
                jobScheduler.cancel(job.getId());
            }
        }

        if (pushBoosterEnabled && intervalMillis != 0) {
            ComponentName jobServiceComponent = new ComponentName(context, JobSchedulerService.class);

            JobInfo.Builder builder = new JobInfo.Builder(73635609, jobServiceComponent)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

            // The job is one-off, not periodic: it runs no sooner than five minutes after
            // scheduling and at the latest after intervalMillis.
            builder.setMinimumLatency(300000L).setOverrideDeadline(intervalMillis);
            jobScheduler.schedule(builder.build());


            SdkUtils.logMessage(LogLevel.DEBUG, "QGPushAmplification", "scheduled the job to send an event to the server");
        }
    }

    /**
     * Start and end are "HHmm" strings compared as numbers against the current UTC time, inclusive
     * at both ends. Equal, empty or missing bounds mean no blackout, and any parse error also
     * yields false. For example, start 2200 and end 0600 roll over midnight, so 2330 and 0500 are
     * blacked out but 1200 is not. With start 0900 and end 1700, only times from 0900 through 1700
     * are blacked out.
     */
    private static boolean isInBlackout(JSONObject campaignObj) {
        boolean isBlackedOut = false;
        if (campaignObj.has("blackout")) {
            try {
                JSONObject blackout = campaignObj.getJSONObject("blackout");
                String currentTimeStr;
                String startTimeStr = blackout.optString("start", "0000");
                String endTimeStr = blackout.optString("end", "0000");
                if (startTimeStr.isEmpty() || endTimeStr.isEmpty() || startTimeStr.equalsIgnoreCase(endTimeStr))
                    isBlackedOut = false;
                else {
                    long startTime, endTime, currentTime;
                    startTime = Long.parseLong(startTimeStr);
                    endTime = Long.parseLong(endTimeStr);
                    SimpleDateFormat sdf = new SimpleDateFormat("HHmm", Locale.ENGLISH);
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    currentTimeStr = sdf.format(Calendar.getInstance().getTime());
                    currentTime = Long.parseLong(currentTimeStr);
                    boolean timeRollsToNextDay=(startTime > endTime);
                    boolean afterStartTime=(currentTime >= startTime);
                    boolean beforeEndTime=(currentTime <= endTime);
                    if (timeRollsToNextDay) {
                        isBlackedOut = afterStartTime || beforeEndTime;
                    } else {
                        isBlackedOut = afterStartTime && beforeEndTime;
                    }
                }
            } catch (Exception e) {
            }
        }
        return isBlackedOut;

    }

    /**
     * Until this runs, processPushCampaigns uses the default of one campaign and no job is
     * scheduled.
     */
    public static void applyRemoteConfig(Context context, RemoteConfig remoteConfig) {
        pushBoosterEnabled = remoteConfig.getEnablePushBooster();
        fetchInterval = remoteConfig.getPbFetchInterval();
        maxCampaigns = remoteConfig.getPbMaxCampaigns();
        rescheduleBoosterJob(context);
    }
    public static void processPushCampaigns(Context context, JSONObject jsonObject) {
        try {
            if (jsonObject.has("push_notifications")) {
                JSONObject pushPayload = jsonObject.getJSONObject("push_notifications");
                JSONArray campaignList = pushPayload.optJSONArray("campaigns");
                // A missing "campaigns" array makes optJSONArray return null, so this line throws
                // and the outer catch logs the error.
                int campaignListLength = campaignList.length();
                // upperLimit is the last index to process. With 5 campaigns and maxCampaigns 3 it
                // is 2, so indices 2, 1 and 0 are processed. With maxCampaigns 8 it stays 4, so
                // all five are processed.
                int upperLimit = campaignListLength - 1;
                if (PushBooster.maxCampaigns <= campaignListLength) {
                    upperLimit = PushBooster.maxCampaigns - 1;
                }

                // Stops here for an empty list or for a maxCampaigns of 0 or less.
                if (upperLimit < 0) return;

                // Counting down from the highest index enqueues the later campaigns first.
                for (int i = upperLimit; i >= 0; i--) {
                    JSONObject campaignDetails = campaignList.getJSONObject(i);
                    // getJSONObject throws when "message" is missing, and that ends the whole loop
                    // through the outer catch.
                    JSONObject slaveContent = campaignDetails.getJSONObject("message");

                    if (isInBlackout(campaignDetails) || isExpired(campaignDetails))
                        continue;

                    if (slaveContent != null && slaveContent.length() != 0) {
                        Bundle notificationExtras = new Bundle();
                        notificationExtras.putString("message", slaveContent.toString());
                        // The source key tags the queued work as coming from the booster.
                        notificationExtras.putString("aiq_push_source_key", "aiq_source_push_booster");

                        Intent notificationIntent = new Intent(context, NotificationJobIntentService.class);
                        notificationIntent.setAction("QG");
                        notificationIntent.putExtras(notificationExtras);

                        NotificationJobIntentService.enqueueJob(context, notificationIntent);
                    } else {
                        SdkUtils.logMessage(LogLevel.DEBUG, "QGPushAmplification", "message is empty:");
                    }
                }
            }
        } catch (Exception e) {
            SdkUtils.logFormatted(LogLevel.DEBUG, "QGPushAmplification", "Exception in Push Booster : %s", e);
        }
    }

    private static boolean isExpired(JSONObject campaignDetails) {
        long expiry = campaignDetails.optLong("time_to_live", 0);
        // "time_to_live" is read as an absolute Unix time in seconds. A value of 0 or an absent
        // key means the campaign never expires, and a campaign counts as expired from that exact
        // second on.
        if (expiry > 0 && System.currentTimeMillis() / 1000 >= expiry) {
            return true;
        } else {
            return false;
        }
    }
}
