package org.cytato.data.harmonization.occurrence.queue;

/**
 * Handler of the messages of a queue.
 */
public abstract class QueueReceiver {

	public abstract void handleMessage() throws Exception;

	public abstract void rollback() throws Exception;

	public abstract void cleanup();

}
