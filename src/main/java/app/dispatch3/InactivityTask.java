package app.dispatch3;

/**
 * A DelayedTask that disconnects the tracker from the service after a period of inactivity.
 *
 * @see #onExecute()
 */
public final class InactivityTask extends DelayedTask
{
    /**
     * The tracker to disconnect.
     */
    public final Tracker Ԫ;

    /**
     * Creates an InactivityTask with specified arguments.
     *
     * @param service The tracker instance.
     */
    public InactivityTask(Tracker service, AppContext appContext)
    {
        super(appContext);
        Ԫ = service;
    }

    @Override
    public final void onExecute()
    {
        Tracker service = Ԫ;
        service.checkOnWorkerThread();
        // If already disconnected, nothing is logged and disconnect() is not called again.
        if (!service.isConnected())
        {
            return;
        }
        LogTag logger = ((AppComponent) service.owner).logger;
        AppComponent.ensureActive(logger);
        logger.verbose.log("Inactivity, disconnecting from the service");
        service.disconnect();
    }
}
