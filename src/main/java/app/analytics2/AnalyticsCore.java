/*
 * Builds and wires the analytics components once, as a process-wide singleton. The constructor
 * creates each tracker and registers broadcast receivers on AppContext.context when it is set. It
 * also chains listeners: most trackers listen on the throttle tracker, the status reporter and
 * session state source also listen on the activity tracker, and the session state source listens
 * on the task state store. Because later components register with earlier ones, the order of
 * construction matters. After wiring, it submits start-up tasks to the activity tracker and the
 * session manager, and getInstance creates the single instance lazily under the class lock.
 */
package app.analytics2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.permissions.PermissionChecker;
import app.platform.AppContext;

public final class AnalyticsCore {

    /**
     * Set by getInstance only after the constructor returns, and null until then.
     */
    public static AnalyticsCore instance;

    public final LocaleProvider localeTracker;

    public final TimeZoneObservable timeZoneTracker;

    public final StatusReporter pushTracker;

    public final DeviceStatusMonitor networkTracker;

    public final CrashHandler charBufferHolder;

    public final ProbeObservable deviceInfo;

    public final SessionManager2 sessionManager;

    public final ActivityTracker lifecycleTracker;

    public final ThrottleTracker throttleTracker;

    public final TaskStateStore timingTracker;

    public final LocationProvider appStateTracker;

    public final SessionStateSource screenTracker;

    public final NoDataObservable idProvider;

    public final EventQueue eventQueue;

    /**
     * Created at declaration, so it already exists when the constructor body registers listeners
     * on it.
     */
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    public final PriorityRegistry scheduler;

