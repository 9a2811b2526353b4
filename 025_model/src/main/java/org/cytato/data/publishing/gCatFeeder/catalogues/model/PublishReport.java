/*
 * Records one publish outcome: a success flag and the published identifier.
 */
package org.cytato.data.publishing.gCatFeeder.catalogues.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class PublishReport {	

	/**
	 * Lombok's generated constructor and setters throw NullPointerException on null for both
	 * fields.
	 */
	@NonNull
	private Boolean successful;
	@NonNull private String publishedId;
	
}
