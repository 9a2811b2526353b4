/*
 * Pairs each of the two search result kinds with the text its queries use.
 */
package org.cytato.data.spd.gbifplugin.search.query;

import lombok.Getter;
import lombok.NonNull;

public enum ResultType {
	Occurrence("occurrence"), Taxon("species");
	
	@Getter
	@NonNull
	private String queryEntry;

	private ResultType(@NonNull String queryEntry) {
		this.queryEntry = queryEntry;
	}
}
