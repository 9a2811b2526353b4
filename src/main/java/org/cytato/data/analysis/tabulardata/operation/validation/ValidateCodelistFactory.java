/*
 * A table validator factory whose four overrides each return null without reading their arguments:
 * the TableId eligibility check, worker creation, and the protected name and description getters.
 */
package org.cytato.data.analysis.tabulardata.operation.validation;

import org.cytato.data.analysis.tabulardata.model.table.TableId;
import org.cytato.data.analysis.tabulardata.operation.factories.types.TableValidatorFactory;
import org.cytato.data.analysis.tabulardata.operation.worker.EligibleOperation;
import org.cytato.data.analysis.tabulardata.operation.worker.OperationInvocation;
import org.cytato.data.analysis.tabulardata.operation.worker.Worker;
import org.cytato.data.analysis.tabulardata.operation.worker.exceptions.InvalidInvocationException;
import org.cytato.data.analysis.tabulardata.operation.worker.exceptions.OperationNotEligibleException;

public class ValidateCodelistFactory extends TableValidatorFactory {
	
	/**
	 * No OperationNotEligibleException is thrown, so any TableId, null included, yields null.
	 */
	@Override
	public EligibleOperation getEligibleOperation(TableId table) throws OperationNotEligibleException {
		return null;
	}


	/**
	 * The invocation is ignored, so InvalidInvocationException is never raised here.
	 */
	@Override
	public Worker createWorker(OperationInvocation operationInvocation) throws InvalidInvocationException {
		return null;
	}

	@Override
	protected String getOperationName() {
		return null;
	}

	@Override
	protected String getOperationDescription() {
		return null;
	}
	
}
