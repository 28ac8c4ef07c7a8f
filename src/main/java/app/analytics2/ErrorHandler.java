/*
 * Converts a crash report into a numbered error event. It flattens the cause's stack trace into
 * text and grades a risk level and a flag value. Uncaught errors go to an error listener held
 * inside the bridge, and all others go through forwardEvent. Thread data travels only with
 * uncaught reports.
 */
package app.analytics2;

import java.util.List;

import util.FeatureUtil;

public final class ErrorHandler implements Callback<CrashReport> {
    @Override
    public final void accept(final CrashReport crashReport) {
        if (crashReport == null) {
            FeatureUtil.log(2, "Error is null, do not send the frame.");
            return;
        }

        // Calling equals on the literal is null-safe, so a report with no type counts as not
        // uncaught.
        final var uncaught = "uncaught".equals(crashReport.type);
        final var threads = uncaught ? crashReport.threads : null;

        // The counter is shared by all error events and is bumped before routing, so every
        // non-null report uses up a number even if routing then throws.
        final var num = ErrorEvent.instanceCount.incrementAndGet();

        final var cause = crashReport.cause;
        final String riskStack;
        if (cause == null) {
            riskStack = "";
        } else {
            // Each frame is followed by a line separator. Only one level of cause is appended,
            // under Caused by; deeper causes are left out.
            final var sb = new StringBuilder();
            for (final var element : cause.getStackTrace()) {
                sb.append(element);
                sb.append(LineSeparators.LINE_SEPARATOR);
            }
            if (cause.getCause() != null) {
                sb.append(LineSeparators.LINE_SEPARATOR);
                sb.append("Caused by: ");
                for (final var element : cause.getCause().getStackTrace()) {
                    sb.append(element);
                    sb.append(LineSeparators.LINE_SEPARATOR);
                }
            }
            riskStack = sb.toString();
        }
        final int risk;
        // A cause with type uncaught gives 3 and a cause with any other type gives 2. With no
        // cause, type native gives 3 and anything else gives 1.
        if (cause != null) {
            if (!"uncaught".equals(crashReport.type)) {
                risk = 2;
            } else {
                risk = 3;
            }
        } else {
            if (!"native".equals(crashReport.type)) {
                risk = 1;
            } else {
                risk = 3;
            }
        }
        final int flags;
        if (cause == null) {
            flags = 0;
        } else {
            flags = 2;
        }

        final var errorReport = new ErrorReport(
            num,
            crashReport.type,
            crashReport.timestamp,
            crashReport.message,
            crashReport.className,
            riskStack,
            risk,
            flags,
            crashReport.customKeys,
            crashReport.customLogs,
            threads,
            "",
            ""
        );
        final var errorEvent = new ErrorEvent(errorReport);

        if (uncaught) {
            final AnalyticsImpl impl = AdMobMediationBridge.getInstance();
            // Assumes the bridge's holder is a CallbackAdapter whose payload is an
            // ErrorListenerHolder; other types throw ClassCastException, and a null listener drops
            // the event.
            final ErrorListenerHolder holder = (ErrorListenerHolder) ((CallbackAdapter<?>) impl.holder).payload;
            final ErrorListener listener = holder.listener;
            if (listener != null) {
                listener.onError(errorEvent);
            }
        } else {
            AdMobMediationBridge.getInstance().forwardEvent(errorEvent);
        }

        final String className = crashReport.className;
    }
}
