/*
 * Receives queued merge messages as a QueueReceiver subclass.
 */
package org.cytato.data.harmonization.occurrence.operating;

import org.cytato.data.harmonization.occurrence.queue.QueueReceiver;

public class MergeHandler extends QueueReceiver{

	@Override
	public void handleMessage() throws Exception {
		
	}

	@Override
	public void rollback() throws Exception {
		
	}

	@Override
	public void cleanup() {
		
	}

}
