package org.cytato.data.analysis.tabulardata.metadata;

import javax.persistence.Entity;
import javax.persistence.Id;

/** A small entity for the DefaultDataHolder tests. */
@Entity
public class StoredTable {

	@Id
	long id;

	String name;

	protected StoredTable() {
	}

	StoredTable(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
