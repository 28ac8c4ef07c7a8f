/*
 * Runs as a scheduled platform job that starts fetching in-app content through InAppManager2. On
 * success it reports the job finished with a reschedule request and returns true. Any failure is
 * logged and false is returned, so the system treats the job as done. onStopJob returns false, so
 * a stopped job is not rescheduled.
 */
package com.minevel.aiqua.sdk;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import java.net.MalformedURLException;

import logging.RealmInitializer;

@TargetApi(value = 21)
public class JobSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            SdkUtils.logMessage(LogLevel2.DEBUG, "JobSchedulerService", "starting intent for fetching campaigns");
            InAppManager2.getOrCreateInstance(getApplication()).startInApp(true);
            // The true argument asks the scheduler to reschedule the job after this run.
            this.jobFinished(jobParameters, true);
            return true;
        } catch (MalformedURLException e) {
            // An invalid service URL only produces a warning; any other exception is logged at
            // debug level with the exception formatted into the message.
            RealmInitializer.logger.warn("User service url is invalid", new Object[0]);
        } catch (Exception exception) {
            Object[] objectArray = new Object[]{exception};
            SdkUtils.logFormatted(LogLevel2.DEBUG, "JobSchedulerService", "Exception in starting intent for fetching inapp and notification : %s", objectArray);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