    /**
     * Each block below builds one component and assigns its field. The throttle tracker block must
     * come before every block that calls this.throttleTracker.addListener, and the activity
     * tracker block before the status reporter and session state source blocks, or those calls
     * would read a null field.
     */
    public AnalyticsCore() {
        // locale
        LocaleProvider localeProvider = new LocaleProvider();
        LocaleProvider$1 localeReceiver = new LocaleProvider$1(localeProvider);
        // Without an application context no receiver is registered, so locale changes are never
        // delivered to the provider.
        Context context = AppContext.context;
        IntentFilter localeFilter = new IntentFilter("android.intent.action.LOCALE_CHANGED");
        if (context != null) {
            context.registerReceiver(localeReceiver, localeFilter);
        }
        localeTracker = localeProvider;
        // timezone
        TimeZoneObservable timeZoneObservable = new TimeZoneObservable();
        TimeZoneReceiver timeZoneReceiver = new TimeZoneReceiver(timeZoneObservable);
        // Same rule as the locale receiver: without a context, no time zone change broadcasts
        // arrive.
        Context context2 = AppContext.context;
        IntentFilter timeZoneFilter = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
        if (context2 != null) {
            context2.registerReceiver(timeZoneReceiver, timeZoneFilter);
        }
        timeZoneTracker = timeZoneObservable;
        // crash handler
        CrashHandler crashHandler = new CrashHandler();
        BreadcrumbBuffer breadcrumbBuffer = new BreadcrumbBuffer();
        // The direct buffer is HEADER_CODE bytes long. MAGIC_CHARS is written through a char view
        // starting at index 0, which leaves the byte buffer's own position at 0. The put throws
        // BufferOverflowException if the chars need more than HEADER_CODE / 2 slots.
        breadcrumbBuffer.buffer = ByteBuffer.allocateDirect(BreadcrumbBuffer.HEADER_CODE);
        breadcrumbBuffer.buffer.asCharBuffer().put(BreadcrumbBuffer.MAGIC_CHARS);
        crashHandler.reportContext = breadcrumbBuffer;
        // The crash handler is registered below, but it starts disabled.
        crashHandler.enabled = false;
        CrashHandler2 crashHandlerInstance;
        // Creates the shared CrashHandler2 on first use under its class lock, so two cores built
        // concurrently still get the same one.
        synchronized (CrashHandler2.class) {
            if (CrashHandler2.instance == null) {
                CrashHandler2.instance = new CrashHandler2();
            }
            crashHandlerInstance = CrashHandler2.instance;
        }
        // Registration holds the listeners object's monitor because the CrashHandler2 instance,
        // and so this collection, is shared by every core.
        synchronized (crashHandlerInstance.listeners) {
            crashHandlerInstance.listeners.put(crashHandler, null);
        }
        charBufferHolder = crashHandler;
        // activity tracker
        ActivityTracker activityTracker = new ActivityTracker();
        // The listener is kept on the tracker and registered with the dispatcher, and the
        // dispatcher is also stored as the tracker's lifecycle source.
        ActivityListener activityListener = activityTracker.listener = new ActivityListener(activityTracker);
        activityTracker.lifecycle = eventDispatcher;
        eventDispatcher.addListener(activityListener);
        lifecycleTracker = activityTracker;
        // throttle tracker
        ThrottleTracker throttleTracker = new ThrottleTracker();
        ThrottleTracker$2 throttleListener = new ThrottleTracker$2(throttleTracker);
        // The initial state is set before the tracker's listener joins the dispatcher.
        throttleTracker.state = new StateChange(1, 1);
        eventDispatcher.addListener(throttleListener);
        this.throttleTracker = throttleTracker;
        // session manager
        SessionManager2 sessionManager = new SessionManager2();
        sessionManager.state = null;
        sessionManager.running = new AtomicBoolean(false);
        SessionManager2$1 sessionListener = new SessionManager2$1(sessionManager);
        sessionManager.worker = new InstallIdStore();
        sessionManager.listener = new Listener();
        sessionManager.callback = new Callback2();
        sessionManager.state = new ValueMap();
        // The session, location, status, probe, network and timing listeners all attach to this
        // throttle tracker rather than directly to the dispatcher.
        this.throttleTracker.addListener(sessionListener);
        this.sessionManager = sessionManager;
        // location provider
        LocationProvider locationProvider = new LocationProvider();
        // Location starts as allowed, with neither the fallback provider nor the location service
        // marked active.
        locationProvider.locationAllowed = true;
        locationProvider.usingFallbackProvider = false;
        locationProvider.locationServiceOn = false;
        this.throttleTracker.addListener(new LocationProvider$1(locationProvider));
        appStateTracker = locationProvider;
        // status reporter
        StatusReporter statusReporter = new StatusReporter();
        statusReporter.enabled = false;
        StatusReporter$1 statusListener = statusReporter.listener = new StatusReporter$1(statusReporter);
        StatusReporter$2 statusStoreListener = new StatusReporter$2(statusReporter);
        // The status reporter listens on the activity tracker, which it also keeps as its event
        // bus, and on the throttle tracker through a second listener.
        statusReporter.eventBus = this.lifecycleTracker;
        this.lifecycleTracker.addListener(statusListener);
        this.throttleTracker.addListener(statusStoreListener);
        pushTracker = statusReporter;
        // probe observable
        ProbeObservable probeObservable = new ProbeObservable();
        this.throttleTracker.addListener(new ProbeObservable$1(probeObservable));
        deviceInfo = probeObservable;
        // device status monitor
        DeviceStatusMonitor deviceStatusMonitor = new DeviceStatusMonitor();
        deviceStatusMonitor.roaming = false;
        deviceStatusMonitor.connectivityManager = null;
        deviceStatusMonitor.wifiManager = null;
        deviceStatusMonitor.telephonyManager = null;
        deviceStatusMonitor.signalStrength = null;
        deviceStatusMonitor.cellInfo = null;
        deviceStatusMonitor.signalListener = null;
        // The signal level starts at -1, and the system service references stay null here.
        deviceStatusMonitor.signalLevel = -1;
        DeviceStatusMonitor$1 networkListener = new DeviceStatusMonitor$1(deviceStatusMonitor);
        // With ACCESS_NETWORK_STATE granted, start-up runs under the monitor's lock and only while
        // started is false, so a second attempt does nothing. The current connectivity and network
        // type are read first.
        if (PermissionChecker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            synchronized (deviceStatusMonitor) {
                if (!deviceStatusMonitor.started) {
                    deviceStatusMonitor.connected = DeviceStatusMonitor.isConnected();
                    deviceStatusMonitor.networkType = DeviceStatusMonitor.getNetworkType();
                    // From API 29 the network callback is registered by a submitted task. Older
                    // versions use the CONNECTIVITY_CHANGE broadcast, reuse an existing receiver,
                    // and register only when a context is set.
                    if (Build.VERSION.SDK_INT >= 29) {
                        RegisterNetworkCallbackTask registerTask = new RegisterNetworkCallbackTask(deviceStatusMonitor);
                        deviceStatusMonitor.submit(registerTask);
                    } else {
                        Context context3 = AppContext.context;
                        IntentFilter networkFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                        if (deviceStatusMonitor.connectivityReceiver == null) {
                            deviceStatusMonitor.connectivityReceiver = new DeviceChangeReceiver(deviceStatusMonitor);
                        }
                        if (context3 != null) {
                            context3.registerReceiver(deviceStatusMonitor.connectivityReceiver, networkFilter);
                        }
                    }
                    // Signal strength listening runs on its own new single-thread executor.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    ListenSignalStrengthTask signalTask = new ListenSignalStrengthTask(deviceStatusMonitor);
                    executor.execute(signalTask);
                    deviceStatusMonitor.started = true;
                }
            }
            // The monitor listens on the throttle tracker only when the permission is granted.
            this.throttleTracker.addListener(networkListener);
        } else {
            // Without the permission, the monitor assumes it is connected with network type 1 and
            // registers nothing.
            deviceStatusMonitor.connected = true;
            deviceStatusMonitor.networkType = 1;
        }
        networkTracker = deviceStatusMonitor;
        // task state store
        TaskStateStore timingTracker = new TaskStateStore();
        // Both timestamps start at 0 and ready starts true, all set before InitialRunTimeTask is
        // submitted.
        timingTracker.startedAt = new AtomicLong((long) 0);
        timingTracker.completedAt = new AtomicLong((long) 0);
        timingTracker.ready = new AtomicBoolean(true);
        TaskStateStore$1 timingListener = new TaskStateStore$1(timingTracker);
        timingTracker.tasks = new ArrayList();
        this.throttleTracker.addListener(timingListener);
        InitialRunTimeTask initialRunTask = new InitialRunTimeTask(timingTracker);
        timingTracker.submit(initialRunTask);
        this.timingTracker = timingTracker;
        eventQueue = new EventQueue();
        // session state source
        SessionStateSource screenTracker = new SessionStateSource();
        // The session state source listens for starts on the task state store and for stops on the
        // activity tracker, so both must already exist.
        SessionStateListener startListener = new SessionStateListener(screenTracker);
        SessionStoreListener stopListener = new SessionStoreListener(screenTracker);
        this.timingTracker.addListener(startListener);
        this.lifecycleTracker.addListener(stopListener);
        this.screenTracker = screenTracker;
        NoDataObservable noDataObservable = new NoDataObservable();
        new HashMap();
        idProvider = noDataObservable;
        scheduler = new PriorityRegistry();

        this.eventDispatcher.getClass();
        this.localeTracker.getClass();
        this.timeZoneTracker.getClass();
        this.charBufferHolder.getClass();
        lifecycleTracker.getClass();
        // Start-up tasks are submitted only after all wiring is done: an instant-app check on the
        // activity tracker, then StopTask and ResetTask, in that order, on the session manager.
        InstantAppCheckTask instantAppCheckTask = new InstantAppCheckTask(lifecycleTracker);
        lifecycleTracker.submit(instantAppCheckTask);
        sessionManager.submit(new StopTask(sessionManager));
        sessionManager.submit(new ResetTask(sessionManager));
    }

    /**
     * Lazily builds the single core on the first call. The class lock keeps two threads from both
     * running the constructor and registering receivers twice.
     */
    public static synchronized AnalyticsCore getInstance() {
        AnalyticsCore core = instance;
        if (core == null) {
            AnalyticsCore localCore = new AnalyticsCore();
            core = localCore;
            instance = localCore;
        }
        return core;
    }
}
