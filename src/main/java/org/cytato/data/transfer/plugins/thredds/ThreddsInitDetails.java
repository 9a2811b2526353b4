/*
 * Holds three catalog path strings as a mutable bean with generated accessors, an all-arguments
 * constructor and toString.
 */
package org.cytato.data.transfer.plugins.thredds;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "catalogRootPath", "publicCatalogPath", "mainCatalogFile" }) ))
public class ThreddsInitDetails {

	@Getter @Setter private String catalogRootPath;
	@Getter @Setter private String publicCatalogPath;
	@Getter @Setter private String mainCatalogFile;
	
	
}
