package org.cytato.data.analysis.tabulardata.api.workflow;

import org.cytato.data.analysis.tabulardata.api.OperationMonitor;
import org.cytato.data.analysis.tabulardata.operation.parameters.ReadOnlyGroup;

public interface Action<O> {

	/**
	 * @return the descriptive name of the service
	 * 
	 */
	public String name();

	/**
	 * Descriptive message
	 * 
	 * @return description
	 * 
	 */
	public String description();

	/**
	 * Returns a description of the input needed to execute this operation.
	 */
	public ReadOnlyGroup getDescriptiveInput(long... ids);
	
	/**
	 * Executes the action
	 * 
	 * @param userInput
	 *            input to the execution
	 * @return the result of the operation
	 * 
	 */
	public O execute(ReadOnlyGroup userInput, long... context );
		

	/**
	 * Protocol for execution monitoring
	 * 
	 * @return the Monitor
	 * 
	 */
	public OperationMonitor getMonitor();	
	

}
