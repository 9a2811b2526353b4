/*
 * A Worker whose run leaves everything unchanged and whose getJob returns null.
 */
package org.cytato.data.analysis.tabulardata.operation.validation;

import org.cytato.data.analysis.tabulardata.operation.worker.ImmutableJob;
import org.cytato.data.analysis.tabulardata.operation.worker.Worker;

public class ValidateCodelist implements Worker{

	@Override
	public void run() {
		
	}

	@Override
	public ImmutableJob getJob() {
		return null;
	}

}
