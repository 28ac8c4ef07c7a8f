package fusion;

/**
 * Interface extending SimpleQueue and adding fusion negotiation.
 *
 * @param <T> the value type
 */
public interface FuseableQueue<T> extends SimpleQueue<T> {

    /**
     * Negotiates a fusion mode with this queue.
     *
     * @param requestedMode the requested mode
     * @return the mode that has been switched to
     */
    int requestFusion(int requestedMode);
}
