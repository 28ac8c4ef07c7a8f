package analytics2

interface EventLogger {

    fun logEvent(
        label1: String?,
        label2: String?,
        label3: String? = null,
        label4: String? = null,
        label5: String? = null,
        label6: String? = null,
        label7: String? = null,
    )

    /** logEvent with the unused labels null. */
    fun logEvent(label1: String?) = logEvent(label1, null, null, null, null, null, null)

    /** A word long-pressed to search it on screenName. */
    fun trackSearch(screenName: String?, term: String?) = logWithDefaults(screenName, "long_click_search", term)

    fun logDefaults(label1: String?, label2: String?, label3: String? = null, label4: String? = null) = logWithDefaults(label1, label2, label3, label4)

    fun logWithDefaults(label1: String?, label2: String?, label3: String? = null, label4: String? = null) {
        logEvent(label1, label2, label3, label4, null, null, null)
    }

    /** A screen's event with no further labels, as the screens name them. */
    fun logWithDefaults(screenName: String?, eventName: String?) = logWithDefaults(screenName, eventName, null, null)

    /** logWithDefaults under the short name screens call. */
    fun log(label1: String?, label2: String?, label3: String? = null, label4: String? = null) = logWithDefaults(label1, label2, label3, label4)

    /** logWithDefaults under the notification settings screen's names: its screen, the element, the kind of action. */
    fun trackDefaultEvent(screenName: String?, elementID: String?, eventType: String? = null) = logWithDefaults(screenName, elementID, eventType)
    /** The same, under the name the question and video views call. */
    fun trackEvent(label1: String?, label2: String?, label3: String? = null, label4: String? = null) = logWithDefaults(label1, label2, label3, label4)

    companion object {
        @JvmStatic
        fun logEvent(logger: EventLogger, label1: String?, label2: String?, label3: String? = null, label4: String? = null) =
            logger.logWithDefaults(label1, label2, label3, label4)

        @JvmStatic
        fun log(logger: EventLogger, label1: String?, label2: String?, label3: String? = null, label4: String? = null) =
            logger.logWithDefaults(label1, label2, label3, label4)

        /** A server notification's event (shown, clicked) under its tracking id. */
        @JvmStatic
        fun logServerNotification(analyticsDispatcher: EventLogger, category: String, trackingId: String?, event: String) {
            analyticsDispatcher.logEvent(category, trackingId, event, null, null, null, null)
        }

        /** [EventLogger.logWithDefaults] for callers that name the logger on the interface. */
        @JvmStatic
        fun logWithDefaults(logger: EventLogger, label1: String?, label2: String?, label3: String? = null, label4: String? = null) =
            logger.logWithDefaults(label1, label2, label3, label4)
    }

    /**
     * Shorthand that passes null for the unused labels. label3 and label4 default to null when
     * omitted.
     */
    object Defaults {
        @JvmStatic
        fun logWithDefaults(logger: EventLogger, label1: String?, label2: String?, label3: String? = null, label4: String? = null) {
            logger.logEvent(label1, label2, label3, label4, null, null, null)
        }
    }
}
