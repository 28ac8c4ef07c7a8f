/*
 * Runs one deferred job picked by taskType: 0 stores an event through the holder's host, 1 marks
 * buffered pings for a query id and then hands the database on, and 2 chains an asynchronous call
 * to a callback. Any other value emits a named event on an EventChannel, either directly for
 * reserved names or by posting it to the EventLoop. The fixed-type constructors cover types 0 and
 * 3, so types 1 and 2 come only through the general constructor.
 */
package app.dispatch3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.Vg_2;
import com.google.android.gms.internal.ads.u497;
import com.google.android.gms.internal.ads.u678;
import com.google.android.gms.internal.ads.u6fc;
import com.google.android.gms.internal.ads.uc05;
import com.google.android.gms.internal.ads.uc30;
import com.google.android.gms.internal.ads.ud60;
import com.google.android.gms.internal.ads.ud95;
import com.google.android.gms.measurement.internal.zzaw;

import app.analytics2.CallbackAdapter;
import app.emitter.AckCallback;
import app.emitter.EventChannel;
import app.eventloop.EventLoop;

import java.util.concurrent.TimeUnit;

public final class DbUpdateRunnable implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object secondArg;
    public final Object thirdArg;

    public DbUpdateRunnable(HostHolder hostHolder, zzaw event, String uuid) {
        this.taskType = 0;
        this.owner = hostHolder;
        this.secondArg = event;
        this.thirdArg = uuid;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                HostHolder holder = (HostHolder) owner;
                holder.host.ensureInitialized();
                holder.host.storeEvent((zzaw) secondArg, (String) thirdArg);
                return;
            case 1:
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", 1);
                String[] whereArgs = {(String) thirdArg};
                SQLiteDatabase writableDatabase = (SQLiteDatabase) secondArg;
                // Every row whose gws_query_id equals the id in thirdArg gets event_state 1; zero
                // matching rows is not an error, and the database still goes on to u678.ԫ.
                writableDatabase.update("offline_buffered_pings", contentValues, "gws_query_id = ?", whereArgs);
                u678.ԫ(writableDatabase, (u6fc) owner);
                return;
            case 2:
                uc05 source = (uc05) secondArg;
                u497 provider = source.Ԩ;
                ud60 params = (ud60) thirdArg;
                ud95 config = (ud95) owner;
                // config.ޞ is passed together with TimeUnit.SECONDS, so it is read as a count of
                // seconds.
                uc30.ކ(uc30.ރ(provider.Ԩ(params, config), config.ޞ, TimeUnit.SECONDS, source.ԫ), new CallbackAdapter(12, source), source.ԩ);
                return;
            default:
                // Reserved names bypass both the acknowledgement split and the event loop, going
                // to emitDirect with the untouched array.
                if (EventChannel.reservedEvents.containsKey((String) thirdArg)) {
                    EventChannel.emitDirect((EventChannel) owner, (String) thirdArg, (Object[]) secondArg);
                    return;
                }
                // A trailing acknowledgement callback is passed apart from the event arguments.
                Object[] args = (Object[]) secondArg;
                AckCallback ack = null;
                // length is the last index; for an empty array it is -1, but the args.length > 0
                // test keeps it from being used. Example: {"x", 5, ack} becomes {"x", 5} with ack
                // set, while {"x", 5} passes through with ack null.
                int length = args.length - 1;
                if (args.length > 0 && (args[length] instanceof AckCallback)) {
                    Object[] trimmedArgs = new Object[length];
                    for (int i = 0; i < length; i++) {
                        trimmedArgs[i] = args[i];
                    }
                    ack = (AckCallback) args[length];
                    args = trimmedArgs;
                }
                EventChannel channel = (EventChannel) owner;
                String event = (String) thirdArg;
                EventLoop.post(new Vg_2(channel, event, args, ack));
                return;
        }
    }

    /**
     * Parameters are stored rotated: firstArg goes to the secondArg field, secondArg to thirdArg
     * and thirdArg to owner, so a type 1 caller passes the database, the query id, then the u6fc
     * value.
     */
    public DbUpdateRunnable(Object firstArg, Object secondArg, Object thirdArg, int taskType) {
        this.taskType = taskType;
        this.secondArg = firstArg;
        this.thirdArg = secondArg;
        this.owner = thirdArg;
    }

    public DbUpdateRunnable(EventChannel channel, String event, Object[] args) {
        this.taskType = 3;
        this.owner = channel;
        this.thirdArg = event;
        this.secondArg = args;
    }
}
