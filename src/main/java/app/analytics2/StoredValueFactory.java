/*
 * Reader factory that ignores the requested version and returns a new SchedulableTask serializer
 * every time.
 */
package app.analytics2;

public final class StoredValueFactory implements ReaderFactory<SchedulableTask> {

    @Override
    public final Reader2<SchedulableTask> create(int version) {
        return new SchedulableTask.Serializer();
    }
}
