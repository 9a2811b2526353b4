/*
 * Pairs a success flag with a published id; the Lombok-generated constructor and setters reject
 * null for either.
 */
package org.cytato.data.publishing.gCatFeeder.catalogues.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@AllArgsConstructor
@Getter @Setter
public class PublishReport {
	@NonNull private Boolean successful;
	@NonNull private String publishedId;
}
