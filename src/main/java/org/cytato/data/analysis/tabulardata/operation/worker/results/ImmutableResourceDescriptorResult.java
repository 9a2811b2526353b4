/*
 * Keeps a resource's URI, description and creation date as set in the constructor. It returns them
 * through the ResourceDescriptorResult getters and renders all three in a bracketed toString.
 */
package org.cytato.data.analysis.tabulardata.operation.worker.results;

import java.net.URI;
import java.util.Calendar;

public class ImmutableResourceDescriptorResult implements ResourceDescriptorResult{

	private URI uri;
	private String description;
	private Calendar creationDate;

	/**
	 * No argument is checked, so any field may be null, and the Calendar reference passed here is
	 * the same one getCreationDate returns.
	 */
	public ImmutableResourceDescriptorResult(URI uri, String description,
			Calendar creationDate) {
		super();
		this.uri = uri;
		this.description = description;
		this.creationDate = creationDate;
	}

	@Override
	public URI getUri() {
		return uri;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public Calendar getCreationDate() {
		return creationDate;
	}
	
	@Override
	public String toString() {
		// A null field is appended as the text null rather than throwing.
		return new StringBuilder("ImmutableResourceDescriptorResult [uri=").append(uri).append(", description=")
				.append(description).append(", creationDate=").append(creationDate).append("]").toString();
	}
	
}
