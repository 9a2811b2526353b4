/*
 * Declares a Result that describes a resource by its URI, a description and a creation date.
 */
package org.cytato.data.analysis.tabulardata.operation.worker.results;

import java.net.URI;
import java.util.Calendar;

public interface ResourceDescriptorResult extends Result{

	URI getUri();
	
	String getDescription();
	
	Calendar getCreationDate();
	
}
