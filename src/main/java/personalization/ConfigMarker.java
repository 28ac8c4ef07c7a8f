package personalization;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ConfigMarker {
}
