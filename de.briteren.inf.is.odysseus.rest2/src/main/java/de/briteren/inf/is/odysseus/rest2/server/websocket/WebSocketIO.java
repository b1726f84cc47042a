package de.briteren.inf.is.odysseus.rest2.server.websocket;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;

/**
 * Send text and binary WebSocket messages synchronously.
 * Jetty's Callback.Completable API is used so failures are propagated
 * to the thread that calls the method.
 */
public final class WebSocketIO {

	/**
	 * Only static helpers, so no instances.
	 */
	private WebSocketIO() {
	}

	/** Sends one text message and waits for Jetty to finish or reject the write. */
	public static void sendText( final Session session, final String message ) throws IOException {
		// Serialize writes on the same session so messages do not interleave.
		synchronized( session ) {
			final Callback.Completable callback = new Callback.Completable();
			session.sendText( message, callback );
			await( callback );
		}
	}

	/**
	 * Sends one binary message and waits for Jetty to finish or reject the write.
	 */
	public static void sendBinary( final Session session, final ByteBuffer data ) throws IOException {
		// Locks the same session monitor as sendText, so text and binary messages on one session
		// are also written one at a time.
		synchronized( session ) {
			final Callback.Completable callback = new Callback.Completable();
			session.sendBinary( data, callback );
			await( callback );
		}
	}

	/** Converts Jetty's asynchronous write result into a blocking IOException boundary. */
	private static void await( final Callback.Completable callback ) throws IOException {
		try {
			// Blocks with no timeout while the session lock is held, so every other sender on this
			// session waits until Jetty completes or fails this write.
			callback.get();
		} catch( final InterruptedException ex ) {
			// Restore the interrupt flag before reporting the failure.
			Thread.currentThread().interrupt();
			throw new IOException( "Interrupted while sending WebSocket data", ex );
		} catch( final ExecutionException ex ) {
			// ExecutionException wraps Jetty's write failure, so unwrap the real cause.
			throw new IOException( "WebSocket send failed", ex.getCause() );
		}
	}
}
