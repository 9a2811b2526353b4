/*
 * Carries a catalogue plugin id; the Lombok-generated constructor and setter throw
 * NullPointerException on null.
 */
package org.cytato.data.publishing.gCatFeeder.catalogues.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@AllArgsConstructor
@Getter @Setter
public class CataloguePluginDescriptor {
	@NonNull private String id;
}
