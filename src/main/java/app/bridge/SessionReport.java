/*
 * Value object pairing a crash report with its session id and report file, exposed through the
 * SessionReportBase getters. Equality, hashing and the string form all use the same three fields.
 */
package app.bridge;

import java.io.File;

public final class SessionReport extends SessionReportBase {
    public final C5.u78c report;
    public final File reportFile;
    public final String sessionId;

    public SessionReport(C5.u528 crashReportData, String str, File file) {
        this.report = crashReportData;
        // Only the session id is null-checked; a null id throws NullPointerException with the
        // message "Null sessionId".
        if (str != null) {
            this.sessionId = str;
            this.reportFile = file;
            return;
        }
        throw new NullPointerException("Null sessionId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SessionReportBase is compared through its getters, so another subclass with equal
        // report, id and file counts as equal.
        if (!(obj instanceof SessionReportBase)) {
            return false;
        }
        SessionReportBase sessionReportBase = (SessionReportBase) obj;
        if (!this.report.equals(sessionReportBase.getReport()) || !this.sessionId.equals(sessionReportBase.getSessionId()) || !this.reportFile.equals(sessionReportBase.getReportFile())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds report, sessionId and reportFile in that order, XOR-ing each in and multiplying by
        // 1000003 between steps, so fields equal under equals give equal hashes.
        return (this.reportFile.hashCode() ^ ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003));
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }

    @Override
    public final C5.u78c getReport() {
        return this.report;
    }

    @Override
    public final File getReportFile() {
        return this.reportFile;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }
}
