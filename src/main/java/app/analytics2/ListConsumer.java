/*
 * Callback interface that receives a list of strings in a single call.
 */
package app.analytics2;

import java.util.List;

public interface ListConsumer {
    void accept(List<String> list);
}
