/*
 * Contract for filters that map a tracked event to a FilterResult code, with reset clearing
 * whatever state a filter keeps between calls. Code 1 (PASS) lets an event through; the other
 * shared constants name rejection codes, several of which the limit filters return. The constants
 * are shared instances, so results can be compared by reference or by code.
 */
package app.analytics2;

public interface EventFilter {
    FilterResult PASS = new FilterResult(1, null);
    FilterResult RESULT_2 = new FilterResult(2, null);
    FilterResult RESULT_3 = new FilterResult(3, null);
    FilterResult RESULT_4 = new FilterResult(4, null);
    FilterResult RESULT_5 = new FilterResult(5, null);
    FilterResult RESULT_6 = new FilterResult(6, null);
    FilterResult RESULT_8 = new FilterResult(8, null);
    FilterResult ORIGIN_LIMIT = new FilterResult(9, null);
    FilterResult SESSION_PARAMS_LIMIT = new FilterResult(10, null);
    FilterResult EMPTY_USER_PROPERTY = new FilterResult(11, null);
    FilterResult USER_PROPERTY_COUNT_LIMIT = new FilterResult(12, null);
    FilterResult USER_PROPERTY_NAME_LIMIT = new FilterResult(13, null);

    FilterResult filter(TrackedEvent event);

    void reset();

    final class FilterResult {
        /**
         * Result code of a filter check; 1 means the event passes.
         **/
        public final int code;
        public final TrackedEvent event;

        /**
         * The FrameEnvelope argument is stored as a TrackedEvent, so FrameEnvelope must be a
         * TrackedEvent; every shared constant passes null here.
         */
        public FilterResult(int code, FrameEnvelope event) {
            this.code = code;
            this.event = event;
        }

    }

}
