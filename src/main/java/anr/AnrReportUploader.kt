/*
 * Collects stored ANR report files, turns each into a log record, drops invalid ones and sorts the
 * rest, then uploads the first few as one JSON array. The callback gets the whole sorted list. The
 * feature-flag check runs before the try block, and any failure after it is logged rather than
 * thrown.
 */
package anr

import app.filter.ReportFileFilter
import app.log.LogRecord
import app.util.AnrStore
import app.util.AppState
import app.util.FeatureFlags
import app.bridge.OrderingComparator
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean

object AnrReportUploader {

    private val isUploading = AtomicBoolean(false)

    fun uploadPendingReports() {

        if (FeatureFlags.isDisabled(AnrReportUploader::class.java)) {
            return
        }

        try {
            if (AppState.isRestricted()) {
                return
            }

            val directory = AnrStore.reportDirectory()

            // A null directory or a null file listing falls through to an empty list, so records
            // is never null.
            val records = directory
                ?.listFiles(ReportFileFilter(1))
                ?.map { LogRecord.fromFile(it) }
                ?.filter(LogRecord::isValid)
                ?.sortedWith(OrderingComparator(1))
                ?: listOf()

            val data = JSONArray().apply {
                val min = 5

                // Caps the batch at five, so 8 records put indices 0 to 4, and 3 records put
                // indices 0 to 2.
                for (index in 0 until minOf(records.size, min)) {
                    val crashRecord = records[index]
                    put(crashRecord)
                }
            }

            // The callback receives every sorted record, not only the ones placed in data.
            AnrStore.upload("anr_reports", data, UploadCallback(records))
        } catch (e: Throwable) {
            FeatureFlags.logError(AnrReportUploader::class.java, e)
        }
    }
}
