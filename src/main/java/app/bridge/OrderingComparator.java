/*
 * Orders records by one of two rules chosen by the mode given at construction. Mode 0 compares
 * SortableRecord keys, and any other mode orders LogRecords by timestamp, newest first.
 */
package app.bridge;

import instrument.LogRecord;
import model.Report;
import anr.AnrReportUploader;
import safety.FeatureFlags;
import util.NullChecks;

import java.util.Comparator;

public final class OrderingComparator implements Comparator {
    public final int mode;

    public OrderingComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Report.SortableRecord sortableRecort = (Report.SortableRecord) obj;
                Report.SortableRecord sortableRecort2 = (Report.SortableRecord) obj2;
                return sortableRecort.getKey().compareTo(sortableRecort2.getKey());
            default:
                LogRecord logRecord = (LogRecord) obj;
                LogRecord logRecord2 = (LogRecord) obj2;
                // When the flag for AnrReportUploader reports disabled, every pair compares as 0.
                boolean disabled = FeatureFlags.isDisabled(AnrReportUploader.class);
                int result = 0;
                if (!disabled) {
                    try {
                        NullChecks.checkValueNotNull(logRecord2, "o2");
                        logRecord.getClass();
                        Long l = logRecord.timestamp;
                        if (l != null) {
                            long jLongValue = l.longValue();
                            Long l2 = logRecord2.timestamp;
                            if (l2 == null) {
                                return 1;
                            }
                            long jLongValue2 = l2.longValue();
                            // Descending order: o1 at 5 and o2 at 3 gives -1, so the later
                            // timestamp comes first; o1 set with o2 null gives 1, which places the
                            // null one first.
                            if (jLongValue2 < jLongValue) {
                                return -1;
                            }
                            if (jLongValue2 != jLongValue) {
                                return 1;
                            }
                            return result;
                        }
                        // records without a timestamp sort first
                        result = -1;
                    } catch (Throwable th2) {
                        // Any throwable is passed to FeatureFlags and result stays 0, so the pair
                        // counts as equal.
                        FeatureFlags.handleError(AnrReportUploader.class, th2);
                    }
                }
                return result;
        }
    }
}
