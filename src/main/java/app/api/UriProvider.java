/*
 * Declares a single method that supplies an Android Uri.
 */
package app.api;

import android.net.Uri;

public interface UriProvider {
    Uri getUri();
}
