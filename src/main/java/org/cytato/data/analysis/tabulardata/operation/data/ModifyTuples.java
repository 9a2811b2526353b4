/*
 * A Worker whose run performs no work and whose getJob returns null.
 */
package org.cytato.data.analysis.tabulardata.operation.data;

import org.cytato.data.analysis.tabulardata.operation.worker.ImmutableJob;
import org.cytato.data.analysis.tabulardata.operation.worker.Worker;

public class ModifyTuples implements Worker{

	
	@Override
	public void run() {
		
	}

	@Override
	public ImmutableJob getJob() {
		return null;
	}

}
