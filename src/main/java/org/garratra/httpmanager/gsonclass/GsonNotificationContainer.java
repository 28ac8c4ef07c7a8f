package org.garratra.httpmanager.gsonclass;

/**
 * The latest-message answer; its callers only pass it on.
 */
public class GsonNotificationContainer {
}
