/*
 * Lists the two sort directions, each tied to the SQL keyword that getSQLKeyword returns.
 */
package org.cytato.data.analysis.tabulardata.query.params;

public enum OrderingDirection {

	ASCENDING("ASC"),
	DESCENDING("DESC");
	
	private String sqlKeyword;

	private OrderingDirection(String sqlKeyword){
		this.sqlKeyword=sqlKeyword;
	}
	
	public String getSQLKeyword() {
		return sqlKeyword;
	}
}
