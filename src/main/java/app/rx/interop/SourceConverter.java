/*
 * Declares one operation that turns a Request2 into a Source.
 */
package app.rx.interop;

import app.request.Request2;

public interface SourceConverter {

    Source convert(Request2 request);
}
