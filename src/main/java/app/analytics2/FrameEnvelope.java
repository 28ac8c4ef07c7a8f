/*
 * Base event that wraps a frame body and stamps wall-clock and since-boot times when constructed;
 * subclasses supply only the category.
 */
package app.analytics2;

import android.os.SystemClock;

import org.json.JSONException;

public abstract class FrameEnvelope implements TrackedEvent {
    public final long createdAt = System.currentTimeMillis();
    public final long elapsedAt = SystemClock.elapsedRealtime();
    public final FrameBody data;
    public final boolean ready;

    public FrameEnvelope(FrameBody frame) {
        this.data = frame;
        this.ready = true;
    }

    @Override
    public final long getTimestamp() {
        return createdAt;
    }

    @Override
    public final FrameBody getPayload() {
        return data;
    }

    @Override
    public final long getId() {
        // The id is the since-boot millisecond count, so envelopes created in the same millisecond
        // share an id.
        return elapsedAt;
    }

    @Override
    public final boolean isReady() {
        return ready;
    }

    @Override
    public final String toJsonString() {
        try {
            return data.toJson().toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final byte getFlags() {
        // ready is always true after construction, so the flags are 0x80, which is -128 as a
        // signed byte.
        return (byte) (0x80 | (ready ? 0 : 0x01));
    }
}
