/*
 * Posted as a Runnable, it turns a stored failure into an "error" event on the owner's bus,
 * wrapped in a WebSocketException; a cause that isn't an Exception fails the cast.
 */
package websocket;

import java.util.logging.Logger;

import app.errors.WebSocketException;
import app.events3.EventBus;

public final class WebSocketErrorTask implements Runnable {
	public final Listener owner;

	public final Throwable error;

	public WebSocketErrorTask(Listener listener, Throwable cause) {
		this.owner = listener;
		this.error = cause;
	}

	@Override
	public final void run() {
		EventBus eventBus = this.owner.eventBus;
		Exception exception = (Exception) this.error;
		Logger logger = WebSocketClient.LOGGER;
		eventBus.emit("error", new WebSocketException("websocket error", exception));
	}
}
