package app.resource;

/**
 * An unchecked exception wrapping an exception thrown by non-Glide code.
 * <p> 包裝由非 Glide 代碼拋出之異常的非強制檢查異常。</p>
 */
public final class UnexpectedCodeException extends RuntimeException {
    /**
     * A fixed id keeps the serialized form stable across builds.
     */
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedCodeException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
